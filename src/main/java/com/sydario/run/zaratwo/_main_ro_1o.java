package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Intro sprites 0-89 (world badges 45-52, 54 all done), day or night set: textures intro_o0_00
 * to intro_o1_89.
 */
public class _main_ro_1o extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, boolean isNight) {
		loadGLTexture(gl, context, "intro_o" + (isNight ? 1 : 0) + "_", 90);
	}
}
