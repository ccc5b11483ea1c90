/*
 * Read-only description of one loyalty entry as the server sends it. Gson fills the fields by
 * their JSON keys, and each getter hands its field back unchanged. Text fields hold the id, name,
 * prefix, suffix, type and an automatic value. Four Boolean flags control whether the prefix and
 * suffix and their symbols are used or shown.
 */
package com.jalvolio.cwf.models.network_models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NWLoyaltyData {
    @SerializedName("loyaltyId")
    @Expose
    private String loyaltyId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("prefix")
    @Expose
    private String prefix;
    @SerializedName("suffix")
    @Expose
    private String suffix;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("autoValue")
    @Expose
    private String autoValue;
    /**
     * The four flags are boxed, so a key left out of the JSON reads back as null rather than
     * false.
     */
    @SerializedName("usePrefixSymbol")
    @Expose
    private Boolean usePrefixSymbol;
    @SerializedName("useSuffixSymbol")
    @Expose
    private Boolean useSuffixSymbol;
    @SerializedName("showSuffix")
    @Expose
    private Boolean showSuffix;
    @SerializedName("showPrefix")
    @Expose
    private Boolean showPrefix;

    public Boolean getShowPrefix() {
        return showPrefix;
    }

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public String getName() {
        return name;
    }

    public Boolean getShowSuffix() {
        return showSuffix;
    }

    public Boolean getUsePrefixSymbol() {
        return usePrefixSymbol;
    }

    public Boolean getUseSuffixSymbol() {
        return useSuffixSymbol;
    }

    public String getAutoValue() {
        return autoValue;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }

    public String getType() {
        return type;
    }
}
