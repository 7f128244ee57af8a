package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 13: the rest frame from the level data (0 or 2) and the one after it. Textures e13_00 to e13_03.
 */
public class o_e13 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e13_", 4);
	}
}
