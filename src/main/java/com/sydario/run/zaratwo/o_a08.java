package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Animation of enemy 18: frames 0-11. Textures a08_00 to a08_11.
 */
public class o_a08 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a08_", 12);
	}
}
