// Stand-in for the ad service's banner listener.
package ads;

public interface AdEventListener {
    void onAdClicked();

    void onAdClosed();

    void onAdFailedToLoad(AdLoadError adError);

    void onAdImpression();

    void onAdLoaded();

    void onAdOpened();
}
