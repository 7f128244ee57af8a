package com.sydario.run.zaratwo;

import android.content.Context;

import javax.microedition.khronos.opengles.GL10;

/**
 * House-ad promos: 0-2, 3-5, 6-8, 9-11, 12-14 and 15-17 for the six promoted games, 18 the bar.
 * One set per language ("en", "es", "fr", "pt", "it", "de"): textures ads_en_00 to ads_de_18.
 */
public class _ads_obj extends o_quad {
	public void loadGLTexture(GL10 gl, Context context, String language) {
		loadGLTexture(gl, context, "ads_" + language + "_", 19);
	}
}
