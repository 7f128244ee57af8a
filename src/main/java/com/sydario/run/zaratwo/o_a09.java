package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Animation of enemy 18: frames 0-6. Textures a09_00 to a09_06.
 */
public class o_a09 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a09_", 7);
	}
}
