/*
 * Maps display-type strings to constants. Gson uses each SerializedName when reading JSON, and
 * getValue does a linear lookup over the same strings, so each constant's wire name and
 * displayType must stay identical.
 */
package com.jalvolio.cwf.enums;

import com.google.gson.annotations.SerializedName;

public enum LocationDisplayEnum {
    @SerializedName("digits") DIGITS("digits"),
    @SerializedName("controller") CONTROLLER("controller"),
    @SerializedName("attendant") ATTENDANT("attendant"),
    @SerializedName("qr") QR("qr"),
    @SerializedName("barcode3of9") BARCODE("barcode3of9");

    private final String displayType;

    LocationDisplayEnum(String displayType) {
        this.displayType = displayType;
    }

    public String getDisplayType() {
        return displayType;
    }

    /**
     * The match is exact and case-sensitive, and an unknown or null argument returns null. For
     * example, getValue("qr") gives QR, while getValue("QR") and getValue(null) both give null.
     */
    public static LocationDisplayEnum getValue(String displayType) {
        for (LocationDisplayEnum e : LocationDisplayEnum.values()) {
            if (e.getDisplayType().equals(displayType)) {
                return e;
            }
        }
        return null;
    }

}
