package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Sinking platforms: 0 or 1 (column 5 of cGoDown). Textures a11_00 to a11_01.
 */
public class o_a11 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a11_", 2);
	}
}
