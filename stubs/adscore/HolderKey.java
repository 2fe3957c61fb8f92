// Stand-in for the ad library's holder key, which ArrayUtils.createEmptyHolder passes on.
package adscore;

public interface HolderKey {
}
