package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 24: 0 the body, 1-5 the attack, 6 the shot. Textures e24_00 to e24_06.
 */
public class o_e24 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e24_", 7);
	}
}
