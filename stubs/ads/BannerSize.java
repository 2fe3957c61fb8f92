// Stand-in for the ad service's banner size.
package ads;

public final class BannerSize {
    // A size that follows the width of its container.
    public static final BannerSize FLUID = new BannerSize(-3, -4);

    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
