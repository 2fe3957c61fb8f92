// Stand-in for the ad service's interstitial: nothing is fetched or shown. load serves a blank ad
// at once, and show reports it closed at once.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdRequestSpec;
import callback.InterstitialLoadCallback;

public final class InterstitialAdHandle {
    private final InterstitialLoadCallback callback;

    private InterstitialAdHandle(InterstitialLoadCallback callback) {
        this.callback = callback;
    }

    public static void load(Context context, String adUnitId, AdRequestSpec request,
                            InterstitialLoadCallback callback) {
        callback.onAdLoaded(new InterstitialAdHandle(callback));
    }

    public void show(Activity activity) {
        callback.onAdClosed();
    }
}
