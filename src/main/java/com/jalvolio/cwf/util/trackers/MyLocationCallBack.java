package com.jalvolio.cwf.util.trackers;

import com.jalvolio.cwf.models.internal_models.MyLocation;

/**
 * Callbacks from the fused and the platform trackers to LocationTracker.
 */
public interface MyLocationCallBack {
    void updateLocation(MyLocation location);

    void useDeviceLocationManager();

    void providerForbid();
}
