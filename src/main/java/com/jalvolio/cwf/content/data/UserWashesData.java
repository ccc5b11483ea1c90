/*
 * Immutable snapshot of one user's wash package: package and product ids, location data, wash
 * counts for day, week and month, usage limits and unlimited flags for each of those periods,
 * cancellation state, sale id, website and renew date. All values come in through one positional
 * constructor and are read back through getters, and getId supplies the row id for the Identify
 * contract. equals and hashCode compare every field except the sale id and the website, so two
 * objects differing only in those are treated as the same.
 */
package com.jalvolio.cwf.content.data;

import com.jalvolio.cwf.content.dao.Identify;

import java.util.Objects;

public class UserWashesData implements Identify {

    /**
     * Row id handed out by getId for the Identify contract.
     */
    private final int mId;
    private final String mPackageId;
    private final String mUserId;
    private final int mDaysWashes;
    private final int mWeeksWashes;
    private final int mMonth;
    private final String mLocationId;
    private final int mIsUnlimited;
    private final long mTimeZone;
    private final String mAvailableLocations;

    /**
     * Kept as a boolean, while the unlimited flags below are stored as ints.
     */
    private final boolean mIsCancelled;
    private final String mProductId;
    private final int mFrequencyDay;
    private final int mFrequencyMonth;
    private final int mFrequencyWeek;
    private final String mSaleId;
    private final int mHistoryCount;
    private final int mUsageLimitDay;
    private final int mUsageLimitWeek;
    private final int mUsageLimitMonth;
    private final int mIsUnlimitedDay;
    private final int mIsUnlimitedWeek;
    private final int mIsUnlimitedMonth;

    private final String mWebSite;
    private final String mRenewDate;

    /**
     * The parameter order differs from the field order: isUnlimited comes before locationId,
     * saleId before the frequencies, and frequencyWeek before frequencyMonth, so callers must
     * follow this signature rather than the field list; swapping two adjacent ints still compiles
     * and silently stores the wrong values.
     */
    public UserWashesData(int id, String packageId, String userId, int daysWashes,
                          int weeksWashes, int month, int isUnlimited, String locationId, long timeZone, String availableLocations,
                          boolean isCancelled, String productId, String saleId, int frequencyDay, int frequencyWeek,
                          int frequencyMonth, int historyCount, int usageLimitDay, int usageLimitWeek,
                          int usageLimitMonth, int isUnlimitedDay, int isUnlimitedWeek, int isUnlimitedMonth,
                          String webSite, String renewDate) {
        mId = id;
        mPackageId = packageId;
        mUserId = userId;
        mDaysWashes = daysWashes;
        mWeeksWashes = weeksWashes;
        mMonth = month;
        mLocationId = locationId;
        mIsUnlimited = isUnlimited;
        mTimeZone = timeZone;
        mAvailableLocations = availableLocations;
        mIsCancelled = isCancelled;
        mProductId = productId;
        mSaleId = saleId;
        mFrequencyDay = frequencyDay;
        mFrequencyWeek = frequencyWeek;
        mFrequencyMonth = frequencyMonth;
        mHistoryCount = historyCount;
        mUsageLimitDay = usageLimitDay;
        mUsageLimitWeek = usageLimitWeek;
        mUsageLimitMonth = usageLimitMonth;
        mIsUnlimitedDay = isUnlimitedDay;
        mIsUnlimitedWeek = isUnlimitedWeek;
        mIsUnlimitedMonth = isUnlimitedMonth;
        mWebSite = webSite;
        mRenewDate = renewDate;
    }

    @Override
    public int getId() {
        return mId;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public String getUserId() {
        return mUserId;
    }

    public int getDaysWashes() {
        return mDaysWashes;
    }

    public int getWeeksWashes() {
        return mWeeksWashes;
    }

    public int getMonth() {
        return mMonth;
    }

    public String getLocationId() {
        return mLocationId;
    }

    /**
     * isUnlimited and getIsUnlimited both return the same stored int.
     */
    public int isUnlimited() {
        return mIsUnlimited;
    }

    public int getIsUnlimited() {
        return mIsUnlimited;
    }

    public long getTimeZone() {
        return mTimeZone;
    }

    public String getAvailableLocations() {
        return mAvailableLocations;
    }

    public boolean isCancelled() {
        return mIsCancelled;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getSaleId() {
        return mSaleId;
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

    public int getUsageLimitDay() {
        return mUsageLimitDay;
    }

    public int getUsageLimitWeek() {
        return mUsageLimitWeek;
    }

    public int getUsageLimitMonth() {
        return mUsageLimitMonth;
    }

    /**
     * The per-period unlimited getters return the raw int rather than a boolean, leaving its
     * reading to the caller.
     */
    public int isUnlimitedDay() {
        return mIsUnlimitedDay;
    }

    public int isUnlimitedWeek() {
        return mIsUnlimitedWeek;
    }

    public int isUnlimitedMonth() {
        return mIsUnlimitedMonth;
    }

    public String getWebSite() {
        return mWebSite;
    }

    public String getRenewDate() {
        return mRenewDate;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes exactly means a subclass instance never equals a plain UserWashesData;
        // null also returns false here.
        if (o == null || getClass() != o.getClass()) return false;
        UserWashesData that = (UserWashesData) o;
        // mSaleId and mWebSite are not compared, e.g. two records identical but for the sale id
        // are equal; mTimeZone goes through Objects.equals, which boxes the long but gives the
        // same result as ==.
        return mId == that.mId &&
                mDaysWashes == that.mDaysWashes &&
                mWeeksWashes == that.mWeeksWashes &&
                mMonth == that.mMonth &&
                mIsUnlimited == that.mIsUnlimited &&
                mIsCancelled == that.mIsCancelled &&
                Objects.equals(mPackageId, that.mPackageId) &&
                Objects.equals(mUserId, that.mUserId) &&
                Objects.equals(mTimeZone, that.mTimeZone) &&
                Objects.equals(mLocationId, that.mLocationId) &&
                Objects.equals(mAvailableLocations, that.mAvailableLocations) &&
                Objects.equals(mProductId, that.mProductId) &&
                mFrequencyDay == that.mFrequencyDay &&
                mFrequencyWeek == that.mFrequencyWeek &&
                mFrequencyMonth == that.mFrequencyMonth &&
                mHistoryCount == that.mHistoryCount &&
                mUsageLimitDay == that.mUsageLimitDay &&
                mUsageLimitWeek == that.mUsageLimitWeek &&
                mUsageLimitMonth == that.mUsageLimitMonth &&
                mIsUnlimitedDay == that.mIsUnlimitedDay &&
                mIsUnlimitedWeek == that.mIsUnlimitedWeek &&
                mIsUnlimitedMonth == that.mIsUnlimitedMonth &&
                Objects.equals(mRenewDate, that.mRenewDate);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, also leaving out mSaleId and mWebSite, so equal
        // objects keep equal hash codes.
        return Objects.hash(mId, mPackageId, mUserId, mDaysWashes, mWeeksWashes, mMonth,
                mIsUnlimited, mTimeZone, mLocationId, mAvailableLocations, mProductId, mIsCancelled,
                mFrequencyDay, mFrequencyWeek, mFrequencyMonth, mHistoryCount, mUsageLimitDay,
                mUsageLimitWeek, mUsageLimitMonth, mIsUnlimitedDay, mIsUnlimitedWeek, mIsUnlimitedMonth,
                mRenewDate);
    }
}
