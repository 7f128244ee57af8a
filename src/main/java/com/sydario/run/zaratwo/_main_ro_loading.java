package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Loading screen: 0 and 1 the two halves, 2-5 the level or boss pictures, 6-13 the empty bar,
 * 14-21 the full bar (loading_00 to loading_21). A level (1-32) or the boss (100) brings its own
 * pictures 2-5 (loadingLL_02 to loadingLL_05); the start (-1) keeps the plain ones.
 */
public class _main_ro_loading extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, int which) {
		String[] names = new String[22];
		for (int i = 0; i < 22; i++) {
			names[i] = (which > 0 && i >= 2 && i <= 5 ? "loading" + which + "_" : "loading_") + Integer.toString(i + 100).substring(1);
		}
		loadGLTexture(gl, context, names);
	}

	public void freeGLTexture(GL10 gl) {
		gl.glDeleteTextures(textures.length, textures, 0);
	}
}
