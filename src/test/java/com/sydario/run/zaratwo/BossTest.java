/*
 * Plays the boss stage of file 1. enter() reaches it, and takeOff() moves boss().status from 2 (at
 * the plane) to 3 (engine) and 4 (flying) with touch gestures. hitTheUfo() steers the stick toward
 * the UFO's height while firing until ufoEnergy drops. The tests then write _main_r_4boss fields
 * directly (ufoEnergy, ppEnergy, lives, score, game_over_continue) to reach a win, a death and a
 * game over in few frames. Sound plays are counted only after the engine sound thread has ended.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BossTest extends DeviceTest {
    /**
     * STICK_X and these two y values are where hitTheUfo presses: UP_Y when the UFO is higher,
     * DOWN_Y when it is lower.
     */
    static final int UP_Y = 700, DOWN_Y = 950, STICK_X = 270;

    private _main_r_4boss boss() {
        return renderer.main_r_4boss;
    }

    /** From the title into the boss of an unlocked file 1. */
    private void enter() {
        start();
        // With all 32 levels done, the game menu opens on world 100, the boss, which the next
        // assertion checks.
        activity.gamesave.SetPlayerLevelMaxCompleted(1, 32);
        openFile(1);
        assertEquals(100, game().worldset);
        // (960, 600) is the boss box. A house ad, if one shows, is released on its left half, as
        // playLevelBox does.
        device.tap(960, 600);
        if (_AdManager.adsError) device.tap(400, 540);
        device.frames(51);
        assertEquals(4, activity.main_status);
        assertFalse(_main_r.load4);
    }

    /** Walks to the plane, starts the engine with a long slide down, takes off with a slide right. */
    private void takeOff() {
        device.frames(150);
        assertEquals("at the plane", 2, boss().status);
        // A slide from y 300 to 900 is the long slide down that starts the engine.
        device.down(960, 300).move(960, 900).up(960, 900).frames(10);
        assertEquals("the engine runs", 3, boss().status);
        device.down(700, 600).move(1000, 600).up(1000, 600);
        // Polling up to 400 frames waits for take-off without assuming its exact length.
        for (int i = 0; i < 400 && boss().status == 3; i++) device.frames(1);
        assertEquals("flying", 4, boss().status);
        device.frames(91);
    }

    /** Steers the plane to the UFO's height and fires until the UFO's energy drops. */
    private void hitTheUfo() {
        int energy = boss().ufoEnergy;
        int held = 0;
        for (int i = 0; i < 600 && boss().ufoEnergy == energy; i++) {
            // Both heights are scaled into one unit before they are compared. For example, ufoY 60
            // and aereo_Ypos 8 give 100 - 80 = 20 > 0, so the stick is pressed at UP_Y.
            float gap = (boss().ufoY - 10) * 2 - boss().aereo_Ypos * 10;
            int want = Math.abs(gap) < 1 ? 0 : gap > 0 ? UP_Y : DOWN_Y;
            // The stick is only pressed or released when the wanted direction changes, so one
            // finger stays held across frames. The old press is released before the new one goes
            // down.
            if (want != held) {
                if (held != 0) device.up(STICK_X, held);
                if (want != 0) device.down(STICK_X, want);
                held = want;
            }
            // B is tapped on every tenth frame to fire.
            if (i % 10 == 0) device.tap(B_X, AB_Y);
            device.frames(1);
        }
        // The release leaves no touch held for the steps after the hit.
        if (held != 0) device.up(STICK_X, held);
        assertEquals(energy - 1, boss().ufoEnergy);
    }

    @Test
    public void theFightIsWonAndTheEndLeadsBackToTheIntro() {
        enter();
        takeOff();
        // With energy 1, a single hit ends the fight.
        boss().ufoEnergy = 1;
        hitTheUfo();
        assertEquals("the UFO is beaten", 5, boss().status);
        device.frames(30);
        assertTrue("each hit scores", boss().score >= 500);
        // The end sequence has no fixed length, so up to 2000 frames are polled for back2main.
        for (int i = 0; i < 2000 && !boss().back2main; i++) device.frames(1);
        assertTrue("the end is shown", boss().back2main);
        device.tap(960, 540);
        assertEquals(1, activity.main_status);
    }

    @Test
    public void deathRestartsTheFightAndGameOverTakesAContinue() throws InterruptedException {
        enter();
        takeOff();
        boss().score = 1234;
        device.back();
        assertEquals("back leaves the boss", 2, activity.main_status);
        assertEquals("and saves the score", 1234, activity.gamesave.GetPlayerScore(1));
        // The engine thread must end before its plays are counted. engine keeps that count for the
        // final comparison.
        ended(activity.gamesound.threadPlayPlaneRealStart);
        int engine = plays(activity, "plane_motor_f");
        assertTrue("the engine played", engine > 0);
        device.tap(960, 600);
        if (_AdManager.adsError) device.tap(400, 540);
        device.frames(51);

        takeOff();
        _main_r_4boss b = boss();
        b.ppEnergy = 2;
        // The shot is placed at the plane's position times 5, so it hits at once; with ppEnergy 2
        // the plane goes down.
        b.ufoShotAdd(b.aereo_Xpos * 5, b.aereo_Ypos * 5);
        device.frames(1);
        assertTrue("the last hit downs the plane", b.ppDead);
        assertEquals(4, b.livest);
        device.frames(92);
        assertFalse(b.ppDead);
        assertEquals("the fight starts over", 1, b.status);
        assertEquals(4, activity.gamesave.GetPlayerLives(1));

        takeOff();
        // With no lives left, the next downing ends in game over instead of a restart.
        b.lives = 0;
        b.ppEnergy = 2;
        b.ufoShotAdd(b.aereo_Xpos * 5, b.aereo_Ypos * 5);
        device.frames(47);
        assertTrue(b.game_over);
        // One stored continue and game_over_continue let the tap at (700, 900) take the continue.
        activity.gamesave.SetPlayerContinue(1, 1);
        b.game_over_continue = true;
        device.tap(700, 900);
        assertEquals(2, activity.main_status);
        assertEquals("a boss continue gives 3 lives", 3, activity.gamesave.GetPlayerLives(1));
        // Stopping the device first lets the sound thread end, so the count does not change while
        // it is read.
        device.stop();
        ended(activity.gamesound.threadPlayPlaneRealStart);
        assertTrue("the second take-off's engine played too", plays(activity, "plane_motor_f") > engine);
    }
}
