package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 20: frames 0-6, and 7 the object it drops. Textures e20_00 to e20_07.
 */
public class o_e20 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e20_", 8);
	}
}
