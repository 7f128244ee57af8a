/*
 * Drives the game menu of file 1 through the Device: world arrows, level boxes, the shop and the
 * rewarded ad. Save values are written through gamesave before openFile so the menu reads them
 * when it opens. When they change mid-test, act_GL.SetGame reloads the menu. The rewarded ad first
 * fails with AdNetwork.source at NO_FILL, and a FillingAds source then makes it fill. The @After
 * hook resets the static source so later tests keep NO_FILL.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import adnetwork.AdNetwork;

import org.junit.After;
import org.junit.Test;

public class GameMenuTest extends DeviceTest {
    /**
     * Tap points of the previous and next world arrows, shared with the shop's page arrows at y
     * 700.
     */
    static final int PREV_X = 300, NEXT_X = 1600, ARROW_Y = 600;

    @After
    public void noFill() {
        AdNetwork.source = AdNetwork.NO_FILL;
    }

    @Test
    public void worldArrowsStayOnUnlockedWorldsAndOnlyUnlockedLevelsStart() {
        start();
        // Five levels done makes level 6 next. At four levels per world, as DeviceTest's (level -
        // 1) % 4 + 1 assumes, that is world 2, box 2.
        activity.gamesave.SetPlayerLevelMaxCompleted(1, 5);
        openFile(1);
        assertEquals("opens on the world of the next level", 2, game().worldset);
        device.tap(NEXT_X, ARROW_Y);
        assertEquals("world 3 is locked", 2, game().worldset);
        // Two taps from world 2 show that the arrow stops at world 1.
        device.tap(PREV_X, ARROW_Y).tap(PREV_X, ARROW_Y);
        assertEquals(1, game().worldset);
        device.tap(NEXT_X, ARROW_Y);

        // Box 3 of world 2 is level 7, one past the unlocked level 6.
        device.tap(474 + 2 * 162, 700);
        assertEquals("level 7 is locked", 2, activity.main_status);
        playLevelBox(2);
        assertEquals(3, activity.main_status);
        assertEquals(6, world().level);

        device.back();
        activity.gamesave.SetPlayerLevelMaxCompleted(1, 32);
        // SetGame(true) reloads the menu so the 32 completed levels written just above take
        // effect.
        activity.act_GL.SetGame(true);
        assertEquals("every world done: the boss", 100, game().worldset);
        // The previous arrow leads from the boss (100) to world 8, and the next arrow leads back
        // to the boss.
        device.tap(PREV_X, ARROW_Y);
        assertEquals(8, game().worldset);
        device.tap(NEXT_X, ARROW_Y);
        assertEquals(100, game().worldset);

        device.tap(960, 150).frames(16);
        assertEquals("the top band goes back to the intro", 1, activity.main_status);
    }

    /** Opens the shop from the game menu; it asks for a rewarded ad on the way. */
    private void openShop() {
        // (1500, 950) opens the shop, which is game().status 2.
        device.tap(1500, 950).frames(16);
        assertEquals(2, game().status);
    }

    @Test
    public void shopSellsOnlyWhatIsAffordableAfterAskingAndSaves() {
        start();
        save_manager save = activity.gamesave;
        save.SetPlayerCoins(1, 99);
        save.SetPlayerScore(1, 150000);
        openFile(1);
        openShop();

        // Row y values: 430 temperino, 540 shots, 650 life, 750 continue. The prompts use 700 to
        // confirm and 1200 to cancel.
        device.tap(1450, 650);
        assertEquals("99 coins buy no life", 2, game().status);
        device.tap(1450, 430);
        assertEquals("a temperino asks first", 14, game().status);
        device.tap(1200, 900);
        assertEquals("cancel changes nothing", 99, save.GetPlayerCoins(1));
        device.tap(1450, 430).tap(700, 900);
        // Worked prices: a temperino costs 5 coins (99 to 94), a shot 50 (94 to 44), a continue
        // 100000 score (150000 to 50000) and a life 100 coins (100 to 0).
        assertEquals(94, save.GetPlayerCoins(1));
        assertEquals(1, save.GetPlayerTempe(1));
        device.tap(1450, 540).tap(700, 900);
        assertEquals("an extra shot", 2, save.GetPlayerShotsMax(1));
        assertEquals(44, save.GetPlayerCoins(1));
        assertFalse("44 coins buy no more shots", game().can_get_shot);
        device.tap(1450, 750).tap(700, 900);
        assertEquals("a continue costs score", 50000, save.GetPlayerScore(1));
        assertEquals(1, save.GetPlayerContinue(1));
        save.SetPlayerCoins(1, 100);
        // SetGame(false) makes the shop see the 100 coins written just above, so the life can be
        // bought.
        activity.act_GL.SetGame(false);
        device.tap(1450, 650).tap(700, 900);
        assertEquals("an extra life", 6, save.GetPlayerLives(1));
        assertEquals(0, save.GetPlayerCoins(1));

        // The shop has two pages, and the arrows stop at both ends.
        device.tap(1600, 700);
        assertEquals(2, game().shop_page);
        device.tap(1600, 700);
        assertEquals("no page after the last", 2, game().shop_page);
        device.tap(300, 700);
        assertEquals(1, game().shop_page);
        device.tap(960, 150).frames(16);
        assertEquals("the top band leaves the shop", 0, game().status);
    }

    @Test
    public void rewardedAdLoadsFailsWithTheStandInAndRetriesOnTheNextTap() {
        start();
        openFile(1);
        openShop();
        // Opening the shop already asked for a rewarded ad, and under NO_FILL it failed at once.
        assertTrue(activity.adsRew_error);
        assertFalse(activity.adsRew_loading);
        // The ad button at (800, 750) is on page 2. A tap after an error starts a new request.
        device.tap(1600, 700);
        device.tap(800, 750);
        assertTrue("the tap asks again", activity.adsRew_loading);
        assertFalse(activity.adsRew_error);
        // Five frames let the failed request report its error.
        device.frames(5);
        assertTrue(activity.adsRew_error);

        FillingAds ads = new FillingAds();
        AdNetwork.source = ads;
        device.tap(800, 750).frames(5);
        assertTrue(activity.adsRew_ready);
        device.tap(800, 750);
        assertTrue(activity.adsRew_playing);
        // watched() must come before dismiss(), because dismiss() clears FillingAds' listener. The
        // reward is counted in the save and in contads, and both flags are cleared.
        ads.watched();
        ads.dismiss();
        assertEquals("the reward is counted", 1, activity.gamesave.GetPlayerAds(1));
        assertEquals(1, game().contads);
        assertFalse(activity.adsRew_playing);
        assertFalse(activity.adsRew_ready);
    }
}
