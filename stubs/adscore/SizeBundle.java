// Stand-in for the ad library's size bundle: the sizes in order, read by their first one.
package adscore;

import android.content.Context;

import ads.BannerSize;

public final class SizeBundle {
    public final BannerSize[] sizes;
    public final boolean fluid;
    public final int width;
    public final int height;

    public SizeBundle(Context context, BannerSize[] sizes) {
        this.sizes = sizes;
        fluid = sizes[0] == BannerSize.FLUID;
        width = sizes[0].width;
        height = sizes[0].height;
    }
}
