package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Animation of enemy 17 and of levels 21 and 24: frames 0-7. Textures a10_00 to a10_07.
 */
public class o_a10 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a10_", 8);
	}
}
