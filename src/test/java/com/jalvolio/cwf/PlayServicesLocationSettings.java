package com.jalvolio.cwf;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;

/**
 * Google Play services is part of the device, which Robolectric has not: this shadow answers the
 * location-settings check as the device's Play services would. statusCode 0 means the settings
 * are satisfied; any other value fails the check with that ApiException status.
 */
@Implements(LocationServices.class)
public class PlayServicesLocationSettings {

    public static int statusCode = 0;

    @Implementation
    public static SettingsClient getSettingsClient(Activity activity) {
        return (SettingsClient) Proxy.newProxyInstance(SettingsClient.class.getClassLoader(),
                new Class<?>[]{SettingsClient.class}, (proxy, method, args) -> {
                    if (!"checkLocationSettings".equals(method.getName())) {
                        return null;
                    }
                    return statusCode == 0
                            ? Tasks.forResult(new LocationSettingsResponse(
                                    new LocationSettingsResult(Status.RESULT_SUCCESS, null)))
                            : Tasks.forException(new ApiException(new Status(statusCode)));
                });
    }
}
