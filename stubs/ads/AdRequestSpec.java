// Stand-in for the ad service's ad request: nothing is fetched.
package ads;

public final class AdRequestSpec {
    public AdRequestSpec(Builder builder) {
    }

    public static final class Builder {
    }
}
