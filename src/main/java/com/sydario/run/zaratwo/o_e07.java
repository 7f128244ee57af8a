package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 07: walk 0-13, death 14-23, shot 24-29. Textures e07_00 to e07_29.
 */
public class o_e07 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e07_", 30);
	}
}
