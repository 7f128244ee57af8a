package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Level decoration of levels 21-24: frames 0-8. Textures a07_00 to a07_08.
 */
public class o_a07 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a07_", 9);
	}
}
