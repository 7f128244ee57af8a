package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The missile trail of enemy 16: frames 0-2. Textures a06_00 to a06_02.
 */
public class o_a06 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a06_", 3);
	}
}
