package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Ghost platforms: six frames per set, sets 0-2 (frames 0-17). Textures a05_00 to a05_17.
 */
public class o_a05 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "a05_", 18);
	}
}
