package adnetwork;

import android.app.Activity;

/**
 * Stand-in for the ad network's SDK that _AdManager talks to; the ad service itself is not
 * rebuilt. There is no network here, so by default it has no ad to give: every load fails at
 * once. A test may put a Source that fills in its place.
 */
public final class AdNetwork {

    /** A loaded ad; shown at most once. */
    public interface Ad {
        void show(Activity activity, ShowListener listener);
    }

    public interface LoadListener {
        void onLoaded(Ad ad);

        void onFailed();
    }

    public interface ShowListener {
        /** The player watched a rewarded ad to the end. */
        void onReward();

        void onDismissed();
    }

    /** Where ads come from: interstitial or rewarded. */
    public interface Source {
        void load(boolean rewarded, LoadListener listener);
    }

    /** No ad service can be reached from here: every request fails at once. */
    public static final Source NO_FILL = (rewarded, listener) -> listener.onFailed();

    public static Source source = NO_FILL;

    private AdNetwork() {
    }

    public static void load(boolean rewarded, LoadListener listener) {
        source.load(rewarded, listener);
    }
}
