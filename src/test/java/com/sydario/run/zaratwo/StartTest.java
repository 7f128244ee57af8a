package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends DeviceTest {

    @Test
    public void launchLoadsTheIntroThenItsTitleAnswersTaps() {
        device.start();
        _main_r_1intro intro = device.activity.act_renderer.main_r_1intro;
        // load12 is a static flag of _main_r. While it is set, the tap at the screen centre must
        // leave intro.status at 0.
        assertTrue(_main_r.load12);
        device.tap(960, 540);
        assertEquals("taps wait for the loading", 0, intro.status);

        device.frames(50);
        assertFalse(_main_r.load12);
        assertEquals(1, device.activity.main_status);
        // GLStandIn numbers texture names from 1 upward, so a count above 22 means the intro's
        // loading asked for more than 22 textures.
        assertTrue("intro textures loaded", device.gl.textureNames > 22);
        // quads counts every glDrawElements call, so a rise over one frame shows that the title is
        // being drawn.
        int quads = device.gl.quads;
        device.frames(1);
        assertTrue("the title is drawn", device.gl.quads > quads);

        device.tap(960, 540);
        assertEquals(1, intro.status);
        // Sixteen frames pass after the first tap before the tap at (960, 1000), which the intro
        // is expected to take as its middle button.
        device.frames(16).tap(960, 1000);
        assertEquals("the middle button opens the file page", 4, intro.status);
        device.frames(16);
        assertEquals(7, intro.status);
    }

    /**
     * Any play of the _game_selection sample counts. The centre tap after loading is expected to
     * play it.
     */
    private static boolean selectionSoundPlayed(Device device) {
        return plays(device.activity, "_game_selection") > 0;
    }

    @Test
    public void soundEffectsFollowTheSavedOption() {
        device.start().frames(50).tap(960, 540);
        assertTrue("on by default", device.activity.gamesound.play_sounds);
        assertTrue(selectionSoundPlayed(device));
        // Pauses, stops and destroys the first activity before the second launch.
        device.stop();

        // commit writes synchronously, so the 0 under PP_OPT_2 is stored before the new activity
        // reads its options.
        RuntimeEnvironment.getApplication().getSharedPreferences("PencilPastel", 0).edit().putInt("PP_OPT_2", 0).commit();
        Device off = new Device().start();
        try {
            off.frames(50).tap(960, 540);
            assertFalse(off.activity.gamesound.play_sounds);
            assertFalse("the tap plays nothing", selectionSoundPlayed(off));
        } finally {
            off.stop();
        }
    }
}
