package callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelrafen.constitutionofnepal.TocActivity;

public class InterstitialLoadCallback {

    private final TocActivity activity;

    public InterstitialLoadCallback(TocActivity activity) {
        this.activity = activity;
    }

    // Keeps the ad, which TocActivity shows for Part-3.
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.mInterstitialAd = interstitialAd;
    }

    // The ad is used once; closing it opens the viewer for the part that was asked for.
    public void onAdClosed() {
        activity.mInterstitialAd = null;
        TocActivity.openViewer(activity, activity.url, activity.title);
    }
}
