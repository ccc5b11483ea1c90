/*
 * Models a purchased package that Android can pass between components as a Parcelable. Nine
 * primary-constructor values come from the caller, or from a parcel through CREATOR and the Parcel
 * constructor. The body properties keep their declared initial values, and only
 * locationDisplayEnum can be reassigned later. Hand-written equals and hashCode compare instances
 * by content, and writeToParcel writes the fields into a parcel.
 */
package com.jalvolio.cwf.models.network_models

import android.os.Parcel
import android.os.Parcelable

import com.jalvolio.cwf.enums.LocationDisplayEnum

import java.util.Objects

data class PurchasedPackageModel(
    val productId: String,
    val name: String,
    val description: String,
    val code: String,
    val locations: List<String>,
    val transactionId: String,
    val expiryDate: String,
    val used : Boolean,
    val usedOn : String,

) : Parcelable {
    /**
     * These body properties are not constructor parameters, so each instance holds exactly the
     * value declared here, and the generated copy, toString and componentN functions ignore them.
     */
    val packageId: Int = 0
    val price : Double = 0.0
    val availableCodes: Int = 0
    val carwashType: String? = null
    val points: Int = 0
    val packageType: String? = null
    val serviceCharge = 0.0
    val tax = 0.0
    val total = 0.0
    val includeTaxInPriceDisplay = 0
    val subscriptionPackage = 0
    val rewash = 0
    val pointEarn = 0
    val userCodeId = 0
    val isExpired = false
    val isRedeemed = false
    val useDate: Any? = null
    val purchaseDate: String? = null
    val displayAs = 0
    var locationDisplayEnum: LocationDisplayEnum? = null


    /**
     * Reads nine values in primary-constructor order: four strings, a string list, two strings, a
     * byte and a string. Null strings become "" and a null list becomes an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: listOf(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Compares by content; used and usedOn are not among the compared fields. Doubles go through
     * compareTo, so NaN equals NaN, while 0.0 and -0.0 differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as PurchasedPackageModel
        return packageId == that.packageId && price.compareTo(
            that.price
        ) == 0 && availableCodes == that.availableCodes && points == that.points && serviceCharge.compareTo(
            that.serviceCharge
        ) == 0 && tax.compareTo(that.tax) == 0 && total.compareTo(that.total) == 0 && includeTaxInPriceDisplay == that.includeTaxInPriceDisplay && subscriptionPackage == that.subscriptionPackage && rewash == that.rewash && pointEarn == that.pointEarn && userCodeId == that.userCodeId && isExpired == that.isExpired && isRedeemed == that.isRedeemed && code == that.code && displayAs == that.displayAs && name == that.name && description == that.description && carwashType == that.carwashType && packageType == that.packageType && expiryDate == that.expiryDate && useDate == that.useDate && purchaseDate == that.purchaseDate
                && productId == that.productId && transactionId == that.transactionId
                && locations == that.locations && locationDisplayEnum === that.locationDisplayEnum
    }

    /**
     * Hashes the same fields that equals compares, so equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        return Objects.hash(
            packageId, name, description, price, availableCodes, carwashType, points,
            packageType, serviceCharge, tax, total, includeTaxInPriceDisplay, subscriptionPackage,
            rewash, pointEarn, userCodeId, isExpired, expiryDate, isRedeemed, useDate, code,
            purchaseDate, productId, displayAs, transactionId, locations, locationDisplayEnum
        )
    }

    /**
     * Writes values in the order listed here. Any reader of this parcel must consume them in the
     * same sequence and with the same types.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(packageId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeDouble(price)
        parcel.writeInt(availableCodes)
        parcel.writeString(carwashType)
        parcel.writeInt(points)
        parcel.writeString(packageType)
        parcel.writeDouble(serviceCharge)
        parcel.writeDouble(tax)
        parcel.writeDouble(total)
        parcel.writeInt(includeTaxInPriceDisplay)
        parcel.writeInt(subscriptionPackage)
        parcel.writeInt(rewash)
        parcel.writeInt(pointEarn)
        parcel.writeInt(userCodeId)
        parcel.writeByte(if (isExpired) 1 else 0)
        parcel.writeString(expiryDate)
        parcel.writeByte(if (isRedeemed) 1 else 0)
        parcel.writeString(code)
        parcel.writeString(purchaseDate)
        parcel.writeString(productId)
        parcel.writeInt(displayAs)
        parcel.writeString(transactionId)
        parcel.writeStringList(locations)
        // A null enum is written as -1 and otherwise as its ordinal. For example, a constant
        // declared first is written as 0.
        parcel.writeInt(locationDisplayEnum?.ordinal ?: -1)
        parcel.writeByte(if (used) 1 else 0)
        parcel.writeString(usedOn)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PurchasedPackageModel> {
        override fun createFromParcel(parcel: Parcel): PurchasedPackageModel {
            return PurchasedPackageModel(parcel)
        }

        override fun newArray(size: Int): Array<PurchasedPackageModel?> {
            // Returns an array of the requested size with every slot null.
            return arrayOfNulls(size)
        }
    }
}
