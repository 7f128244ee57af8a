package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Level HUD: sun and moon 0-1, digits 4-13, shots 17-24, checkpoint 25-36, coin 37-38, level end 39,
 * controllers 40-45 and 64-73, pause and game over 46-51, turbo 52-59, hits 60-63. Set 0 (sun) or
 * 1 (moon) by fSoleLuna: textures world_o0_00 to world_o1_73.
 */
public class world_o extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, int fSoleLuna) {
		loadGLTexture(gl, context, "world_o" + Math.min(fSoleLuna, 1) + "_", 74);
	}
}
