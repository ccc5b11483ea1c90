package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result of a purchase or of a subscription code request: the wash code and its transaction,
 * and for a plan purchase a status message.
 */
public class NWTransactData {

    @SerializedName("code")
    @Expose
    private String mCode;

    @SerializedName("transactionId")
    @Expose
    private String mTransActionId;

    /**
     * "success" when a plan purchase went through.
     */
    @SerializedName("message")
    @Expose
    private String mMessage;

    public String getCode() {
        return mCode;
    }

    public String getTransActionId() {
        return mTransActionId;
    }

    public String getMessage() {
        return mMessage;
    }
}
