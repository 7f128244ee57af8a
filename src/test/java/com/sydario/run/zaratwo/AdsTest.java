/*
 * Tests the ad path that runs when a level box is tapped in file 1's game menu, on the Device at
 * 1920x1080. With AdNetwork.source at NO_FILL, _AdManager sets adsError and shows house promos in
 * turn, and show_ad counts which promo is up. A FillingAds source instead keeps an interstitial on
 * screen until dismiss(). install() registers packages with the Robolectric package manager before
 * start(), so the save records them and the promo rotation can skip them. The SIM country set
 * before the first start decides the stored language.
 */
package com.sydario.run.zaratwo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adnetwork.AdNetwork;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdsTest extends DeviceTest {

    @After
    public void noFill() {
        // AdNetwork.source is static, so a FillingAds left in place by one test would fill the
        // requests of every later test in the run.
        AdNetwork.source = AdNetwork.NO_FILL;
    }

    /**
     * Robolectric's getNextStartedActivity removes the intent it returns, so each call reads a
     * different start and a second call after one store page gives null.
     */
    private String opened() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getData().toString();
    }

    /**
     * Each package gets its own ApplicationInfo carrying the same name. Call this before start()
     * so the launch sees the packages.
     */
    private static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    @Test
    public void withNoAdTheHouseAdShowsOpensItsStoreAndAnyReleaseLetsTheLevelLoad() {
        start();
        openFile(1);
        // (474, 700) is level box 1, the first step of DeviceTest's 474 + 162 * (box - 1) row.
        device.tap(474, 700);
        assertTrue(_AdManager.adsError);
        assertEquals("the first house ad", 1, _AdManager.show_ad);
        // Clearing first means the check below can only pass if the promo texture was drawn in
        // these three frames.
        device.gl.drawn.clear();
        device.frames(3);
        assertTrue("the promo is drawn", device.gl.drawn.containsKey(game().ads_obj.textures[0]));
        assertEquals("the level waits", -20, _main_r.loading);

        // A release at x 400 falls in the left half of the 1920-pixel width, so it closes the
        // promo without opening a store page.
        device.tap(400, 540);
        assertFalse("a release on the left half only closes it", _AdManager.adsError);
        assertNull(opened());
        // 51 frames is the same wait playLevelBox uses for a level to finish loading.
        device.frames(51);
        assertFalse(_main_r.load3);
        // Going back to the menu and tapping the box again moves the rotation on, so show_ad
        // becomes 2.
        device.back();

        device.tap(474, 700);
        assertEquals("the next house ad", 2, _AdManager.show_ad);
        // One frame lets the promo come up before the release at x 1500, in the right half, opens
        // its store page.
        device.frames(1).tap(1500, 540);
        assertEquals("with no country Machiavelli counts as installed: the next promo",
                "https://play.google.com/store/apps/details?id=com.sydario.gimmyrun", opened());
        assertFalse(_AdManager.adsError);
    }

    @Test
    public void aLoadedInterstitialHidesTheGameUntilDismissed() {
        FillingAds ads = new FillingAds();
        AdNetwork.source = ads;
        start();
        openFile(1);
        device.tap(474, 700);
        assertTrue(_AdManager.showing_ad);
        assertFalse(_AdManager.adsError);
        int quads = device.gl.quads;
        device.frames(3);
        assertEquals("nothing is drawn under the ad", quads, device.gl.quads);
        ads.dismiss();
        assertFalse(_AdManager.showing_ad);
        device.frames(51);
        assertFalse("the level loads", _main_r.load3);
    }

    @Test
    public void installedGamesAreRecordedAndTheHouseAdSkipsThem() {
        // Only two packages are installed, yet show_ad lands on 4, past three promos counted as
        // installed.
        install("com.culacchio_free", "com.sydario.gimmyrun");
        start();
        assertTrue(activity.gamesave.GetCulacchio());
        assertTrue(activity.gamesave.GetGinRummy());
        assertFalse(activity.gamesave.GetScala40());
        openFile(1);
        device.tap(474, 700).frames(1);
        assertEquals("1, 2 and 3 are installed: the Scala 40 promo", 4, _AdManager.show_ad);
        device.tap(1500, 540);
        assertEquals("https://play.google.com/store/apps/details?id=com.sydario.squarta", opened());
    }

    @Test
    public void withEveryGameInstalledNoHouseAdShows() {
        // With these five packages installed, adsError stays false and the level loads with no
        // release needed.
        install("com.culacchio_free", "com.sydario.gimmyrun", "com.sydario.golf.solitaire", "com.sydario.squarta", "com.sydario.daily.maze");
        start();
        openFile(1);
        device.tap(474, 700);
        assertFalse(_AdManager.adsError);
        device.frames(51);
        assertFalse(_main_r.load3);
    }

    @Test
    public void theFirstStartStoresTheLanguageOfTheCountryAndTheAdsFollowIt() {
        // The country is set before start() because the language is stored at the first start.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("it");
        start();
        assertEquals("it", activity.gamesave.GetLanguage());
        assertEquals("the house ads of that language", "it", game().language);
        // The store page that opens follows the stored language.
        activity.MachiavelliStore();
        assertEquals("https://play.google.com/store/apps/details?id=com.machiavelli", opened());
    }

    @Test
    public void anotherCountryStoresEnglish() {
        // A country other than "it" stores "en".
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSimCountryIso("jp");
        start();
        assertEquals("en", activity.gamesave.GetLanguage());
    }
}
