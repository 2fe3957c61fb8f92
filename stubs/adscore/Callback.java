// Stand-in for the ad library's callback, which PermissionUtils implements.
package adscore;

public interface Callback {
    void invokeCallback(Object o);
}
