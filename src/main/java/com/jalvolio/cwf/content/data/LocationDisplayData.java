package com.jalvolio.cwf.content.data;

import com.jalvolio.cwf.content.dao.Identify;

/**
 * One row of locations_displays: the JSON of a map from location id to display type, per client.
 */
public class LocationDisplayData implements Identify {

    private final int mId;
    private final String mClientId;
    private final String mCodesDisplayData;

    public LocationDisplayData(int id, String clientId, String codesDisplayData) {
        mId = id;
        mClientId = clientId;
        mCodesDisplayData = codesDisplayData;
    }

    @Override
    public int getId() {
        return mId;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getCodesDisplayData() {
        return mCodesDisplayData;
    }
}
