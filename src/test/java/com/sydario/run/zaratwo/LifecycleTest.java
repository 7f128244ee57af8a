/*
 * Pausing the activity through the Robolectric controller is expected to halt the intro's UFO
 * sound loop while keeping its playing count. Resuming is expected to restart the loop so that the
 * sample plays again.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LifecycleTest extends DeviceTest {

    @Test
    public void leavingStopsTheSoundsAndComingBackRestartsThePlayingLoop() throws InterruptedException {
        start();
        sound_manager sound = activity.gamesound;
        // Steps at most 400 frames, about 13 seconds at 33 ms each, until the loop reports a
        // playing sound, so a stalled intro cannot hang the run.
        for (int i = 0; i < 400 && sound.ufoPlayingSounds == 0; i++) device.frames(1);
        assertTrue("the intro's UFO loop plays", sound.ufoPlayingSounds != 0);

        device.controller.pause();
        assertTrue("leaving stops it", sound.stopPlayUfo);
        ended(sound.threadPlayUfo);
        assertTrue("and remembers it was playing", sound.ufoPlayingSounds != 0);
        // The count is taken after the pause, so only plays from the resumed loop can raise it.
        int plays = plays(activity, "_intro_ufo_moving");

        device.controller.resume();
        assertTrue("coming back starts it again", sound.threadPlayUfoPlaying);
        // Half a second of real time lets the restarted thread play at least once before the
        // second pause ends it.
        Thread.sleep(500);
        device.controller.pause();
        ended(sound.threadPlayUfo);
        assertTrue("and it plays again", plays(activity, "_intro_ufo_moving") > plays);
    }
}
