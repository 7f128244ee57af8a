package com.sydario.run.zaratwo;

import android.os.Handler;
import android.os.Looper;

import adnetwork.AdNetwork;

/**
 * The game's ads: an interstitial before every level and the boss, the house ad (a promoted game
 * of the same maker) in its place when none is loaded, and the rewarded ad of the shop. Members
 * are static, so the renderer and the views read them without a reference.
 */
public class _AdManager {
    static _main activity;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The house ad is on screen: the renderer draws DrawAds, and _mainGL takes every touch until
     * a release calls mLoadNextAd.
     */
    static boolean adsError = false;
    /**
     * An interstitial is on screen until it is dismissed; the renderer draws nothing meanwhile.
     */
    static boolean showing_ad = false;
    /**
     * The promoted game the house ad starts from: 1-5 or 101, as save_manager.GetViewAd gives.
     */
    static int show_ad = 0;

    static boolean culacchio_installed, machiavelli_installed, ginrummy_installed,
            scala40_installed, golfsolitaire_installed, dailymaze_installed;

    private static AdNetwork.Ad interstitial = null;
    private static AdNetwork.Ad rewarded = null;

    /**
     * Keeps the activity and reads which promoted games are installed, as onCreate has just
     * stored them.
     */
    static void mInitAdMob(_main _activity) {
        activity = _activity;
        culacchio_installed = activity.gamesave.GetCulacchio();
        machiavelli_installed = activity.gamesave.GetMachiavelli();
        ginrummy_installed = activity.gamesave.GetGinRummy();
        scala40_installed = activity.gamesave.GetScala40();
        golfsolitaire_installed = activity.gamesave.GetGolfSolitaire();
        dailymaze_installed = activity.gamesave.GetDailyMaze();
    }

    /**
     * Takes the house ad away and asks for the next interstitial after delay ms. A failed load
     * only leaves none loaded.
     */
    static void mLoadNextAd(int delay) {
        adsError = false;
        handler.postDelayed(() -> AdNetwork.load(false, new AdNetwork.LoadListener() {
            @Override
            public void onLoaded(AdNetwork.Ad ad) {
                interstitial = ad;
            }

            @Override
            public void onFailed() {
                interstitial = null;
            }
        }), delay);
    }

    /**
     * Shows the loaded interstitial, then loads the next one once it is dismissed. With none
     * loaded, the house ad takes its place unless every promoted game is installed.
     */
    static void mShowAd() {
        if (interstitial != null) {
            AdNetwork.Ad ad = interstitial;
            interstitial = null;
            showing_ad = true;
            ad.show(activity, new AdNetwork.ShowListener() {
                @Override
                public void onReward() {
                }

                @Override
                public void onDismissed() {
                    showing_ad = false;
                    mLoadNextAd(100);
                }
            });
        } else if (!(culacchio_installed && machiavelli_installed && ginrummy_installed
                && scala40_installed && golfsolitaire_installed && dailymaze_installed)) {
            show_ad = activity.gamesave.GetViewAd();
            adsError = true;
        }
    }

    /**
     * Asks for a rewarded ad after delay ms: adsRew_loading meanwhile, then adsRew_ready or
     * adsRew_error.
     */
    static void mLoadNextAdRew(int delay) {
        activity.adsRew_loading = true;
        handler.postDelayed(() -> AdNetwork.load(true, new AdNetwork.LoadListener() {
            @Override
            public void onLoaded(AdNetwork.Ad ad) {
                rewarded = ad;
                activity.adsRew_ready = true;
                activity.adsRew_loading = false;
            }

            @Override
            public void onFailed() {
                rewarded = null;
                activity.adsRew_error = true;
                activity.adsRew_loading = false;
            }
        }), delay);
    }

    /**
     * Shows the ready rewarded ad once. Its reward counts the ad in the game file and refreshes
     * the menu counters.
     */
    static void mShowAdRew() {
        if (rewarded == null) return;
        AdNetwork.Ad ad = rewarded;
        rewarded = null;
        activity.adsRew_playing = true;
        ad.show(activity, new AdNetwork.ShowListener() {
            @Override
            public void onReward() {
                activity.gamesave.SetPlayerAds(activity.game_file, activity.gamesave.GetPlayerAds(activity.game_file) + 1);
                activity.act_GL.SetGame(false);
            }

            @Override
            public void onDismissed() {
                activity.adsRew_playing = false;
                activity.adsRew_ready = false;
            }
        });
    }
}
