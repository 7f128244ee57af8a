/*
 * Draws one of 12 images on a textured square. The constructor copies fixed vertex, index and
 * texture-coordinate arrays into direct native-order buffers. loadGLTexture must then run with a
 * current GL context to create 12 textures from drawable resources a01_00 to a01_11. draw(gl, num)
 * binds texture num and renders the square as two triangles.
 */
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

public class o_a01 {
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

	private FloatBuffer vertexBuffer;	// 頂点バッファ
	private ShortBuffer indexBuffer;	// 描画順バッファ
	private FloatBuffer textureBuffer;	// テクスチャバッファ

	/**
	 * Texture names from glGenTextures, indexed by the image number passed to draw.
	 */
	private int[] textures = new int[12];


	public o_a01() {

		// 頂点バッファを float で確保
		ByteBuffer vbb = ByteBuffer.allocateDirect(v_art.length * 4);
		vbb.order(ByteOrder.nativeOrder());
		vertexBuffer = vbb.asFloatBuffer();
		vertexBuffer.put(v_art);
		vertexBuffer.position(0);

		// 描画順バッファをshort で確保
		ByteBuffer ibb = ByteBuffer.allocateDirect(i_art.length * 2);
		ibb.order(ByteOrder.nativeOrder());
		indexBuffer = ibb.asShortBuffer();
		indexBuffer.put(i_art);
		indexBuffer.position(0);

		// テクスチャバッファを float で確保
		ByteBuffer tbb = ByteBuffer.allocateDirect(tex_art.length * 4);
		tbb.order(ByteOrder.nativeOrder());
		textureBuffer = tbb.asFloatBuffer();
		textureBuffer.put(tex_art);
		textureBuffer.position(0);

	}

	// テクスチャを読み込むメソッド
	public void loadGLTexture(GL10 gl, Context context) {
		int i;

		// intの配列で12個分の領域を確保。各イメージごとにインデックスが1つ割り振られる
		gl.glGenTextures(12, textures, 0);

		Bitmap bitmap = null;
		for(i=0; i<12; i++) {
			// Adding 100 and dropping the first digit zero-pads to two digits: i=7 gives "107"
			// then "07", naming a01_07.
			String photo = Integer.toString(i+100).substring(1);
			bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("a01_" + photo, "drawable", context.getPackageName()));

			gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[i]);

			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

			//繰り返しを有効化したい場合は、次の２行の docmment clamp を、repeat にすればOK
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

			// 作成済みビットマップを画像として位置付け
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		}
		bitmap.recycle();	//使用したBitmapは破棄しておく。
	}

	public void draw(GL10 gl, int num) {
		// num must be 0 to 11; before loadGLTexture every entry is 0.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[num]);

		// 配列を使用可能に
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		// 面を作成する向きを指定する
		// 時計回りに描く面を表面とする　CW
		// 非表示にするカリング・モードが表面を向きを制御する場合，頂点が時計回りに回転している
		gl.glFrontFace(GL10.GL_CW);

		// 頂点は何が何でも float[3]
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);

		// 描画する
		gl.glDrawElements(GL10.GL_TRIANGLES, i_art.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);

		// OpenGL に対して、これらの配列が使用されなくなったことを伝える
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
}
