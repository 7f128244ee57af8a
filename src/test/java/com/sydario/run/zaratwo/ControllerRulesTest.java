/*
 * Feeds single-pointer MotionEvents straight into ctrl.setControllerStatus at 1920x1080, with no
 * app running. The other arguments are fixed as the world level passes them, and only the dynamic
 * flag changes. With dynamic true, the stick follows the first press and A or B is chosen by the
 * diagonal of the right third. With it false, each direction and button sits at a fixed place. The
 * pad keeps its state between calls, so each test releases with ACTION_UP before the next press.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The touch rules of ctrl at 1920x1080, as the world level calls it. */
@RunWith(RobolectricTestRunner.class)
public class ControllerRulesTest {
    /**
     * JUnit creates a new instance for each test, so every test starts from a fresh ctrl.
     */
    final ctrl pad = new ctrl();

    private void touch(int action, float x, float y, boolean dynamic) {
        // The event is recycled as soon as setControllerStatus returns, so the pad must read it in
        // that call.
        MotionEvent e = MotionEvent.obtain(0, 0, action, x, y, 0);
        pad.setControllerStatus(e, 1920, 1080, false, -1, false, false, dynamic);
        e.recycle();
    }

    @Test
    public void theDynamicLayoutSplitsTheRightThirdOnTheDiagonal() {
        // (1700, 1000) is 80 px from the bottom and 220 px from the right edge, so it is A. (1880,
        // 700) is 40 px from the right and 380 px from the bottom, so it is B.
        touch(MotionEvent.ACTION_DOWN, 1700, 1000, true);
        assertTrue("nearer the bottom edge: A", pad.rightA);
        touch(MotionEvent.ACTION_UP, 1700, 1000, true);
        touch(MotionEvent.ACTION_DOWN, 1880, 700, true);
        assertTrue("nearer the right edge: B", pad.rightB);
        assertFalse(pad.rightA);
    }

    @Test
    public void theDynamicStickHasADeadZoneAndAnUpReleasesEverything() {
        touch(MotionEvent.ACTION_DOWN, 300, 600, true);
        // An offset of (+20, -20) from the press stays inside the dead zone. (+30, -40) leaves it
        // and sets both right and up.
        touch(MotionEvent.ACTION_MOVE, 320, 580, true);
        assertFalse(pad.leftR || pad.leftL || pad.leftU || pad.leftD);
        touch(MotionEvent.ACTION_MOVE, 330, 560, true);
        assertTrue(pad.leftR);
        assertTrue("screen y grows downward", pad.leftU);
        touch(MotionEvent.ACTION_UP, 330, 560, true);
        assertEquals(-1, pad.leftId);
        assertFalse(pad.left || pad.leftR || pad.leftU);
    }

    @Test
    public void theFixedStickPicksItsDirectionWhereItIsPressed() {
        // (150, 850) is DeviceTest's LEFT_X and STICK_Y.
        touch(MotionEvent.ACTION_DOWN, 150, 850, false);
        assertTrue(pad.leftL);
        touch(MotionEvent.ACTION_UP, 150, 850, false);
        touch(MotionEvent.ACTION_DOWN, 270, 850, false);
        assertTrue(pad.leftD);
        touch(MotionEvent.ACTION_UP, 270, 850, false);
        touch(MotionEvent.ACTION_DOWN, 270, 950, false);
        assertTrue("the bottom band is a left and right pair", pad.leftR);
        touch(MotionEvent.ACTION_UP, 270, 950, false);
        // x 960 lies in the middle third (640 to 1280) and y 800 is below the half height of 540.
        touch(MotionEvent.ACTION_DOWN, 960, 800, false);
        assertTrue("the middle third below its half is start", pad.start);
    }
}
