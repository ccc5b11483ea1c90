/*
 * Packs a subscription's prices, points, wash allowances, remaining washes and usage counters into
 * one immutable value that can be passed between Android components as a Parcel. The public
 * constructor fills all 22 final fields. The Parcel constructor, reached through CREATOR, reads
 * them back in exactly the order writeToParcel writes them, so those two methods and the field
 * list must always change together. Getters only return stored values, and several pairs of
 * getters expose the same field under two names, so callers using either name see identical data.
 */
package com.jalvolio.cwf.models.internal_models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The user's active subscription at one wash: its plan, limits and how much of them remains.
 * Frequencies and limits of -1 mean unlimited.
 */
public class SubscriptionInfoInternal implements Parcelable {
    /**
     * The point counts are written to the Parcel first and read back first, so any new field must
     * take the same position in both writeToParcel and the Parcel constructor.
     */
    private final int mPointsCost;
    private final int mPointsEarned;
    /**
     * Both prices are doubles and travel through writeDouble and readDouble, so their exact binary
     * value survives a Parcel round trip.
     */
    private final double mPrice;
    private final double mTotalPrice;
    private final int mWashPerMonth;
    private final int mAvailableDayWashes;
    private final int mAvailableWeekWashes;
    private final int mAvailableMonthWashes;
    /**
     * This flag is stored as an int, not a boolean, like the per-period flags below, so callers
     * compare numbers rather than test truth.
     */
    private final int mIsUnlimited;
    /**
     * String fields may be null, because Parcel.writeString and readString carry null through and
     * no default is substituted.
     */
    private final String mSubscriptionName;
    private final String mPackageId;
    private final int mFrequencyDayWashes;
    /**
     * getWeekMonths returns this same field.
     */
    private final int mFrequencyWeekWashed;
    private final int mFrequencyMonthWashes;
    private final String mAppLimitDisplay;
    private final int mHistoryCount;
    private final int mUsageLimitDay;
    private final int mUsageLimitWeek;
    private final int mUsageLimitMonth;
    private final int mIsUnlimitedDay;
    private final int mIsUnlimitedWeek;
    private final int mIsUnlimitedMonth;

    /**
     * Parameters map one-to-one onto fields in declaration order. With 22 positional values, many
     * of them ints, swapping two arguments still compiles, so callers must keep the order exactly.
     */
    public SubscriptionInfoInternal(int pointsCost, int pointsEarned, double price, double totalPrice, int washPerMonth, int availableDayWashes, int availableWeekWashes, int availableMonthWashes, int isUnlimited, String subscriptionName, String packageId, int frequencyDayWashes, int frequencyWeekWashed, int frequencyMonthWashes, String appLimitDisplay, int historyCount, int usageLimitDay, int usageLimitWeek, int usageLimitMonth, int isUnlimitedDay, int isUnlimitedWeek, int isUnlimitedMonth) {
        mPointsCost = pointsCost;
        mPointsEarned = pointsEarned;
        mPrice = price;
        mTotalPrice = totalPrice;
        mWashPerMonth = washPerMonth;
        mAvailableDayWashes = availableDayWashes;
        mAvailableWeekWashes = availableWeekWashes;
        mAvailableMonthWashes = availableMonthWashes;
        mIsUnlimited = isUnlimited;
        mSubscriptionName = subscriptionName;
        mPackageId = packageId;
        mFrequencyDayWashes = frequencyDayWashes;
        mFrequencyWeekWashed = frequencyWeekWashed;
        mFrequencyMonthWashes = frequencyMonthWashes;
        mAppLimitDisplay = appLimitDisplay;
        mHistoryCount = historyCount;
        mUsageLimitDay = usageLimitDay;
        mUsageLimitWeek = usageLimitWeek;
        mUsageLimitMonth = usageLimitMonth;
        mIsUnlimitedDay = isUnlimitedDay;
        mIsUnlimitedWeek = isUnlimitedWeek;
        mIsUnlimitedMonth = isUnlimitedMonth;
    }

