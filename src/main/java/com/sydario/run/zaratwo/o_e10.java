package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 10: one fixed frame per row (column 13), 0 or 1, as the level data sets it. Textures e10_00 to e10_01.
 */
public class o_e10 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e10_", 2);
	}
}
