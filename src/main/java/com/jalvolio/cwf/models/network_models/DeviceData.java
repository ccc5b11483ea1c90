/*
 * Describes the device to the server as JSON. The constructor fills every field except the OS
 * type, which keeps its Android default. There are no getters, so the values are read only through
 * serialization.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.SerializedName;

public class DeviceData {

    @SerializedName("device")
    String mDeviceType;

    @SerializedName("osVersion")
    String mOsVersion;

    @SerializedName("osType")
    String mOsType = "Android";

    @SerializedName("vendor")
    String mVendor;

    @SerializedName("cellularConnection")
    String mMobileData;

    @SerializedName("appVersion")
    String mAppVersion;

    public DeviceData(String mDeviceType, String mOsVersion, String mVendor, String mMobileData, String mAppVersion) {
        this.mDeviceType = mDeviceType;
        this.mOsVersion = mOsVersion;
        this.mVendor = mVendor;
        this.mMobileData = mMobileData;
        this.mAppVersion = mAppVersion;
    }
}
