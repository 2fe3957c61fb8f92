// Stand-in for the ad service's start-up: there is nothing to set up, so it reports ready at once.
package ads;

import android.content.Context;

import initialization.InitializationListener;

public final class AdsInitializer {
    public static void initialize(Context context, InitializationListener listener) {
        listener.onReady();
    }
}
