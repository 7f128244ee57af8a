package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 22: 0 the fireball, 1-10 its walk, 11-15 its death. Textures e22_00 to e22_15.
 */
public class o_e22 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e22_", 16);
	}
}
