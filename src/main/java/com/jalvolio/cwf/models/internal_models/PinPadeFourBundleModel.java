package com.jalvolio.cwf.models.internal_models;

import android.location.Location;

/**
 * A wash's details together with the user's location, for the code confirmation screens.
 */
public class PinPadeFourBundleModel {

    private final WashDetailsDataInternal mDetailsDataInternal;
    private final Location mUserLocation;

    public PinPadeFourBundleModel(WashDetailsDataInternal detailsDataInternal, Location userLocation) {
        mDetailsDataInternal = detailsDataInternal;
        mUserLocation = userLocation;
    }

    public WashDetailsDataInternal getDetailsDataInternal() {
        return mDetailsDataInternal;
    }

    public Location getUserLocation() {
        return mUserLocation;
    }
}
