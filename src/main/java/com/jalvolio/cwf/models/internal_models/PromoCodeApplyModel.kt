/*
 * Carries a promo-code dialog's contents and writes them to a Parcel by hand, so writeToParcel and
 * createFromParcel must keep the same field order and types.
 */
package com.jalvolio.cwf.models.internal_models

import android.os.Parcel
import android.os.Parcelable

import com.jalvolio.cwf.enums.PromoCodeApplyDialogType
import com.jalvolio.cwf.models.network_models.PayoutType

data class PromoCodeApplyModel @JvmOverloads constructor(
    var type: PromoCodeApplyDialogType,
    val title: String = "",
    val description: String = "",
    val discountValue: String = "0",
    val discountType: PayoutType = PayoutType.DISCOUNT_DOLLAR,
    val persistence: Int = 0,
    val promoCode: String = ""
) : Parcelable {

    /**
     * Enums go in by name, so renaming a constant makes already written parcels fail to read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(discountValue)
        parcel.writeString(discountType.name)
        parcel.writeInt(persistence)
        parcel.writeString(promoCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<PromoCodeApplyModel> {
        override fun createFromParcel(parcel: Parcel): PromoCodeApplyModel {
            // Any missing string throws at the !!, and an unknown enum name makes valueOf throw
            // IllegalArgumentException.
            return PromoCodeApplyModel(
                PromoCodeApplyDialogType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                PayoutType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PromoCodeApplyModel?> {
            return arrayOfNulls(size)
        }
    }

}
