// Stand-in for the ad library's holder settings, which ArrayUtils.createEmptyHolder passes on.
package adscore;

public interface HolderSettings {
}
