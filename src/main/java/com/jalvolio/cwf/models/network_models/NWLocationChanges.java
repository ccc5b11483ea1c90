package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Location ids inserted, deleted and updated since the timestamp of the request. Missing lists
 * read as empty.
 */
public class NWLocationChanges {

    @SerializedName("inserted")
    @Expose
    private List<String> mInserted;

    @SerializedName("deleted")
    @Expose
    private List<String> mDeleted;

    @SerializedName("updated")
    @Expose
    private List<String> mUpdated;

    public List<String> getInsertedList() {
        return mInserted == null ? new ArrayList<>() : mInserted;
    }

    public List<String> getDeletedList() {
        return mDeleted == null ? new ArrayList<>() : mDeleted;
    }

    public List<String> getUpdatedList() {
        return mUpdated == null ? new ArrayList<>() : mUpdated;
    }
}
