// Stand-in for the ad library's value source: hands ArrayUtils.addIfNotEmpty its value.
package adscore;

public interface ValueSource {
    Object get();
}
