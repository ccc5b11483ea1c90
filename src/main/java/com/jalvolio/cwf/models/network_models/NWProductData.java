package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product of the client's catalogue. Stored as JSON (ProductData) and parsed back.
 */
public class NWProductData {

    @SerializedName("productId")
    @Expose
    private String mProductId;

    @SerializedName("name")
    @Expose
    private String mName;

    @SerializedName("description")
    @Expose
    private String mDescription;

    public String getProductId() {
        return mProductId;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }
}
