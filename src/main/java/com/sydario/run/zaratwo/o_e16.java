package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 16: frames 0-8, and 9 its missile. Textures e16_00 to e16_09.
 */
public class o_e16 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e16_", 10);
	}
}
