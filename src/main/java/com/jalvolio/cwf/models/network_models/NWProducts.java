/*
 * Gson model for the map under the JSON key products, keyed by product id. getProducts returns it
 * unchanged, which is null when the key is absent.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

/**
 * A client's products by product id.
 */
public class NWProducts {

    @SerializedName("products")
    @Expose
    private HashMap<String, NWProductData> mProducts;

    public HashMap<String, NWProductData> getProducts() {
        return mProducts;
    }
}
