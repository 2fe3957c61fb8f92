// Stand-in for the ad service's interstitial: nothing is fetched or shown. load serves a blank ad
// at once, and show reports it closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import callback.InterstitialLoadCallback;

public final class InterstitialAd {
    private final InterstitialLoadCallback callback;

    private InterstitialAd(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAd(callback));
    }

    public void show(Activity activity) {
        callback.onAdClosed();
    }
}
