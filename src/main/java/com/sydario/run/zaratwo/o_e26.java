package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 26: bodies 0-6 (column 10 of the level data), 7 the fixed part, 8-10 its frames, 11-19 the explosion. Textures e26_00 to e26_19.
 */
public class o_e26 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e26_", 20);
	}
}
