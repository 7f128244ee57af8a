package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * Level background, one set per level (1-32): tiles 0-27 drawn behind the actors (bgLL_00 to
 * bgLL_27) and 0-27 of the pass drawn in front of them (bgLLf_00 to bgLLf_27).
 */
public class world_bg extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, int level) {
		String[] names = new String[56];
		for (int i = 0; i < 28; i++) {
			String tile = Integer.toString(i + 100).substring(1);
			names[i] = "bg" + Integer.toString(level + 100).substring(1) + "_" + tile;
			names[i + 28] = "bg" + Integer.toString(level + 100).substring(1) + "f_" + tile;
		}
		loadGLTexture(gl, context, names);
	}

	/**
	 * z false draws tile index of the pass behind the actors, z true the one in front of them.
	 */
	@Override
	public void draw(GL10 gl, int index, boolean z) {
		super.draw(gl, index + (z ? 28 : 0), false);
	}
}
