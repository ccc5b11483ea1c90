/*
 * Top-level response envelope that Gson builds from JSON. It pairs a request object with lists of
 * errors, warnings and notices and with the data payload. The getters return each of these as
 * parsed.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NWSandBox {
    @SerializedName("request")
    @Expose
    private NWRequest mRequest;

    @SerializedName("errors")
    @Expose
    private List<NWError> mErrors;

    @SerializedName("warnings")
    @Expose
    private List<String> mWarnings;

    @SerializedName("notices")
    @Expose
    private List<String> mNotices;

    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    @Expose
    private NWData mData;

    public NWRequest getRequest() {
        return mRequest;
    }

    public List<NWError> getErrors() {
        return mErrors;
    }

    public List<String> getWarnings() {
        return mWarnings;
    }

    public List<String> getNotices() {
        return mNotices;
    }

    public NWData getData() {
        return mData;
    }
}
