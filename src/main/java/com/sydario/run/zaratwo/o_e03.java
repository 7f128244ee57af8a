package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 03: frames 0-3. Textures e03_00 to e03_03.
 */
public class o_e03 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e03_", 4);
	}
}
