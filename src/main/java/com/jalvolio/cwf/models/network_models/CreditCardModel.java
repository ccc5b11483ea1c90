package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the add-card call: the client and the entered card.
 */
public class CreditCardModel {

    @SerializedName("clientId")
    private String mClientId;

    @SerializedName("ccInfo")
    private CreditCardInfo mCcInfo;

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setCcInfo(CreditCardInfo ccInfo) {
        mCcInfo = ccInfo;
    }
}
