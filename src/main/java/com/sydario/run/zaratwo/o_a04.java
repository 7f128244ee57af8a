package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Moving platforms: 0 horizontal, 1 vertical (column 9 of cDownMovHV). Textures a04_00 to a04_01.
 */
public class o_a04 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a04_", 2);
	}
}
