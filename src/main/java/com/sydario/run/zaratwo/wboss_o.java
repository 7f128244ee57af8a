package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Boss sprites 0-70, day or night set: textures boss_o0_00 to boss_o1_70.
 */
public class wboss_o extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, boolean isNight) {
		loadGLTexture(gl, context, "boss_o" + (isNight ? 1 : 0) + "_", 71);
	}
}
