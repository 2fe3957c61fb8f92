// Stand-in for the ad service's banner view: it keeps the request and listener, and fetches and
// shows nothing.
package ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BannerAdBase extends View {
    public AdRequestSpec request;
    public AdEventListener listener;

    public BannerAdBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequestSpec request) {
        this.request = request;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }
}
