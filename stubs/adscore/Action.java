// Stand-in for the ad library's action, which PermissionUtils.invokeCallback runs.
package adscore;

public interface Action {
    void run();
}
