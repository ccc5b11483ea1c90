/*
 * Purchase transaction body. Both constructors fix the client, sale, sale type, location and
 * loyalty-use values, and the longer one also adds a promo code and its token. The device id is
 * set afterwards through setDeviceId. isTest is a final false field, so every instance serializes
 * with isTest false.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.SerializedName;

public class TransactRequestModel {

    @SerializedName("promoCode")
    private String mPromoCode;

    @SerializedName("promoCodeToken")
    private String mPromoCodeToken;


    /**
     * Pairs each constant with a lowercase string; DIRECT.getType() returns "direct" and
     * SUBSCRIPTION.getType() returns "subscription". The saleType constructor parameter is a plain
     * String, so nothing here forces it to be one of these values.
     */
    public enum SaleType {
        SUBSCRIPTION("subscription"), DIRECT("direct");
        private final String mType;

        SaleType(String type) {
            mType = type;
        }

        public String getType() {
            return mType;
        }
    }

    @SerializedName("isTest")
    private final boolean isTest = false;

    @SerializedName("clientId")
    private final String mClientId;

    @SerializedName("saleId")
    private final String mSaleId;

    @SerializedName("deviceId")
    private String mDeviceId;

    @SerializedName("saleType")
    private final String mSaleType;

    @SerializedName("locationId")
    private final String mLocationId;

    @SerializedName("useLoyalty")
    private final boolean mUsePoints;

    /**
     * With this constructor, promoCode and promoCodeToken stay null and default Gson omits them
     * from the JSON.
     */
    public TransactRequestModel(String clientId,
                                String saleId,
                                String saleType,
                                String locationId,
                                boolean usePoints) {
        mClientId = clientId;
        mSaleId = saleId;
        mSaleType = saleType;
        mLocationId = locationId;
        mUsePoints = usePoints;
    }

    public TransactRequestModel(String clientId,
                                String saleId,
                                String saleType,
                                String locationId,
                                boolean usePoints,
                                String promoCode,
                                String promoCodeToken) {
        mClientId = clientId;
        mSaleId = saleId;
        mSaleType = saleType;
        mLocationId = locationId;
        mUsePoints = usePoints;
        mPromoCode = promoCode;
        mPromoCodeToken = promoCodeToken;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getSaleId() {
        return mSaleId;
    }

    public String getSaleType() {
        return mSaleType;
    }

    public String getLocationId() {
        return mLocationId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }
}
