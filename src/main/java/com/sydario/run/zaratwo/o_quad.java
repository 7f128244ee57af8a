package com.sydario.run.zaratwo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * One textured quad in the form of o_a01, shared by the sprite and background classes: each
 * subclass loads its own drawable set (a prefix and a two-digit index, e.g. e01_00) and draws one
 * texture of it. loadGLTexture must run with the same GL context before draw.
 */
public class o_quad {
	//頂点配列
	private float[] v_art = {	-1.0f, -1.0f, .0f,   // 左下(Left Down)     0
			-1.0f,  1.0f, .0f,   // 左上(Left Up)       1
			1.0f, -1.0f, .0f,   // 右下(Right Down)    2
			1.0f,  1.0f, .0f }; // 右上(Right Up)      3

	//描画順序
	private short[] i_art = { 1, 2, 0, 1, 3, 2 };

	//テクスチャ座標の順番
	private float[] tex_art = {
			1.0f, 1.0f,     // 右下(Right Down)    0
			1.0f, 0.0f,     // 右上(Right Up)      1
			0.0f, 1.0f,     // 左下(Left Down)     2
			0.0f, 0.0f      // 左上(Left Up)       3
	};

	/**
	 * The same corners with u swapped, so the texture shows mirrored left-right.
	 */
	private float[] tex_mirror = { 0.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 0.0f };

	private FloatBuffer vertexBuffer;	// 頂点バッファ
	private ShortBuffer indexBuffer;	// 描画順バッファ
	private FloatBuffer textureBuffer;	// テクスチャバッファ
	private FloatBuffer mirrorBuffer;

	int[] textures = new int[0];

	public o_quad() {
		vertexBuffer = floatBuffer(v_art);

		// 描画順バッファをshort で確保
		ByteBuffer ibb = ByteBuffer.allocateDirect(i_art.length * 2);
		ibb.order(ByteOrder.nativeOrder());
		indexBuffer = ibb.asShortBuffer();
		indexBuffer.put(i_art);
		indexBuffer.position(0);

		textureBuffer = floatBuffer(tex_art);
		mirrorBuffer = floatBuffer(tex_mirror);
	}

	private static FloatBuffer floatBuffer(float[] values) {
		// Native byte order is needed for GL to read the floats as written; position(0) makes GL
		// read from the first element.
		ByteBuffer bb = ByteBuffer.allocateDirect(values.length * 4);
		bb.order(ByteOrder.nativeOrder());
		FloatBuffer fb = bb.asFloatBuffer();
		fb.put(values);
		fb.position(0);
		return fb;
	}

	/**
	 * Loads prefix + "00" up to prefix + the two-digit count - 1 into textures 0 to count - 1.
	 */
	void loadGLTexture(GL10 gl, Context context, String prefix, int count) {
		String[] names = new String[count];
		for (int i = 0; i < count; i++) {
			// Gives a two-digit suffix: i=3 gives "103", then "03".
			names[i] = prefix + Integer.toString(i + 100).substring(1);
		}
		loadGLTexture(gl, context, names);
	}

	/**
	 * Loads one texture per drawable name, in order; each call replaces the previous set.
	 */
	void loadGLTexture(GL10 gl, Context context, String[] names) {
		textures = new int[names.length];
		gl.glGenTextures(names.length, textures, 0);

		for (int i = 0; i < names.length; i++) {
			Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier(names[i], "drawable", context.getPackageName()));

			gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

			// 作成済みビットマップを画像として位置付け
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
			bitmap.recycle();	//使用したBitmapは破棄しておく。
		}
	}

	public void draw(GL10 gl, int num) {
		draw(gl, num, false);
	}

	/**
	 * facing 1 turns the sprite toward +x (as drawn), 0 toward -x (mirrored).
	 */
	public void draw(GL10 gl, int num, int facing) {
		draw(gl, num, facing == 0);
	}

	/**
	 * Indices 1-2-0 and 1-3-2 both wind clockwise in x/y, which matches glFrontFace(GL_CW) below.
	 */
	public void draw(GL10 gl, int num, boolean mirrored) {
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[num]);

		// 配列を使用可能に
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// 時計回りに描く面を表面とする　CW
		gl.glFrontFace(GL10.GL_CW);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mirrored ? mirrorBuffer : textureBuffer);

		// 描画する
		gl.glDrawElements(GL10.GL_TRIANGLES, i_art.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

		// OpenGL に対して、これらの配列が使用されなくなったことを伝える
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
}
