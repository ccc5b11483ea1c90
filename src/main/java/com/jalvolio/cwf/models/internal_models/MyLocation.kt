/*
 * Carries a latitude, longtitude, an error flag and a controller name, and implements Parcelable
 * so it can travel in a Bundle or Intent; equality and hashing cover all four fields.
 */
package com.jalvolio.cwf.models.internal_models

import android.os.Parcel
import android.os.Parcelable

class MyLocation() : Parcelable {
    var latitude: Double = 0.0
    var longtitude: Double = 0.0
    var isErrorStatus: Boolean = false
    var controllerName: String? = null

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other garbles every field after the change.
     */
    private constructor(parcel: Parcel) : this() {
        latitude = parcel.readDouble()
        longtitude = parcel.readDouble()
        // The boolean travels as one byte, 1 for true and 0 for false.
        isErrorStatus = parcel.readByte() != 0.toByte()
        controllerName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longtitude)
        parcel.writeByte(if (isErrorStatus) 1 else 0)
        parcel.writeString(controllerName)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MyLocation

        // Double comparison here follows IEEE rules, so a NaN latitude never matches another
        // instance.
        if (latitude != other.latitude) return false
        if (longtitude != other.longtitude) return false
        if (isErrorStatus != other.isErrorStatus) return false
        if (controllerName != other.controllerName) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31; a null controllerName contributes 0.
     */
    override fun hashCode(): Int {
        var result = latitude.hashCode()
        result = 31 * result + longtitude.hashCode()
        result = 31 * result + isErrorStatus.hashCode()
        result = 31 * result + (controllerName?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyLocation> {
        override fun createFromParcel(parcel: Parcel): MyLocation {
            return MyLocation(parcel)
        }

        override fun newArray(size: Int): Array<MyLocation?> {
            return arrayOfNulls(size)
        }
    }

}
