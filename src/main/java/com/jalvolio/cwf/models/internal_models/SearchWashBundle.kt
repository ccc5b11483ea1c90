/*
 * Carries a wash search's state (location, results, search name, permission and empty-list flags,
 * distance, time zone) between Android components by writing it to a Parcel. writeToParcel and the
 * Parcel constructor must handle fields in the same order, and CREATOR hands incoming parcels to
 * that constructor.
 */
package com.jalvolio.cwf.models.internal_models

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.jalvolio.cwf.models.network_models.WashListResponseBody

data class SearchWashBundle @JvmOverloads constructor(
    var locationId: String? = null,
    var washBody: WashListResponseBody? = null,
    var location: Location? = null,
    var washSearchName: String? = null,
    var isSearchListEmpty: Boolean = false,
    var isLocationForbidden: Boolean? = false,
    var isLocationForbiddenFirstScreen: Boolean? = false,
    var isLocationOn: Boolean = false,
    var distance: Float? = null,
    var timeZoneId: Long = 0,
    var isCodesForbidden: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(WashListResponseBody::class.java.classLoader),
        parcel.readParcelable(Location::class.java.classLoader),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(locationId)
        parcel.writeParcelable(washBody, flags)
        parcel.writeParcelable(location, flags)
        parcel.writeString(washSearchName)
        parcel.writeByte(if (isSearchListEmpty) 1 else 0)
        // Null and false both become 0, so a null flag reads back as false.
        parcel.writeByte(if (isLocationForbidden == true) 1 else 0)
        parcel.writeByte(if (isLocationForbiddenFirstScreen == true) 1 else 0)
        parcel.writeByte(if (isLocationOn) 1 else 0)
        // writeValue keeps null, unlike the Boolean? flags above.
        parcel.writeValue(distance)
        parcel.writeLong(timeZoneId)
        parcel.writeByte(if (isCodesForbidden) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable lookup finds it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<SearchWashBundle> {
        override fun createFromParcel(parcel: Parcel): SearchWashBundle {
            return SearchWashBundle(parcel)
        }

        override fun newArray(size: Int): Array<SearchWashBundle?> {
            return arrayOfNulls(size)
        }
    }
}
