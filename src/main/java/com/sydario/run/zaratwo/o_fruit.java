package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Fruits 0-15, their spawn 16-22, score labels 23-36, bubble 37, battery 38. Set 0 (sun) or 1
 * (moon) by fSoleLuna: textures fruit0_00 to fruit1_38.
 */
public class o_fruit extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, int fSoleLuna) {
		loadGLTexture(gl, context, "fruit" + Math.min(fSoleLuna, 1) + "_", 39);
	}
}
