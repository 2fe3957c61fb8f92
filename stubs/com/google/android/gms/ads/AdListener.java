// Stand-in for the ad service's banner listener.
package com.google.android.gms.ads;

public interface AdListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(LoadAdError adError);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
