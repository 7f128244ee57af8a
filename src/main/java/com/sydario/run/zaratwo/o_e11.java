package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 11: one fixed frame per row (column 3), 0 or 1, as the level data sets it. Textures e11_00 to e11_01.
 */
public class o_e11 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e11_", 2);
	}
}
