package com.sydario.run.zaratwo;

import adnetwork.AdNetwork;

/**
 * Test only: an ad source that fills every request. Its ads stay on screen until dismiss() and
 * grant the reward when watched().
 */
class FillingAds implements AdNetwork.Source {
    AdNetwork.ShowListener showing;

    @Override
    public void load(boolean rewarded, AdNetwork.LoadListener listener) {
        listener.onLoaded((activity, show) -> showing = show);
    }

    void watched() {
        showing.onReward();
    }

    void dismiss() {
        AdNetwork.ShowListener show = showing;
        showing = null;
        show.onDismissed();
    }
}
