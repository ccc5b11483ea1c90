/*
 * Mutable holder that groups a purchased package with its count, location type, pin pad display
 * type, transaction ids, a set of available locations, nearest coordinates and a GMT offset.
 * Callers fill it through setters. addAvailableLocations accumulates into a set, so repeated
 * location ids collapse. equals and hashCode both use the same five fields. Two bundles that
 * differ only in locations, coordinates or offset therefore compare equal and hash alike, which
 * matters if they are put in sets or used as map keys.
 */
package com.jalvolio.cwf.models.internal_models;

import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.models.network_models.PurchasedPackageModel;

import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class CountedPurchasesBundle {

    private int mPackages;
    private String mLocationType;
    private PurchasedPackageModel mPackageModel;
    private LocationDisplayEnum mPinPadType;
    private List<String> mTransactionIds;
    /**
     * Starts empty and is never replaced. getAvailableLocations returns this live set, so changes
     * made through the returned set show up here.
     */
    private Set<String> availableLocations = new HashSet<>();
    private double nearestLng;
    private double nearestLat;

    /**
     * Boxed, so null means no offset was set. The coordinate doubles, by contrast, default to 0.0.
     */
    private Long mGmtOffset;

    public int getPackages() {
        return mPackages;
    }

    public PurchasedPackageModel getPackageModel() {
        return mPackageModel;
    }

    public String getLocationType() {
        return mLocationType;
    }

    public LocationDisplayEnum getPinPadType() {
        return mPinPadType;
    }

    /**
     * Returns the stored list itself, not a copy, and it stays null until setTransactionIds runs.
     */
    public List<String> getTransactionIds() {
        return mTransactionIds;
    }
    public Set<String> getAvailableLocations() {
        return availableLocations;
    }

    public double getNearestLng() {
        return nearestLng;
    }

    public double getNearestLat() {
        return nearestLat;
    }

    public void setPackages(int packages) {
        this.mPackages = packages;
    }

    public void setLocationType(String locationType) {
        this.mLocationType = locationType;
    }

    public void setPackageModel(PurchasedPackageModel packageModel) {
        this.mPackageModel = packageModel;
    }

    public void setPinPadType(LocationDisplayEnum pinPadType) {
        this.mPinPadType = pinPadType;
    }

    public void setTransactionIds(List<String> transactionIds) {
        this.mTransactionIds = transactionIds;
    }

    /**
     * Adds every element and drops duplicates: adding ["a","b"] and then ["b","c"] leaves three
     * entries. A null list makes addAll throw NullPointerException.
     */
    public void addAvailableLocations(List<String> locations) {
        this.availableLocations.addAll(locations);
    }

    public void setNearestLat(double lat) {
        this.nearestLat = lat;
    }

    public void setNearestLng(double lng) {
        this.nearestLng = lng;
    }

    public Long getGmtOffset() {
        return mGmtOffset;
    }

    public void setGmtOffset(Long mGmtOffset) {
        this.mGmtOffset = mGmtOffset;
    }

    /**
     * Equality covers only package count, location type, package model, pin pad type and
     * transaction ids. Available locations, nearest coordinates and GMT offset are ignored.
     * A null mLocationType on either side is compared safely.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CountedPurchasesBundle bundle = (CountedPurchasesBundle) o;

        return mPackages == bundle.mPackages &&
                Objects.equals(mLocationType, bundle.mLocationType) &&
                Objects.equals(mPackageModel, bundle.mPackageModel) &&
                mPinPadType == bundle.mPinPadType &&
                Objects.equals(mTransactionIds, bundle.mTransactionIds);

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal bundles at equal hashes.
        // Any field added to one method must be added to the other.
        return Objects.hash(mPackages, mLocationType, mPackageModel, mPinPadType, mTransactionIds);
    }
}
