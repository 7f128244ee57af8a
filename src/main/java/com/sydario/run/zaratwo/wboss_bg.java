/*
 * Draws a textured quad spanning -1 to 1 on x and y with OpenGL ES 1.x, picking one of 29 textures
 * per call. The constructor copies the quad's vertex, index and texture-coordinate arrays into
 * direct native-order buffers. loadGLTexture must then run on the GL thread with a current context
 * before draw, which binds the chosen texture and draws the quad's two triangles. Slots 0 to 13
 * hold either the day or the night frame set, chosen by isNight, slots 14 to 27 hold the "wbossf"
 * set, and slot 28 holds one extra image.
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

public class wboss_bg
{
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private ShortBuffer indexBuffer;
    private float vertices[] = {-1.0f,-1.0f,0.0f, -1.0f,1.0f,0.0f, 1.0f,-1.0f,0.0f, 1.0f,1.0f,0.0f};
    /**
     * The two triangles (1,2,0) and (1,3,2) share the diagonal from vertex 1 to vertex 2, and both
     * wind clockwise to match glFrontFace(GL_CW) in draw.
     */
    private short indices[] = new short[]{1,2,0,1,3,2};
    /**
     * One (u,v) pair per vertex: left-edge vertices get u=1 and right-edge vertices u=0, while
     * bottom vertices get v=1 and top vertices v=0.
     */
    private float texture[] = {1.0f,1.0f, 1.0f,0.0f, 0.0f,1.0f, 0.0f,0.0f};
    /**
     * 14 frames from the first loop, 14 from the second and 1 extra image give 29 slots.
     */
    private int[] textures = new int[29];


    public wboss_bg()
    {
        // 4 bytes per float and, below, 2 per short. GL reads client arrays from direct,
        // native-order memory, and position(0) makes it start at the first element.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());

        vertexBuffer = byteBuffer.asFloatBuffer();
        vertexBuffer.put(vertices);
        vertexBuffer.position(0);


        byteBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        byteBuffer.order(ByteOrder.nativeOrder());

        indexBuffer = byteBuffer.asShortBuffer();
        indexBuffer.put(indices);
        indexBuffer.position(0);


        byteBuffer = ByteBuffer.allocateDirect(texture.length * 4);
        byteBuffer.order(ByteOrder.nativeOrder());

        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(texture);
        textureBuffer.position(0);

    }

    public void loadGLTexture(GL10 gl, Context context, boolean isNight)
    {
        // Needs a current GL context on the calling thread, because the texture names are
        // generated here.
        gl.glGenTextures(29, textures, 0);
        Bitmap bitmap;

        for (int f = 0; f < 14; f++)
        {
            if (!isNight)
            {
                // Adding 100 and dropping the first digit pads to two digits: f=0 gives "101", so
                // "01". Day frames are therefore 01 to 14, and the night branch below, adding 14,
                // gives 15 to 28.
                bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("wboss" + Integer.toString(f + 1 + 100).substring(1), "drawable", context.getPackageName()));
            }
            else
            {
                bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("wboss" + Integer.toString(f + 1 + 14 + 100).substring(1), "drawable", context.getPackageName()));
            }

                gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[f]);

                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

                gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
                gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }

        for (int f = 0; f < 14; f++)
        {
            // Loads "wbossf01" to "wbossf14" into slots 14 to 27 whatever isNight is.
            bitmap = BitmapFactory.decodeResource(context.getResources(), context.getResources().getIdentifier("wbossf" + Integer.toString(f + 1 + 100).substring(1), "drawable", context.getPackageName()));

                gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[f + 14]);

                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
                gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);

                gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
                gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

                GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        }

        bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.picnic);

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[28]);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
        gl.glTexParameterx(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
        GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
        // texImage2D has already copied the pixels into GL, so this bitmap can be released.
        bitmap.recycle();
    }

    /**
     * textureId must be 0 to 28, or the array index throws.
     */
    public void draw (GL10 gl, int textureId)
    {

        gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[textureId]);
        gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
        // Front-face winding only changes the result when face culling is enabled elsewhere.
        gl.glFrontFace(GL10.GL_CW);
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
        gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
        gl.glDrawElements(GL10.GL_TRIANGLES, indices.length, GL10.GL_UNSIGNED_SHORT, indexBuffer);
        // Disabling both client arrays afterwards keeps later draw calls from reading this quad's
        // buffers.
        gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
        gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);


    }
}
