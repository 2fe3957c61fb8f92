// Stand-in for the ad library's holder kinds.
package adscore;

public enum HolderKind {
    DEFAULT
}
