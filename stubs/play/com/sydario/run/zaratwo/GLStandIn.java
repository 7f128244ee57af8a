package com.sydario.run.zaratwo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GPU (not rebuilt here): a GL10 that takes every call and draws
 * nothing. glGenTextures hands out fresh texture names, and every glDrawElements call, one quad
 * in this game, is counted and noted with its texture and the last translation before it, so the
 * start and the tests can drive _main_r as the GL thread does and see what is drawn where.
 */
final class GLStandIn implements InvocationHandler {
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, this);
    int textureNames;
    int quads;
    int boundTexture;
    private float[] translation = new float[3];
    /** Texture name of each quad drawn, with the last glTranslatef before it. */
    final Map<Integer, float[]> drawn = new HashMap<>();

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGenTextures":
                int[] names = (int[]) args[1];
                for (int i = 0; i < (Integer) args[0]; i++) names[(Integer) args[2] + i] = ++textureNames;
                break;
            case "glBindTexture":
                boundTexture = (Integer) args[1];
                break;
            case "glTranslatef":
                translation = new float[]{(Float) args[0], (Float) args[1], (Float) args[2]};
                break;
            case "glDrawElements":
                quads++;
                drawn.put(boundTexture, translation);
                break;
        }
        return method.getReturnType() == int.class ? (Object) 0 : null;
    }
}
