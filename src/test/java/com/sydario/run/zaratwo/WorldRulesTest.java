package com.sydario.run.zaratwo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Random;

import org.junit.Test;

/** Rules of the world runner that the level job rests on, on levels entered from the menu. */
public class WorldRulesTest extends DeviceTest {

    /** Counts the calls that stop the falling sound. */
    static class FallingSound extends sound_manager {
        int stops;

        FallingSound(_main activity) {
            super(activity, true);
        }

        @Override
        public void StopEfalling() {
            stops++;
        }
    }

    @Test
    public void atTheTopOfAVerticalLevelFruitsAreDrawnWhereCoinsAre() {
        _main_r_3world w = enterLevel(8);
        w.cCoin[0] = new float[]{20, 265, 1, 0};
        w.w_u.FruitAdd(w, 20, 265);
        w.ppX = w.tppX = 20;
        w.ppY = w.ppYstart = 269;
        device.gl.drawn.clear();
        device.frames(1);
        assertTrue(w.ppY >= 267.25f);
        float[] coin = device.gl.drawn.get(w.w_o.textures[37]);
        float[] fruit = device.gl.drawn.get(w.o_fruit.textures[16]); // a new fruit shows its first spawn sprite
        assertArrayEquals(coin, fruit, 0.001f);
    }

    @Test
    public void theFallingSoundStopsWhenTheLastFallingRockLandsNotWhileOthersWait() {
        _main_r_3world w = enterLevel(13);
        FallingSound sound = new FallingSound(activity);
        activity.gamesound = sound;
        // one rock about to land on the ground, one still waiting at its home
        w.cE19 = new float[][]{{170, 3.2f, 0, 0, 170, 10, 25}, {230, 10, 0, 0, 230, 10, 0}};
        device.frames(1);
        assertEquals("landed", 1, w.cE19[0][2], 0);
        assertEquals(1, sound.stops);

        w.cE19 = new float[][]{{170, 3.2f, 0, 0, 170, 10, 25}, {230, 6, 0, 0, 230, 10, 25}};
        device.frames(1);
        assertEquals("another rock still falls", 1, sound.stops);
    }

    @Test
    public void theFallingBlockSoundStopsWhenNoOtherBlockFalls() {
        _main_r_3world w = enterLevel(8);
        FallingSound sound = new FallingSound(activity);
        activity.gamesound = sound;
        // a block about to land on platform 9, and one waiting at its home above platform 2
        w.cE13 = new float[][]{{25, 83.2f, 2, 1, 25, 94, 2, 25}, {5, 214, 0, 0, 5, 214, 0, 0}};
        device.frames(1);
        assertEquals("landed", 3, w.cE13[0][2], 0);
        assertEquals(1, sound.stops);
    }

    @Test
    public void aWalkerBlockedByTwoNeighboursUndoesItsStepOnceAndTurns() {
        _main_r_3world w = enterLevel(2);
        w.rnd = new Random() {
            @Override
            public int nextInt(int bound) {
                return 1; // a standing walker steps instead of only turning
            }
        };
        // one standing, a tick before it acts, facing left between two others
        w.cE04 = new float[][]{{200, 3.5f, 0, 2, 0, 1, 0, 190, 230}, {199, 3.5f, 1, 0, 7, 0, 0, 190, 230}, {201, 3.5f, 1, 0, 7, 0, 0, 190, 230}};
        device.frames(2);
        assertEquals("back where it stood", 200, w.cE04[0][0], 0.001f);
        assertEquals("standing", 0, w.cE04[0][4], 0);
        assertEquals("turned right", 1, w.cE04[0][2], 0);
    }

    @Test
    public void theE16SoundsPlayTheirOwnSamples() {
        start();
        sound_manager sound = activity.gamesound;
        sound.SetGameSounds(true);
        sound.PlayE16shot();
        assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(raw("e16_shot_" + sound.sampleRate)));
        sound.PlayE16hit();
        assertTrue(shadowOf(sound.soundPool).wasResourcePlayed(raw("e16_hit_" + sound.sampleRate)));
    }

    private int raw(String name) {
        return activity.getResources().getIdentifier(name, "raw", activity.getPackageName());
    }
}