    /**
     * A Parcel stores no field names, only values in sequence, so each read here must match the
     * write at the same position in both order and type. Dropping or moving one read shifts every
     * later value; for example, skipping the readInt for mPointsEarned would make mPrice start
     * reading from mPointsEarned's bytes.
     */
    protected SubscriptionInfoInternal(Parcel in) {
        mPointsCost = in.readInt();
        mPointsEarned = in.readInt();
        mPrice = in.readDouble();
        mTotalPrice = in.readDouble();
        mWashPerMonth = in.readInt();
        mAvailableDayWashes = in.readInt();
        mAvailableWeekWashes = in.readInt();
        mAvailableMonthWashes = in.readInt();
        mIsUnlimited = in.readInt();
        mSubscriptionName = in.readString();
        mPackageId = in.readString();
        mFrequencyDayWashes = in.readInt();
        mFrequencyWeekWashed = in.readInt();
        mFrequencyMonthWashes = in.readInt();
        mAppLimitDisplay = in.readString();
        mHistoryCount = in.readInt();
        mUsageLimitDay = in.readInt();
        mUsageLimitWeek = in.readInt();
        mUsageLimitMonth = in.readInt();
        mIsUnlimitedDay = in.readInt();
        mIsUnlimitedWeek = in.readInt();
        mIsUnlimitedMonth = in.readInt();
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling.
     * createFromParcel delegates to the protected Parcel constructor, and newArray only allocates
     * an empty array of the requested size.
     */
    public static final Creator<SubscriptionInfoInternal> CREATOR = new Creator<SubscriptionInfoInternal>() {
        @Override
        public SubscriptionInfoInternal createFromParcel(Parcel in) {
            return new SubscriptionInfoInternal(in);
        }

        @Override
        public SubscriptionInfoInternal[] newArray(int size) {
            return new SubscriptionInfoInternal[size];
        }
    };

    /**
     * The flags argument is ignored. The write order here defines the layout the Parcel
     * constructor reads back: the three strings sit at positions 10, 11 and 15 among the numeric
     * fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPointsCost);
        dest.writeInt(mPointsEarned);
        dest.writeDouble(mPrice);
        dest.writeDouble(mTotalPrice);
        dest.writeInt(mWashPerMonth);
        dest.writeInt(mAvailableDayWashes);
        dest.writeInt(mAvailableWeekWashes);
        dest.writeInt(mAvailableMonthWashes);
        dest.writeInt(mIsUnlimited);
        dest.writeString(mSubscriptionName);
        dest.writeString(mPackageId);
        dest.writeInt(mFrequencyDayWashes);
        dest.writeInt(mFrequencyWeekWashed);
        dest.writeInt(mFrequencyMonthWashes);
        dest.writeString(mAppLimitDisplay);
        dest.writeInt(mHistoryCount);
        dest.writeInt(mUsageLimitDay);
        dest.writeInt(mUsageLimitWeek);
        dest.writeInt(mUsageLimitMonth);
        dest.writeInt(mIsUnlimitedDay);
        dest.writeInt(mIsUnlimitedWeek);
        dest.writeInt(mIsUnlimitedMonth);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getPointsCost() {
        return mPointsCost;
    }

    public int getPointsEarned() {
        return mPointsEarned;
    }

    public double getPrice() {
        return mPrice;
    }

    public double getTotalPrice() {
        return mTotalPrice;
    }

    public int getWashPerMonth() {
        return mWashPerMonth;
    }

    public int getAvailableDayWashes() {
        return mAvailableDayWashes;
    }

    public int getAvailableWeekWashes() {
        return mAvailableWeekWashes;
    }

    public int getAvailableMonthWashes() {
        return mAvailableMonthWashes;
    }

    /**
     * Despite the boolean-style name, this returns the stored int flag as is.
     */
    public int isUnlimited() {
        return mIsUnlimited;
    }

    public String getSubscriptionName() {
        return mSubscriptionName;
    }

    public String getPackageId() {
        return mPackageId;
    }

    public int getFrequencyDayWashes() {
        return mFrequencyDayWashes;
    }

    public int getFrequencyWeekWashed() {
        return mFrequencyWeekWashed;
    }

    public int getFrequencyMonthWashes() {
        return mFrequencyMonthWashes;
    }

    public String getAppLimitDisplay() {
        return mAppLimitDisplay;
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

    public int isUnlimitedDay() {
        return mIsUnlimitedDay;
    }

    public int isUnlimitedWeek() {
        return mIsUnlimitedWeek;
    }

    public int isUnlimitedMonth() {
        return mIsUnlimitedMonth;
    }

    /**
     * Daily limit, the same as getFrequencyDayWashes.
     */
    public int getDayWeeks() {
        return mFrequencyDayWashes;
    }

    /**
     * Weekly limit, the same as getFrequencyWeekWashed.
     */
    public int getWeekMonths() {
        return mFrequencyWeekWashed;
    }

    /**
     * Monthly limit, the same as getFrequencyMonthWashes.
     */
    public int getMonthlyQuota() {
        return mFrequencyMonthWashes;
    }

    /**
     * Returns the same field as isUnlimitedDay.
     */
    public int getUnlimitedFlagDay() {
        return mIsUnlimitedDay;
    }

    /**
     * Returns the same field as isUnlimitedWeek.
     */
    public int getUnlimitedFlagWeek() {
        return mIsUnlimitedWeek;
    }

    /**
     * Monthly unlimited flag, the same as isUnlimitedMonth.
     */
    public int getUnlimitedFlag() {
        return mIsUnlimitedMonth;
    }

    /**
     * Washes used so far, the same as getHistoryCount.
     */
    public int getWashCount() {
        return mHistoryCount;
    }
}
