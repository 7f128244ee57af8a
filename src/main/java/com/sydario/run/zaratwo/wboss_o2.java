package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Boss sprites 0-44, day or night set: textures boss_p0_00 to boss_p1_44.
 */
public class wboss_o2 extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, boolean isNight) {
		loadGLTexture(gl, context, "boss_p" + (isNight ? 1 : 0) + "_", 45);
	}
}
