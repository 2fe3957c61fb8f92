// Stand-in for the ad library's size entry: one ad size, or a fluid one.
package adscore;

public final class SizeEntry {
    public final int width;
    public final int height;
    public final boolean fluid;

    public SizeEntry(int width, int height, boolean fluid) {
        this.width = width;
        this.height = height;
        this.fluid = fluid;
    }
}
