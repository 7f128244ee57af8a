package com.sydario.run.zaratwo;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's GPU (not rebuilt here): a GL10 that takes every call and draws
 * nothing. glGenTextures hands out fresh texture names, and every glDrawElements call, one quad
 * in this game, is counted, so the start and the tests can drive _main_r as the GL thread does.
 */
final class GLStandIn implements InvocationHandler {
    final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, this);
    int textureNames;
    int quads;
    int boundTexture;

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
            case "glDrawElements":
                quads++;
                break;
        }
        return method.getReturnType() == int.class ? (Object) 0 : null;
    }
}
