package com.jalvolio.cwf;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Google Play services is part of the device, which Robolectric has not: this shadow hands the
 * app the advertising id that the device's Play services would.
 */
@Implements(AdvertisingIdClient.class)
public class PlayServicesAdvertisingId {

    public static final String ID = "38400000-8cf0-11bd-b23e-10b96e40000d";

    @Implementation
    public static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
        return new AdvertisingIdClient.Info(ID, false);
    }
}
