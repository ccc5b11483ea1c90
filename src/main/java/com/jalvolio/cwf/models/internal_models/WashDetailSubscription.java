/*
 * Parcelable model of a wash site paired with a subscription plan. It holds address and contact
 * data, coordinates, hours, packages and wash types, plus usage counters with day, week and month
 * limits. The two public constructors fill different subsets. The long one covers the site, lists
 * and limits but leaves the usage counters and renew date unset. The short one covers the plan
 * name, counters, limits, cancellation, message, history count, web and renew date, and leaves
 * site fields empty. writeToParcel and the Parcel constructor share one fixed field order, and
 * CREATOR routes parcels to that constructor. Getters return fields directly, lists included.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class WashDetailSubscription implements Parcelable {

    /**
     * Returned by both getId and getPlanId.
     */
    private String mPlanId;

    /**
     * name
     */
    private String mName;

    /**
     * site number
     */
    private Object mSiteNumber;

    /**
     * image
     */
    private String mImage;

    /**
     * address - first
     */
    private String mAddress1;

    /**
     * country
     */
    private String mCountry;

    /**
     * address second
     */
    private String mAddress2;

    /**
     * address city
     */
    private String mCity;

    /**
     * address province
     */
    private String mProvince;

    /**
     * address postal code
     */
    private String mPostal;

    /**
     * phone
     */
    private String mPhone;

    /**
     * latitude
     */
    private double mLat;

    /**
     * longitude
     */
    private double mLng;

    /**
     * website
     */
    private String mWeb;

    /**
     * description
     */
    private String mDescription;

    /**
     * average review
     */
    private String mAverageRating;

    /**
     * subscription id
     */
    private int mSubscriptionId;

    /**
     * is claimed
     */
    private boolean mClaimed;

    /**
     * working times
     */
    private List<WashDetailsWorksTimesInternal> mHoursOfOperation;

    /**
     * packages
     */
    private List<WashDetailsPackageInfoInternal> mPackages;

    /**
     * types list [wash types]
     */
    private List<String> mTypes;

    /**
     * wash place radius
     */
    private int mRadius;

    /**
     * counters
     */
    private int mDayWashes;
    /**
     * Set only by the short constructor or from a parcel. The long constructor leaves all three
     * counters at 0.
     */
    private int mWeekWashes;
    private int mMonthWashes;

    /*
     * limits
     */
    private int mFrequencyDay;
    /**
     * Set by both constructors: from dayLimit, weekLimit and monthLimit in the long one, and from
     * frequencyDay, frequencyWeek and frequencyMonth in the short one.
     */
    private int mFrequencyWeek;
    private int mFrequencyMonth;

    /**
     * unlimited
     */
    private int mUnlimited;

    /**
     * isCancelled subscription
     */
    private boolean mIsCancelled;

    /**
     * limit showing message
     */
    private String mAppLimitDisplay;

    /** subscription history count */
    private int mHistoryCount;
    /** subscription renew date */
    private String mRenewDate;

    /**
     * Stores the three list arguments by reference, so later changes to those lists show through
     * the getters. mDayWashes, mWeekWashes and mMonthWashes stay 0 and mRenewDate stays null.
     * dayLimit, weekLimit and monthLimit go into the frequency fields, not the counters.
     */
    public WashDetailSubscription(String planId, String name, Object number, String image,
                                  String address1, String country, String address2,
                                  String city, String province, String postal, String phone,
                                  double lat, double lng, String web, String desc, String avgRate,
                                  int subId, boolean claimed, List<WashDetailsWorksTimesInternal> timeList,
                                  List<WashDetailsPackageInfoInternal> packageList,
                                  List<String> typesList, int radius, int unlimited, boolean isCancelled, String limitShow,
                                  int dayLimit, int weekLimit, int monthLimit, int historyCount
    ) {
        mPlanId = planId;
        mName = name;
        mSiteNumber = number;
        mImage = image;
        mAddress1 = address1;
        mCountry = country;
        mAddress2 = address2;
        mCity = city;
        mProvince = province;
        mPostal = postal;
        mPhone = phone;
        mLat = lat;
        mLng = lng;
        mWeb = web;
        mDescription = desc;
        mAverageRating = avgRate;
        mSubscriptionId = subId;
        mClaimed = claimed;
        mHoursOfOperation = timeList;
        mPackages = packageList;
        mTypes = typesList;
        mRadius = radius;
        mUnlimited = unlimited;
        mIsCancelled = isCancelled;
        mAppLimitDisplay = limitShow;
        mFrequencyDay = dayLimit;
        mFrequencyWeek = weekLimit;
        mFrequencyMonth = monthLimit;
        mHistoryCount = historyCount;
    }

    /**
     * Reads in exactly the order writeToParcel writes. mSiteNumber is never written. After a
     * parcel round trip it comes back as null, whatever it held before.
     */
    protected WashDetailSubscription(Parcel in) {
        mPlanId = in.readString();
        mName = in.readString();
        mImage = in.readString();
        mAddress1 = in.readString();
        mCountry = in.readString();
        mAddress2 = in.readString();
        mCity = in.readString();
        mProvince = in.readString();
        mPostal = in.readString();
        mPhone = in.readString();
        mLat = in.readDouble();
        mLng = in.readDouble();
        mWeb = in.readString();
        mDescription = in.readString();
        mAverageRating = in.readString();
        mSubscriptionId = in.readInt();
        mClaimed = in.readByte() != 0;
        // If writeTypedList wrote a null list, createTypedArrayList returns null, so a null list
        // survives the round trip. Each element's CREATOR must read exactly what that element's
        // writeToParcel writes.
        mHoursOfOperation = in.createTypedArrayList(WashDetailsWorksTimesInternal.CREATOR);
        mPackages = in.createTypedArrayList(WashDetailsPackageInfoInternal.CREATOR);
        // A null types list written by writeStringList also comes back as null here.
        mTypes = in.createStringArrayList();
        mRadius = in.readInt();
        mUnlimited = in.readInt();
        mIsCancelled = in.readByte() != 0;
        mAppLimitDisplay = in.readString();
        mHistoryCount = in.readInt();
        // The renew date and the three counters follow mHistoryCount, matching the write order
        // rather than the order the fields are declared.
        mRenewDate = in.readString();
        mDayWashes = in.readInt();
        mWeekWashes = in.readInt();
        mMonthWashes = in.readInt();
        // The limits are read last, matching the final three writes.
        mFrequencyDay = in.readInt();
        mFrequencyWeek = in.readInt();
        mFrequencyMonth = in.readInt();
    }

    /**
     * Parcel uses this to rebuild instances by calling the protected Parcel constructor. newArray
     * only allocates an array of nulls.
     */
    public static final Creator<WashDetailSubscription> CREATOR = new Creator<WashDetailSubscription>() {
        @Override
        public WashDetailSubscription createFromParcel(Parcel in) {
            return new WashDetailSubscription(in);
        }

        @Override
        public WashDetailSubscription[] newArray(int size) {
            return new WashDetailSubscription[size];
        }
    };

    /**
     * Fills only the plan, counter, limit and display fields. Image, address, country, phone,
     * average rating, mSiteNumber and all three lists stay null. mLat, mLng, mRadius, mUnlimited
     * and mSubscriptionId stay 0, and mClaimed stays false. availableDay, availableWeek and
     * availableMonth become the usage counters, while frequencyDay, frequencyWeek and
     * frequencyMonth become the limits.
     */
    public WashDetailSubscription(String planId, String name,
                                  String description, int availableDay, int availableWeek, int availableMonth,
                                  boolean isCancelled, int frequencyDay, int frequencyWeek, int frequencyMonth,
                                  String limitMessage, int historyCount, String web, String renewDate
    ) {
        mPlanId = planId;
        mName = name;
        mDescription = description;
        mDayWashes = availableDay;
        mWeekWashes = availableWeek;
        mMonthWashes = availableMonth;
        mIsCancelled = isCancelled;
        mFrequencyDay = frequencyDay;
        mFrequencyWeek = frequencyWeek;
        mFrequencyMonth = frequencyMonth;
        mAppLimitDisplay = limitMessage;
        mHistoryCount = historyCount;
        mWeb = web;
        mRenewDate = renewDate;
    }

    /**
     * Same value as getPlanId; both read mPlanId.
     */
    public String getId() {
        return mPlanId;
    }

    public String getName() {
        return mName;
    }

    public Object getSiteNumber() {
        return mSiteNumber;
    }

    public String getImage() {
        return mImage;
    }

    public String getAddress1() {
        return mAddress1;
    }

    public String getCountry() {
        return mCountry;
    }

    public String getAddress2() {
        return mAddress2;
    }

    public String getCity() {
        return mCity;
    }

    public String getProvince() {
        return mProvince;
    }

    public String getPostal() {
        return mPostal;
    }

    public String getPhone() {
        return mPhone;
    }

    public double getLat() {
        return mLat;
    }

    public double getLng() {
        return mLng;
    }

    public String getWeb() {
        return mWeb;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getAverageRating() {
        return mAverageRating;
    }

    public int getSubscriptionId() {
        return mSubscriptionId;
    }

    public boolean isClaimed() {
        return mClaimed;
    }

    /**
     * Returns the stored list itself. It is null when the short constructor built the object, or
     * when a null list was passed or parcelled.
     */
    public List<WashDetailsWorksTimesInternal> getHoursOfOperation() {
        return mHoursOfOperation;
    }

    public List<WashDetailsPackageInfoInternal> getPackages() {
        return mPackages;
    }

    public List<String> getTypes() {
        return mTypes;
    }

    public int getRadius() {
        return mRadius;
    }

    /**
     * Stays 0 for objects built with the long constructor; this and the week and month counters
     * are filled only by the short constructor or a parcel.
     */
    public int getDayWashes() {
        return mDayWashes;
    }

    public int getWeekWashes() {
        return mWeekWashes;
    }

    public int getMonthWashes() {
        return mMonthWashes;
    }

    public boolean isCancelled() {
        return mIsCancelled;
    }

    public String getPlanId() {
        return mPlanId;
    }

    public int getUnlimited() {
        return mUnlimited;
    }

    public String getAppLimitDisplay() {
        return mAppLimitDisplay;
    }

    public int getFrequencyDay() {
        return mFrequencyDay;
    }

    public int getFrequencyWeek() {
        return mFrequencyWeek;
    }

    public int getFrequencyMonth() {
        return mFrequencyMonth;
    }

    public int getHistoryCount() {
        return mHistoryCount;
    }

    public String getRenewDate() {
        return mRenewDate;
    }

    /**
     * Returns 0 because only plain values and parcelable lists are written, with no file
     * descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must mirror the Parcel constructor field by field. A new field needs a write here and a read
     * at the same position there, or every later read shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPlanId);
        dest.writeString(mName);
        dest.writeString(mImage);
        dest.writeString(mAddress1);
        dest.writeString(mCountry);
        dest.writeString(mAddress2);
        dest.writeString(mCity);
        dest.writeString(mProvince);
        dest.writeString(mPostal);
        dest.writeString(mPhone);
        dest.writeDouble(mLat);
        dest.writeDouble(mLng);
        dest.writeString(mWeb);
        dest.writeString(mDescription);
        dest.writeString(mAverageRating);
        dest.writeInt(mSubscriptionId);
        // Written as 1 or 0 in one byte, and read back as true for any nonzero byte.
        dest.writeByte((byte) (mClaimed ? 1 : 0));
        // Calls each element's own writeToParcel. A null list is written as a marker that
        // createTypedArrayList turns back into null.
        dest.writeTypedList(mHoursOfOperation);
        dest.writeTypedList(mPackages);
        dest.writeStringList(mTypes);
        dest.writeInt(mRadius);
        dest.writeInt(mUnlimited);
        dest.writeByte((byte) (mIsCancelled ? 1 : 0));
        dest.writeString(mAppLimitDisplay);
        dest.writeInt(mHistoryCount);
        dest.writeString(mRenewDate);
        dest.writeInt(mDayWashes);
        dest.writeInt(mWeekWashes);
        dest.writeInt(mMonthWashes);
        dest.writeInt(mFrequencyDay);
        dest.writeInt(mFrequencyWeek);
        dest.writeInt(mFrequencyMonth);
    }
}
