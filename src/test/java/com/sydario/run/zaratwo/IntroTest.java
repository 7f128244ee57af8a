/*
 * Walks the intro screen through intro().status: 0 is the title, 1 the menu, 2 and 8 are slides in
 * and out, 5, 6 and 7 are the help, options and files pages, and 102 and 203 are prompts on the
 * files page. Each slide takes 16 frames. Options are saved on each tap and read back by a second
 * Device started after the first is stopped. The files page toggles hard mode and asks before it
 * clears or unlocks a file.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IntroTest extends DeviceTest {

    @Test
    public void menuButtonsOpenTheirPagesAndBackReturnsPageByPage() {
        start();
        // A tap on the title opens the menu at once, and the page buttons at y 1000 start a slide.
        device.tap(960, 540);
        assertEquals(1, intro().status);
        device.frames(16).tap(HELP_X, 1000);
        assertEquals(2, intro().status);
        device.frames(16);
        assertEquals(5, intro().status);
        // Clearing first means the check proves the back control was drawn in this frame.
        device.gl.drawn.clear();
        device.frames(1);
        assertTrue("the back control is drawn", device.gl.drawn.containsKey(intro().main_ro_1o.textures[0]));

        // Back does not jump to the menu: it starts the 16-frame slide out (status 8).
        device.back();
        assertEquals("back slides the page out", 8, intro().status);
        device.frames(16);
        assertEquals(1, intro().status);

        device.tap(OPTIONS_X, 1000).frames(16);
        assertEquals(6, intro().status);
        // y 100 is in the top band, which goes back like the back key.
        device.tap(960, 100).frames(16);
        assertEquals("the top band goes back too", 1, intro().status);

        // y 300 is above the menu buttons.
        device.tap(960, 300);
        assertEquals("a tap above the buttons goes back to the title", 0, intro().status);
        device.back();
        assertTrue("back on the title leaves the app", activity.isFinishing());
    }

    @Test
    public void helpArrowsPageThroughAndStopAtTheEnds() {
        start();
        openPage(HELP_X);
        // The previous arrow on page 1 stays on page 1.
        device.tap(300, 700);
        assertEquals("no page before the first", 1, intro().help_page);
        // help_pages + 1 taps is one more than needed to reach the last page from page 1, which
        // shows the arrow stopping there.
        for (int i = 0; i < intro().help_pages + 1; i++) device.tap(1600, 700);
        assertEquals("no page after the last", intro().help_pages, intro().help_page);
        device.tap(300, 700);
        assertEquals(intro().help_pages - 1, intro().help_page);
        device.back().frames(16);
        assertEquals("leaving help goes back to its first page", 1, intro().help_page);
    }

    @Test
    public void optionsToggleAreSavedAtOnceAndReadAtTheNextStart() {
        start();
        openPage(OPTIONS_X);
        assertFalse(intro().opt_1);
        assertTrue(intro().opt_2);
        // y 600 switches the dynamic joystick on and y 750 switches sound effects off. Three taps
        // at y 900 cycle the jump option 0, 1, 2, 0, and one more tap sets it to 1.
        device.tap(960, 600).tap(960, 750).tap(960, 900).tap(960, 900).tap(960, 900);
        assertTrue(activity.gamesave.GetOptionDynamicJoystick());
        assertFalse(activity.gamesave.GetOptionPlaySoundFx());
        assertFalse("sound effects stop at once", activity.gamesound.play_sounds);
        assertEquals("the jump option cycles 0, 1, 2, 0", 0, activity.gamesave.GetOptionChrJump());
        device.tap(960, 900);
        assertEquals(1, activity.gamesave.GetOptionChrJump());

        // The first device is stopped before the second starts, so the second reads only what was
        // saved.
        device.stop();
        Device again = new Device().start();
        try {
            _main_r_1intro next = again.activity.act_renderer.main_r_1intro;
            assertTrue(next.opt_1);
            assertFalse(next.opt_2);
            assertEquals(1, next.opt_3);
            assertFalse(again.activity.gamesound.play_sounds);
        } finally {
            again.stop();
        }
    }

    @Test
    public void filesOpenTheirGameAndAskBeforeClearingOrUnlocking() {
        start();
        save_manager save = activity.gamesave;
        // File 2 gets counters before the files page opens, so the clear below has something to
        // reset.
        save.SetPlayerCoins(2, 42);
        save.SetPlayerLevelMaxCompleted(2, 6);
        openPage(FILES_X);

        // In each file column, y 800 toggles hard mode, y 950 clears, y 400 unlocks and y 600
        // opens the file.
        device.tap(FILE_X[2], 800);
        assertTrue("hard mode toggles", intro().hardgame2);
        assertTrue("and is saved", save.GetPlayerHardGame(2));

        device.tap(FILE_X[2], 950);
        assertEquals("clear asks first", 102, intro().status);
        device.tap(1200, 900);
        assertEquals("cancel keeps the file", 7, intro().status);
        assertEquals(42, save.GetPlayerCoins(2));
        // Confirming resets the coins, the levels and the hard flag, and returns to the files page
        // (7).
        device.tap(FILE_X[2], 950).tap(700, 900);
        assertEquals("confirm resets the file", 0, save.GetPlayerCoins(2));
        assertEquals(0, save.GetPlayerLevelMaxCompleted(2));
        assertFalse(save.GetPlayerHardGame(2));
        assertEquals(7, intro().status);

        // File 3 starts with no levels done. Its unlock prompt is status 203, drawn with texture
        // 86.
        device.tap(FILE_X[3], 400);
        assertEquals("unlock asks first", 203, intro().status);
        device.gl.drawn.clear();
        device.frames(1);
        assertTrue("its prompt is drawn", device.gl.drawn.containsKey(intro().main_ro_1o.textures[86]));
        device.tap(700, 900);
        assertEquals("confirm unlocks every level", 32, save.GetPlayerLevelMaxCompleted(3));

        // Opening file 2 after the clear shows that the game menu reads the reset counters.
        device.tap(FILE_X[2], 600);
        assertEquals(2, activity.game_file);
        assertEquals(2, activity.main_status);
        assertEquals("the game menu shows the file's counters", 0, game().coins);
        assertEquals(0, game().last_lvl_ok);
    }
}
