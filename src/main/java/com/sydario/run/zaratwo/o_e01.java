package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 01: the orc, frames 0-14, and the duck it throws, 15-25. Textures e01_00 to e01_25.
 */
public class o_e01 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e01_", 26);
	}
}
