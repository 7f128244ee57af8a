package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 02: frames 0-8. Textures e02_00 to e02_08.
 */
public class o_e02 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e02_", 9);
	}
}
