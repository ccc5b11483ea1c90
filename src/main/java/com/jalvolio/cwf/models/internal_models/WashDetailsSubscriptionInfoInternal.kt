/*
 * Holds one wash package or subscription record as a mutable Parcelable, covering pricing, tax,
 * loyalty points and wash limits. Three secondary constructors feed the 40-field primary
 * constructor: one rebuilds an instance from a Parcel, one builds a bare record from id, name,
 * description, cancellation flag and renew date, and one maps all-nullable input onto non-null
 * defaults. writeToParcel and the Parcel constructor must use the same field order and types,
 * because Parcel data carries no field names.
 */
package com.jalvolio.cwf.models.internal_models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode and copy cover all 40 constructor properties, so changing a
 * var field changes its hash.
 */
data class WashDetailsSubscriptionInfoInternal(
    var packageId: String,
    var name: String,
    var description: String?,
    var price: Double,
    var clearPrice: Double,
    var availableCodes: Int?,
    var carwashType: String?,
    var points: Int,
    var pointsCost: Int,
    var packageType: String?,
    var serviceCharge: Double?,
    var tax: Double?,
    var taxList: List<BigDecimal>,
    var total: Double,
    var mIncludeTaxInPriceDisplay: Int,
    var subscriptionPackage: Int,
    var pointsEarned: Int,
    var isSpecialPackage: Boolean? = null,
    var loyaltyPoints: Int? = null,
    var locale: String? = null,
    var loyaltyParticipation: Int? = null,
    var isSubscribe: Boolean,
    var unlimited: Int,
    var availableDayWashes: Int,
    var availableWeekWashes: Int,
    var availableMonthWashes: Int,
    var isCancelled: Boolean,
    var subscriptionId: String?,
    var frequencyDayWashes: Int,
    var frequencyWeekWashed: Int,
    var frequencyMonthWashes: Int,
    var appLimitDisplay: String?,
    var historyCount: Int,
    var usageLimitDay: Int,
    var usageLimitWeek: Int,
    var usageLimitMonth: Int,
    var isUnlimitedDay: Int,
    var isUnlimitedWeek: Int,
    var isUnlimitedMonth: Int,
    var renewDate: String?
) : Parcelable {
    /**
     * Reads values in the order writeToParcel writes them, and a null packageId or name becomes an
     * empty string. Nullable numbers and flags are written as 0, 0.0 or false, so a null
     * availableCodes, serviceCharge, tax, isSpecialPackage, loyaltyPoints or loyaltyParticipation
     * comes back as that default, not as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readArrayList(BigDecimal::class.java.classLoader) as List<BigDecimal>,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * Sets only id, name, description, cancellation state and renew date. Every other number is
     * zero, the other strings are null, the flags are false and taxList is empty, so isCanceled =
     * true gives isCancelled = true with total = 0.0.
     */
    constructor(
        Id: String,
        Name: String,
        Description: String,
        isCanceled: Boolean,
        RenewDate: String
    ) : this(
        Id, Name, Description, 0.0, 0.0, 0, null, 0, 0, null,
        0.0, 0.0, emptyList(), 0.0, 0, 0, 0, false, 0, null,
        0, false, 0, 0, 0, 0, isCanceled, null, 0,
        0, 0, null, 0, 0, 0, 0, 0, 0, 0, RenewDate
    )

    /**
     * Takes every value as nullable and replaces null with 0, 0.0, false, an empty string or an
     * empty list wherever the field is non-null, while description, tax, subscriptionId and other
     * nullable fields pass through unchanged. Its parameter order differs from the primary one:
     * total comes before taxList, washPerMonth is stored into unlimited, and isSpecialPackage,
     * loyaltyPoints, locale and loyaltyParticipation are always null.
     */
    constructor(
        packageId: String?,
        name: String?,
        description: String?,
        price: Double?,
        clearPrice: Double?,
        availableCodes: Int?,
        carwashType: String?,
        points: Int?,
        packageType: String?,
        serviceCharge: Double?,
        tax: Double?,
        total: Double?,
        taxList: List<BigDecimal>?,
        includeTaxInPriceDisplay: Int?,
        subscriptionPackage: Int?,
        pointsEarned: Int?,
        washPerMonth: Int?,
        availableDayWashes: Int?,
        availableWeekWashes: Int?,
        availableMonthWashes: Int?,
        pointsCost: Int?,
        isCancelled: Boolean?,
        subscribe: Boolean?,
        subscriptionId: String?,
        frequencyDayWashes: Int?,
        frequencyWeekWashed: Int?,
        frequencyMonthWashes: Int?,
        appLimitDisplay: String?,
        historyCount: Int?,
        usageLimitDay: Int?,
        usageLimitWeek: Int?,
        usageLimitMonth: Int?,
        isUnlimitedDay: Int?,
        isUnlimitedWeek: Int?,
        isUnlimitedMonth: Int?,
        renewDate: String?
    ) : this(
        packageId ?: "",
        name ?: "",
        description,
        price ?: 0.0,
        clearPrice ?: 0.0,
        availableCodes,
        carwashType,
        points ?: 0,
        pointsCost ?: 0,
        packageType,
        serviceCharge,
        tax,
        taxList ?: emptyList(),
        total ?: 0.0,
        includeTaxInPriceDisplay ?: 0,
        subscriptionPackage ?: 0,
        pointsEarned ?: 0,
        null,
        null,
        null,
        null,
        subscribe ?: false,
        washPerMonth ?: 0,
        availableDayWashes ?: 0,
        availableWeekWashes ?: 0,
        availableMonthWashes ?: 0,
        isCancelled ?: false,
        subscriptionId,
        frequencyDayWashes ?: 0,
        frequencyWeekWashed ?: 0,
        frequencyMonthWashes ?: 0,
        appLimitDisplay,
        historyCount ?: 0,
        usageLimitDay ?: 0,
        usageLimitWeek ?: 0,
        usageLimitMonth ?: 0,
        isUnlimitedDay ?: 0,
        isUnlimitedWeek ?: 0,
        isUnlimitedMonth ?: 0,
        renewDate ?: null
    )

    /**
     * The order of these writes is the wire format, so a new field needs its write and its read at
     * the same position in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(packageId)
        writeString(name)
        writeString(description)
        writeDouble(price)
        writeDouble(clearPrice)
        // readInt and readDouble have no null marker, so null is flattened to 0 here and to 0.0
        // for serviceCharge and tax.
        writeInt(availableCodes ?: 0)
        writeString(carwashType)
        writeInt(points)
        writeInt(pointsCost)
        writeString(packageType)
        writeDouble(serviceCharge ?: 0.0)
        writeDouble(tax ?: 0.0)
        // Each element goes through Parcel's generic value encoding and is read back with
        // readArrayList, so the reader always gets an ArrayList.
        writeList(taxList)
        writeDouble(total)
        writeInt(mIncludeTaxInPriceDisplay)
        writeInt(subscriptionPackage)
        writeInt(pointsEarned)
        // A null isSpecialPackage is written as 0 and reads back as false.
        writeByte(if (isSpecialPackage == true) 1 else 0)
        writeInt(loyaltyPoints ?: 0)
        writeString(locale)
        writeInt(loyaltyParticipation ?: 0)
        writeByte(if (isSubscribe) 1 else 0)
        writeInt(unlimited)
        writeInt(availableDayWashes)
        writeInt(availableWeekWashes)
        writeInt(availableMonthWashes)
        writeByte(if (isCancelled) 1 else 0)
        writeString(subscriptionId)
        writeInt(frequencyDayWashes)
        writeInt(frequencyWeekWashed)
        writeInt(frequencyMonthWashes)
        writeString(appLimitDisplay)
        writeInt(historyCount)
        writeInt(usageLimitDay)
        writeInt(usageLimitWeek)
        writeInt(usageLimitMonth)
        writeInt(isUnlimitedDay)
        writeInt(isUnlimitedWeek)
        writeInt(isUnlimitedMonth)
        writeString(renewDate)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion object CREATOR gives the static CREATOR field that Android looks up to
     * unparcel this type.
     */
    companion object CREATOR : Parcelable.Creator<WashDetailsSubscriptionInfoInternal> {
        override fun createFromParcel(parcel: Parcel): WashDetailsSubscriptionInfoInternal {
            return WashDetailsSubscriptionInfoInternal(parcel)
        }

        /**
         * Every slot starts as null, and the caller fills it.
         */
        override fun newArray(size: Int): Array<WashDetailsSubscriptionInfoInternal?> {
            return arrayOfNulls(size)
        }
    }
}
