// Stand-in for the ad service's start-up status, which reports nothing.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
