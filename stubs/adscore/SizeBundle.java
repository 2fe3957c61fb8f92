// Stand-in for the ad library's size bundle: the sizes in order, read by their first one.
package adscore;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public final class SizeBundle {
    public final AdSize[] sizes;
    public final boolean fluid;
    public final int width;
    public final int height;

    public SizeBundle(Context context, AdSize[] sizes) {
        this.sizes = sizes;
        fluid = sizes[0] == AdSize.FLUID;
        width = sizes[0].width;
        height = sizes[0].height;
    }
}
