package com.sydario.run.zaratwo;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the device that runs _main (not rebuilt here): Robolectric hosts the real
 * activity, and this class does the GL thread's part (onSurfaceCreated, onSurfaceChanged with
 * the view's size, then onDrawFrame once a frame through the GL stand-in) and the touchscreen's
 * (pointers pressed, moved and lifted, ids kept) and the back key. It holds no game logic.
 */
final class Device {
    final GLStandIn gl = new GLStandIn();
    final ActivityController<_main> controller = Robolectric.buildActivity(_main.class);
    _main activity;

    /** Held pointers: id, x, y. */
    private final List<float[]> pointers = new ArrayList<>();
    private long downTime;

    /** Launches the activity and creates the GL surface at the view's size. */
    Device start() {
        activity = controller.setup().get();
        idle();
        activity.act_renderer.onSurfaceCreated(gl.gl, null);
        activity.act_renderer.onSurfaceChanged(gl.gl, activity.glSurfaceView.getWidth(), activity.glSurfaceView.getHeight());
        return this;
    }

    /** Leaves the app: the activity is paused, stopped and destroyed. */
    void stop() {
        if (activity != null && !activity.isDestroyed()) controller.pause().stop().destroy();
    }

    /** Runs the main looper for one frame's time, then draws the frame. */
    Device frames(int n) {
        for (int i = 0; i < n; i++) {
            idle();
            activity.act_renderer.onDrawFrame(gl.gl);
        }
        return this;
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33));
    }

    Device down(float x, float y) {
        int id = 0;
        while (held(id) >= 0) id++;
        pointers.add(new float[]{id, x, y});
        touch(pointers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN, pointers.size() - 1);
        return this;
    }

    /** Moves the held pointer nearest to (x, y) there. */
    Device move(float x, float y) {
        float[] p = nearest(x, y);
        p[1] = x;
        p[2] = y;
        touch(MotionEvent.ACTION_MOVE, 0);
        return this;
    }

    /** Lifts the held pointer nearest to (x, y), at (x, y). */
    Device up(float x, float y) {
        float[] p = nearest(x, y);
        p[1] = x;
        p[2] = y;
        touch(pointers.size() == 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_POINTER_UP, pointers.indexOf(p));
        pointers.remove(p);
        return this;
    }

    Device tap(float x, float y) {
        return down(x, y).up(x, y);
    }

    Device back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        return this;
    }

    private int held(int id) {
        for (int i = 0; i < pointers.size(); i++) if (pointers.get(i)[0] == id) return i;
        return -1;
    }

    private float[] nearest(float x, float y) {
        float[] best = null;
        for (float[] p : pointers) {
            if (best == null || Math.hypot(p[1] - x, p[2] - y) < Math.hypot(best[1] - x, best[2] - y)) best = p;
        }
        if (best == null) throw new IllegalStateException("no finger is down");
        return best;
    }

    private void touch(int action, int index) {
        long now = SystemClock.uptimeMillis();
        if (action == MotionEvent.ACTION_DOWN) downTime = now;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers.size()];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers.size()];
        for (int i = 0; i < pointers.size(); i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = (int) pointers.get(i)[0];
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers.get(i)[1];
            coords[i].y = pointers.get(i)[2];
        }
        MotionEvent e = MotionEvent.obtain(downTime, now, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
                pointers.size(), props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
        activity.dispatchTouchEvent(e);
        e.recycle();
    }

    /** One line of what the screen shows. */
    String screen() {
        _main_r r = activity.act_renderer;
        StringBuilder s = new StringBuilder("main_status=" + activity.main_status);
        if (_main_r.load12 || _main_r.load3 || _main_r.load4) s.append(" loading=").append(_main_r.loading);
        if (_AdManager.adsError) s.append(" house_ad=").append(_AdManager.show_ad);
        if (activity.main_status == 1) {
            s.append(" intro=").append(r.main_r_1intro.status);
        } else if (activity.main_status == 2) {
            s.append(" game=").append(r.main_r_2game.status).append(" world=").append(r.main_r_2game.worldset)
                    .append(" lives=").append(r.main_r_2game.lives).append(" coins=").append(r.main_r_2game.coins)
                    .append(" score=").append(r.main_r_2game.score);
        } else if (activity.main_status == 3) {
            _main_r_3world w = r.main_r_3world;
            s.append(String.format(Locale.US, " level=%d lives=%d coins=%d tempe=%d shots=%d time=%d score=%d x=%.2f y=%.2f",
                    w.level, w.livest, w.coins, w.tempe, w.nshot, w.gtime, w.score, w.ppX, w.ppY));
            if (w.ppDead) s.append(" dead");
            if (w.ppLevelEnd) s.append(" end");
            if (w.controller.game_pause) s.append(" pause");
            if (w.game_over) s.append(" game_over");
        } else if (activity.main_status == 4) {
            _main_r_4boss b = r.main_r_4boss;
            s.append(String.format(Locale.US, " boss=%d lives=%d score=%d energy=%d ufo=%d x=%.2f y=%.2f",
                    b.status, b.livest, b.score, b.ppEnergy, b.ufoEnergy, b.ppX, b.ppY));
            if (b.ppDead) s.append(" dead");
            if (b.game_over) s.append(" game_over");
        }
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened != null) s.append(" opened=").append(opened.getData());
        if (activity.isFinishing()) s.append(" finished");
        return s.toString();
    }
}
