// Stand-in for the ad library's holder source, which ArrayUtils.createEmptyHolder passes on.
package adscore;

public interface HolderSource {
}
