package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 04: frames 0-17, drawn facing its direction. Textures e04_00 to e04_17.
 */
public class o_e04 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e04_", 18);
	}
}
