package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 05: frames 0-7. Textures e05_00 to e05_07.
 */
public class o_e05 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e05_", 8);
	}
}
