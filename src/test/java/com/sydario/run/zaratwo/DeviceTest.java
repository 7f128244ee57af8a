package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Runs the app on the Device stand-in at 1920x1080, as the start does, with the touch points of
 * the screens at that size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1920dp-h1080dp-land-mdpi", shadows = {ShadowInstalledPackages.class, ShadowSleepingThreads.class})
public abstract class DeviceTest {
    final Device device = new Device();
    _main activity;
    _main_r renderer;

    // intro menu buttons (y 1000) and the file page columns
    static final int HELP_X = 400, FILES_X = 960, OPTIONS_X = 1400;
    static final int[] FILE_X = {0, 474, 960, 1446};
    // fixed controller: stick right and left, A (run and shot), B (jump)
    static final int RIGHT_X = 400, LEFT_X = 150, STICK_Y = 850, A_X = 1550, B_X = 1800, AB_Y = 1000;

    @After
    public void leave() {
        device.stop();
    }

    /** Launches the app and waits out the loading. */
    DeviceTest start() {
        device.start().frames(50);
        activity = device.activity;
        renderer = activity.act_renderer;
        return this;
    }

    _main_r_1intro intro() {
        return renderer.main_r_1intro;
    }

    _main_r_2game game() {
        return renderer.main_r_2game;
    }

    _main_r_3world world() {
        return renderer.main_r_3world;
    }

    /** How often the app has played a sound, named as in res/raw without its rate. */
    static int plays(_main activity, String sound) {
        int id = activity.getResources().getIdentifier(sound + "_" + activity.gamesound.sampleRate, "raw", activity.getPackageName());
        return shadowOf(activity.gamesound.soundPool).getResourcePlaybacks(id).size();
    }

    /** Waits for a sound loop's thread to end, so that nothing plays while its plays are read. */
    static void ended(Thread loop) throws InterruptedException {
        for (int i = 0; i < 20 && loop.isAlive(); i++) Thread.sleep(50);
        assertFalse(loop.isAlive());
    }

    /** From the title to an intro page: help, files or options, once it has slid in. */
    void openPage(int buttonX) {
        device.tap(960, 540).frames(16).tap(buttonX, 1000).frames(16);
    }

    /** From the title to the game menu of a file. */
    void openFile(int file) {
        openPage(FILES_X);
        device.tap(FILE_X[file], 600).frames(16);
    }

    /** From the title into a level of file 1, with the levels before it done. */
    _main_r_3world enterLevel(int level) {
        start();
        activity.gamesave.SetPlayerLevelMaxCompleted(1, level - 1);
        openFile(1);
        playLevelBox((level - 1) % 4 + 1);
        assertEquals(3, activity.main_status);
        return world();
    }

    /** From the game menu: taps a level box of the world shown, lets the house ad go and loads. */
    void playLevelBox(int box) {
        device.tap(474 + 162 * (box - 1), 700);
        if (_AdManager.adsError) device.tap(400, 540);
        device.frames(51);
    }
}
