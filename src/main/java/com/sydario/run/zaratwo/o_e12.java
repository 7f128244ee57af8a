package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Enemy 12: the bullet frames v and v + 1 from the level data (v up to 12), and 14 the flash. Textures e12_00 to e12_14.
 */
public class o_e12 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "e12_", 15);
	}
}
