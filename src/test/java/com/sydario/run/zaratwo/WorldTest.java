/*
 * Plays levels through touches and frames to check the world runner. It covers level 1's walking,
 * running, jumping, pickups, shooting and enemy contact, the dynamic stick, pause freezing the
 * timer, death when time runs out and the checkpoint restart, and game over with and without a
 * continue. It also covers saving on back and at the level end together with the score, and the
 * REVIEW service started after the eighth finished level. Fields such as ppX, gtime and the saved
 * lives are set directly to place a case at its start instead of playing up to it.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

public class WorldTest extends DeviceTest {
    /**
     * Action of the service intent that the eighth finished level is expected to start.
     */
    static final String REVIEW = "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE";

    /** Puts the player at x on the ground, as if walked there. */
    private void moveTo(_main_r_3world w, float x) {
        w.ppX = w.tppX = x;
    }

    @Test
    public void thePlayerWalksRunsJumpsPicksUpShootsAndMeetsEnemies() {
        _main_r_3world w = enterLevel(1);
        assertEquals(1, w.level);
        assertEquals(5, w.ppX, 0);
        // Holding right for 14 frames at a walking speed of at most 0.25 a frame moves the player
        // at most 3.5, from 5 past the coin at 8.
        device.down(RIGHT_X, STICK_Y).frames(14);
        assertTrue(w.ppX > 7);
        assertEquals("walking", 0.25f, w.ppXspeed, 0.001f);
        assertEquals("the coin at 8", 1, w.coins);
        // Twenty more frames, up to 5 units further, reach the temperino at 12.
        device.frames(20);
        assertEquals("the temperino at 12", 1, w.tempe);

        device.down(B_X, AB_Y).frames(6);
        assertTrue("jumping", w.ppY > 6);
        device.up(B_X, AB_Y).frames(30);
        // 3.75 is the height the player is back at after the jump.
        assertEquals("landed", 3.75f, w.ppY, 0.001f);

        device.down(A_X, AB_Y).frames(20);
        // Holding A with the stick raises the speed from 0.25 to 0.40. Releasing A after 20 frames
        // counts as a long press, so no shot is fired.
        assertEquals("running", 0.40f, w.ppXspeed, 0.001f);
        device.up(A_X, AB_Y).up(RIGHT_X, STICK_Y).frames(20);
        assertEquals("a long press fires nothing", 0, w.cShots.length);

        // The player is placed 4 units left of the first E09 enemy, so the shot crosses the gap
        // within the 12 frames that follow.
        moveTo(w, w.cE09[0][0] - 4);
        device.tap(A_X, AB_Y).frames(1);
        // The first shot spends the temperino: tempe drops to 0 and nshot shows 9 shots.
        assertEquals("a shot takes a temperino for 9 shots", 0, w.tempe);
        assertEquals(9, w.nshot);
        assertEquals(1, w.cShots.length);
        device.frames(12);
        // Index 5 of the enemy's row reads 0 once the shot has killed it.
        assertEquals("the shot kills the enemy", 0, w.cE09[0][5], 0);
        assertEquals("which leaves a fruit", 1, w.cFruits.length);

        moveTo(w, w.cE01[0][0]);
        device.frames(1);
        // One frame on the first E01 raises ppDeadTouchCount to 2 and leaves the player alive.
        assertEquals("an orc hurts", 2, w.ppDeadTouchCount);
        assertFalse(w.ppDead);
    }

    @Test
    public void theDynamicStickAnchorsWhereTheFingerLands() {
        start();
        // The option is set before the file and the level are entered.
        activity.gamesave.SetOptionDynamicJoystick(true);
        openFile(1);
        playLevelBox(1);
        _main_r_3world w = world();
        // The finger lands at (200, 700) and becomes the stick's centre. Five frames there leave
        // the player at x 5.
        device.down(200, 700).frames(5);
        assertEquals("no move inside the dead zone", 5, w.ppX, 0);
        // 60 to the right of the anchor leaves the dead zone and moves the player right.
        device.move(260, 700).frames(5);
        assertTrue(w.ppX > 5);
        // 140 is 60 left of the anchor, so 20 frames there turn the player round and make its
        // speed negative.
        device.move(140, 700).frames(20);
        assertFalse("turned left", w.direction);
        assertTrue(w.ppXspeed < 0);
    }

    @Test
    public void pauseStopsTheTimerWhichKillsAndTheLevelRestartsAtTheCheckpoint() {
        _main_r_3world w = enterLevel(1);
        // From x 139.5, two frames are enough to set middle. The restart later puts the player
        // back at 140.
        moveTo(w, 139.5f);
        device.frames(2);
        assertTrue("checkpoint", w.middle);

        // The press is held for one frame before release, and a later tap on the same spot
        // unpauses.
        device.down(960, 800).frames(1).up(960, 800);
        assertTrue(w.controller.game_pause);
        int time = w.gtime;
        // 35 frames of 33 ms each, over a second, would lower gtime if the timer were running.
        device.frames(35);
        assertEquals("paused", time, w.gtime);
        device.tap(960, 800);
        assertFalse(w.controller.game_pause);

        // A gtime of 1 runs out within 31 frames, which kills the player and takes livest from 5
        // to 4.
        w.gtime = 1;
        device.frames(31);
        assertTrue("time up", w.ppDead);
        assertEquals(4, w.livest);
        // 91 frames let the death play out and restart the level at the checkpoint with gtime back
        // at 299 or more.
        device.frames(91);
        assertFalse(w.ppDead);
        assertEquals("back at the checkpoint", 140, w.ppX, 0);
        assertTrue("the time starts again", w.gtime >= 299);
        // The lost life is written to file 1's save as well.
        assertEquals(4, activity.gamesave.GetPlayerLives(1));
    }

    @Test
    public void gameOverTakesAContinueOrClearsTheFile() {
        start();
        save_manager save = activity.gamesave;
        // Six levels completed, no lives and one continue mean that the next time-out ends the
        // game.
        save.SetPlayerLevelMaxCompleted(1, 6);
        save.SetPlayerLives(1, 0);
        save.SetPlayerContinue(1, 1);
        openFile(1);
        playLevelBox(1);
        world().gtime = 1;
        device.frames(31);
        assertTrue(world().game_over);
        // 46 frames after game over, the tap at (700, 900) takes the continue: lives go back to 5,
        // continues drop to 0, and main_status returns to 2.
        device.frames(46).tap(700, 900);
        assertEquals(2, activity.main_status);
        assertEquals("a continue restores the lives", 5, save.GetPlayerLives(1));
        assertEquals(0, save.GetPlayerContinue(1));

        save.SetPlayerLives(1, 0);
        playLevelBox(1);
        world().gtime = 1;
        // With no continue left, the centre tap clears the file, and the levels completed drop
        // from 6 to 4.
        device.frames(31 + 46).tap(960, 540);
        assertEquals(2, activity.main_status);
        assertEquals("without a continue the file is cleared to its world", 4, save.GetPlayerLevelMaxCompleted(1));
        assertEquals(5, save.GetPlayerLives(1));
    }

    @Test
    public void theLevelEndSavesAndUnlocksTheNextLevelAndBackSavesToo() {
        _main_r_3world w = enterLevel(1);
        // 14 frames of walking pick up the coin at 8, as in the first case, before back leaves the
        // level.
        device.down(RIGHT_X, STICK_Y).frames(14).up(RIGHT_X, STICK_Y);
        device.back();
        assertEquals(2, activity.main_status);
        assertEquals("back saves the coin", 1, activity.gamesave.GetPlayerCoins(1));

        playLevelBox(1);
        w.gtime = 10;
        // x 269 is the level end, and two frames there set ppLevelEnd.
        moveTo(w, 269);
        device.frames(2);
        assertTrue(w.ppLevelEnd);
        device.frames(100);
        assertEquals(2, activity.main_status);
        assertEquals("level 1 done", 1, activity.gamesave.GetPlayerLevelMaxCompleted(1));
        // One coin is worth 100 and each of the 10 time units left is worth 10, so 100 + 100 =
        // 200.
        assertEquals("the coin and the time left are scored", 100 + 10 * 10, activity.gamesave.GetPlayerScore(1));
        assertEquals(1, game().last_lvl_ok);

        // With 31 levels completed and SetGame(true), the fourth box opens level 32, and finishing
        // it is expected to set worldset to 100.
        activity.gamesave.SetPlayerLevelMaxCompleted(1, 31);
        activity.act_GL.SetGame(true);
        playLevelBox(4);
        assertEquals(32, w.level);
        w.gtime = 10;
        moveTo(w, 269);
        device.frames(100);
        assertEquals("level 32 opens the boss", 100, game().worldset);
    }

    private Intent reviewAsked() throws InterruptedException {
        // The review library binds to the store's review service on a thread of its own.
        for (int i = 0; i < 40; i++) {
            // Each call takes the next started service intent. Up to 40 tries, 50 ms apart (about
            // two seconds), run queued main-looper work between tries.
            Intent started = shadowOf(activity.getApplication()).getNextStartedService();
            if (started != null) return started;
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // null means that no service was started within the polling time.
        return null;
    }

    @Test
    public void theReviewIsAskedAfterEveryEighthFinishedLevel() throws InterruptedException {
        _main_r_3world w = enterLevel(1);
        // Six ends added here plus the end reached below make 7, one short of the eighth.
        for (int i = 0; i < 6; i++) activity.gamesave.IncrPlayerLevelEnds(1);
        w.gtime = 10;
        moveTo(w, 269);
        device.frames(2);
        assertEquals(7, activity.gamesave.GetPlayerLevelEnds(1));
        assertNull(reviewAsked());

        // 100 frames finish the level end before level 1 is entered again for end number 8.
        device.frames(100);
        playLevelBox(1);
        moveTo(w, 269);
        device.frames(2);
        assertEquals(8, activity.gamesave.GetPlayerLevelEnds(1));
        Intent review = reviewAsked();
        assertEquals(REVIEW, review.getAction());
    }
}
