package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 21: 0 the body, 1-2 the gun. Textures e21_00 to e21_02.
 */
public class o_e21 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e21_", 3);
	}
}
