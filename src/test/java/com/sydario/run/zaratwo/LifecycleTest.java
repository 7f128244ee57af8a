package com.sydario.run.zaratwo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LifecycleTest extends DeviceTest {

    @Test
    public void leavingStopsTheSoundsAndComingBackRestartsThePlayingLoop() throws InterruptedException {
        start();
        sound_manager sound = activity.gamesound;
        for (int i = 0; i < 400 && sound.ufoPlayingSounds == 0; i++) device.frames(1);
        assertTrue("the intro's UFO loop plays", sound.ufoPlayingSounds != 0);

        device.controller.pause();
        assertTrue("leaving stops it", sound.stopPlayUfo);
        for (int i = 0; i < 20 && sound.threadPlayUfo.isAlive(); i++) Thread.sleep(50);
        assertFalse(sound.threadPlayUfo.isAlive());
        assertTrue("and remembers it was playing", sound.ufoPlayingSounds != 0);

        device.controller.resume();
        assertTrue("coming back starts it again", sound.threadPlayUfoPlaying);
        assertTrue(sound.threadPlayUfo.isAlive());
    }
}
