/*
 * Holds one wash package's pricing, tax, points and loyalty values as a mutable data class that
 * Android can pass through a Parcel. A secondary constructor turns nullable inputs into the
 * primary constructor's defaults. writeToParcel and the Parcel constructor handle the fields in
 * one fixed order that both must keep, and CREATOR rebuilds instances from that Parcel.
 */
package com.jalvolio.cwf.models.internal_models

import android.os.Parcel
import android.os.Parcelable
import com.jalvolio.cwf.content.data.LoyaltyData
import java.math.BigDecimal

data class WashDetailsPackageInfoInternal(
    var packageId : String,
    var name : String,
    var description: String ?= null,
    var price : Double = 0.0,
    var clearPrice : Double = 0.0,
    var availableCodes : Int ?= 0,
    var carwashType : String?= null,
    var points : Int = 0,
    var packageType: String? = null,
    var serviceCharge : Double = 0.0,
    var programId : String = "",
    var tax : Double = 0.0,
    var taxList : List<BigDecimal> = listOf(),
    var total : Double = 0.0,
    var includeTaxInPriceDisplay : Int = 0,
    var subscriptionPackage : Int = 0,
    var pointsEarned : Int = 0,
    var isSpecialPackage : Boolean = false,
    var loyaltyPoints : Int = 0,
    var locale : String?= null,
    var loyaltyParticipation : Int = 0,
    var pointsCost: Int = 0,
    var loyaltyData: LoyaltyData? = null
) : Parcelable {




    /**
     * Nulls become "" for strings, 0 or 0.0 for numbers and an empty list for taxList, while
     * description, availableCodes, carwashType and packageType stay nullable. The positional
     * argument after isSpecialPackage lands in loyaltyPoints, so points feeds both points and
     * loyaltyPoints: points = 5 gives 5 for each, and null gives 0 for each. isSpecialPackage is
     * always false here, and locale and loyaltyData are always null.
     */
    constructor(
        packageId : String,
        name : String?,
        description: String?,
        price : Double?,
        clearPrice: Double?,
        availableCodes : Int?,
        carwashType : String?,
        points: Int?,
        packageType : String?,
        servicecharge : Double?,
        tax : Double?,
        total : Double?,
        taxList : List<BigDecimal>?,
        includeTaxInPriceDisplay : Int?,
        subscriptionPackage : Int?,
        pointsEarned : Int?,
        pointsCost: Int?,
        programId: String?,
        loyaltyParticipation : Int?) :
            this(packageId = packageId,
                name?: "",
                description,
                price?: 0.0,
                clearPrice?:0.0,
                availableCodes,
                carwashType,
                points?: 0,
                packageType,
                servicecharge?:0.0,
                programId?: "",
                tax?: 0.0,
                taxList = taxList?: listOf(),
                total?: 0.0,
                includeTaxInPriceDisplay?: 0,
                subscriptionPackage?: 0,
                pointsEarned?: 0,
                isSpecialPackage = false,
                points?: 0,
                locale = null,
                loyaltyParticipation?: 0,
                pointsCost?: 0,
                    loyaltyData = null
            )



    /**
     * Reads each field in exactly the order writeToParcel writes it. Adding or moving a field on
     * one side only would shift every later read onto the wrong value. A null packageId, name or
     * programId comes back as "".
     */
    constructor(parcel: Parcel) : this(
        packageId = parcel.readString() ?: "",
        name = parcel.readString() ?: "",
        description = parcel.readString(),
        price = parcel.readDouble(),
        clearPrice = parcel.readDouble(),
        availableCodes = parcel.readInt(),
        carwashType = parcel.readString(),
        points = parcel.readInt(),
        packageType = parcel.readString(),
        serviceCharge = parcel.readDouble(),
        programId = parcel.readString() ?: "",
        tax = parcel.readDouble(),
        taxList = parcel.readArrayList(BigDecimal::class.java.classLoader) as List<BigDecimal>,
        total = parcel.readDouble(),
        includeTaxInPriceDisplay = parcel.readInt(),
        subscriptionPackage = parcel.readInt(),
        pointsEarned = parcel.readInt(),
        isSpecialPackage = parcel.readByte() != 0.toByte(),
        loyaltyPoints = parcel.readInt(),
        locale = parcel.readString(),
        loyaltyParticipation = parcel.readInt(),
        pointsCost = parcel.readInt(),
        loyaltyData = parcel.readParcelable(LoyaltyData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeDouble(clearPrice)
        // A Parcel int cannot hold null, so a null availableCodes is written as 0 and comes back
        // from the Parcel as 0 rather than null.
        parcel.writeInt(availableCodes ?:0)
        parcel.writeString(carwashType)
        parcel.writeInt(points)
        parcel.writeString(packageType)
        parcel.writeDouble(serviceCharge)
        parcel.writeString(programId)
        parcel.writeDouble(tax)
        // Paired with readArrayList in the Parcel constructor, which uses the BigDecimal class
        // loader to restore the list elements.
        parcel.writeList(taxList)
        parcel.writeDouble(total)
        parcel.writeInt(includeTaxInPriceDisplay)
        parcel.writeInt(subscriptionPackage)
        parcel.writeInt(pointsEarned)
        // The Boolean is stored as byte 1 or 0, and the Parcel constructor treats any nonzero byte
        // as true.
        parcel.writeByte(if (isSpecialPackage) 1 else 0)
        parcel.writeInt(loyaltyPoints)
        parcel.writeString(locale)
        parcel.writeInt(loyaltyParticipation)
        parcel.writeInt(pointsCost)
        // Passes flags through to the nested LoyaltyData. A null loyaltyData is written as null
        // and is read back as null.
        parcel.writeParcelable(loyaltyData, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this companion by its CREATOR name when unparceling, and createFromParcel
     * simply delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<WashDetailsPackageInfoInternal> {
        override fun createFromParcel(parcel: Parcel): WashDetailsPackageInfoInternal {
            return WashDetailsPackageInfoInternal(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the caller to
         * fill.
         */
        override fun newArray(size: Int): Array<WashDetailsPackageInfoInternal?> {
            return arrayOfNulls(size)
        }
    }


}
