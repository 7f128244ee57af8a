/*
 * Groups separate helpers: a frames-per-second logger, an in-app review prompt, a country-code
 * lookup, an installed-package check and a day/night test by local hour. Only the FPS logger keeps
 * state between calls, in its two fields.
 */
package com.sydario.run.zaratwo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class utility {
    /**
     * Set when the object is built, so the first FPS window starts then.
     */
    long startTime = System.nanoTime();
    int frames = 0;


    /**
     * Meant to be called once per frame. Once at least 1,000,000,000 ns have passed, it logs the
     * count and starts a new window, so a window can run slightly over one second.
     */
    public void logFPS()
    {
        frames++;

        if (System.nanoTime() - startTime >= 1000000000) {
            Log.d("PP", "FPS: " + frames);
            frames = 0;
            startTime = System.nanoTime();
        }
    }

    public void showReviewDialog(final _main activity, int level)
    {
        // Levels 8, 16 and 0 pass, and so do negative multiples such as -8.
        if ((level % 8) != 0) return; // suggerisco il play-to-review ogni 8 livelli

        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // Runs asynchronously, and a failed request is dropped without any retry or message.
        request.addOnCompleteListener((task) -> {
            // We can get the ReviewInfo object
            if (task.isSuccessful()) {
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                flow.addOnCompleteListener((task2) -> {
                    // Nothing to do once the flow has finished, whatever the result.
                });
            }
        });
    }

    public String getUserCountry(Context context) {
        // Returns a lowercase two-letter code taken first from the SIM and then from the network,
        // or "--" when neither yields two letters or any exception is thrown.
        try {
            final TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            final String simCountry = tm.getSimCountryIso();
            if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
                return simCountry.toLowerCase(Locale.US);
            }
            else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // network country is only used on non-CDMA devices
                String networkCountry = tm.getNetworkCountryIso();
                if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
                    return networkCountry.toLowerCase(Locale.US);
                }
            }
        }
        catch (Exception e) { }
        return "--";
    }

    public boolean isPackageInstalled(String packagename, PackageManager pm) {
        try {
            // Throws NameNotFoundException when the package is absent; any other exception
            // propagates to the caller.
            pm.getPackageGids(packagename);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean IsNight()
    {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat ft = new SimpleDateFormat("HH");
        // "HH" gives the hour from 0 to 23.
        int hour = Integer.parseInt(ft.format(calendar.getTime()));

        // Night covers hours 19 to 23 and 0 to 6, so 18:59 is day (hour 18) and 19:00 is night.
        if (hour < 7 || hour > 18) return true;

        return false;
    }
}
