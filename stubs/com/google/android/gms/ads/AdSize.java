// Stand-in for the ad service's banner size.
package com.google.android.gms.ads;

public final class AdSize {
    // A size that follows the width of its container.
    public static final AdSize FLUID = new AdSize(-3, -4);

    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
