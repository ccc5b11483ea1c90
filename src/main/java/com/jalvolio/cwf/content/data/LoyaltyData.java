/*
 * Immutable record of a loyalty program's settings that can travel between Android components
 * inside a Parcel. writeToParcel writes all eleven fields in a fixed order, and the Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must be
 * changed together. getId exposes the row id for the Identify contract, and equals and hashCode
 * cover every field, the id included.
 */
package com.jalvolio.cwf.content.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.jalvolio.cwf.content.dao.Identify;

import java.util.Objects;

public class LoyaltyData implements Identify, Parcelable {

    /**
     * Row id handed out by getId for the Identify contract.
     */
    private final int mId;
    private final String loyaltyId;
    private final String name;
    private final String type;
    private final String autoValue;
    private final String prefix;
    private final String suffix;
    private final int showPrefix;
    private final int showSuffix;
    private final int usePrefixSymbol;
    private final int useSuffixSymbol;

    public LoyaltyData(int mId, String loyaltyId, String name, String type, String autoValue, String prefix, String suffix,
                       int showPrefix, int showSuffix, int usePrefixSymbol, int useSuffixSymbol) {
        this.mId = mId;
        this.loyaltyId = loyaltyId;
        this.name = name;
        this.type = type;
        this.autoValue = autoValue;
        this.prefix = prefix;
        this.suffix = suffix;
        this.showPrefix = showPrefix;
        this.showSuffix = showSuffix;
        this.usePrefixSymbol = usePrefixSymbol;
        this.useSuffixSymbol = useSuffixSymbol;
    }

    /**
     * Reads fields strictly in the order writeToParcel wrote them; a Parcel carries no field
     * names, so reordering either side shifts values into the wrong fields, e.g. swapping the name
     * and type reads would swap those two strings.
     */
    protected LoyaltyData(Parcel in) {
        mId = in.readInt();
        loyaltyId = in.readString();
        name = in.readString();
        type = in.readString();
        autoValue = in.readString();
        prefix = in.readString();
        suffix = in.readString();
        showPrefix = in.readInt();
        showSuffix = in.readInt();
        usePrefixSymbol = in.readInt();
        useSuffixSymbol = in.readInt();
    }

    @Override
    public int getId() {
        return mId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here is the read order the Parcel constructor relies on: one int, six
        // strings, then four ints.
        dest.writeInt(mId);
        dest.writeString(loyaltyId);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(autoValue);
        dest.writeString(prefix);
        dest.writeString(suffix);
        dest.writeInt(showPrefix);
        dest.writeInt(showSuffix);
        dest.writeInt(usePrefixSymbol);
        dest.writeInt(useSuffixSymbol);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits the plain ints and strings
        // written above.
        return 0;
    }

    public int getShowPrefix() {
        return showPrefix;
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate typed arrays of them.
     */
    public static final Creator<LoyaltyData> CREATOR = new Creator<LoyaltyData>() {
        @Override
        public LoyaltyData createFromParcel(Parcel in) {
            return new LoyaltyData(in);
        }

        @Override
        public LoyaltyData[] newArray(int size) {
            return new LoyaltyData[size];
        }
    };

    public String getLoyaltyId() {
        return loyaltyId;
    }

    public String getName() {
        return name;
    }

    public int getShowSuffix() {
        return showSuffix;
    }

    public int getUsePrefixSymbol() {
        return usePrefixSymbol;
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

    public int getUseSuffixSymbol() {
        return useSuffixSymbol;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instanceof test, unlike a getClass comparison, lets a subclass instance compare equal
        // when all eleven fields match; null fails this test too.
        if (!(o instanceof LoyaltyData)) return false;
        LoyaltyData that = (LoyaltyData) o;
        return mId == that.mId &&
                showPrefix == that.showPrefix &&
                showSuffix == that.showSuffix &&
                usePrefixSymbol == that.usePrefixSymbol &&
                useSuffixSymbol == that.useSuffixSymbol &&
                Objects.equals(loyaltyId, that.loyaltyId) &&
                Objects.equals(name, that.name) &&
                Objects.equals(type, that.type) &&
                Objects.equals(autoValue, that.autoValue) &&
                Objects.equals(prefix, that.prefix) &&
                Objects.equals(suffix, that.suffix);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, so equal objects always hash alike.
        return Objects.hash(mId, loyaltyId, name, type, autoValue, prefix, suffix, showPrefix, showSuffix, usePrefixSymbol, useSuffixSymbol);
    }
}
