package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Intro backgrounds and panels 0-14, day or night set: textures intro_bg0_00 to intro_bg1_14.
 */
public class _main_ro_1bg extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, boolean isNight) {
		loadGLTexture(gl, context, "intro_bg" + (isNight ? 1 : 0) + "_", 15);
	}
}
