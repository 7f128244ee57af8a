package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * The player: 0 stand, 1-6 walk, 7-14 run, 15 air, 16 dead, 17-19 stun, 20-27 level end facing +x,
 * 28-35 the same facing -x, 36-48 bubble, 49-54 ice, 55 pilot (boss). Textures pp_00 to pp_55.
 */
public class o_pp extends o_quad {
	public void loadGLTexture(GL10 gl, Context context) {
		loadGLTexture(gl, context, "pp_", 56);
	}
}
