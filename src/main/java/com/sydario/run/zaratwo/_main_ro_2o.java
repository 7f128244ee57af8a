package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Game menu and shop sprites 0-49. Textures game_o_00 to game_o_49.
 */
public class _main_ro_2o extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "game_o_", 50);
	}
}
