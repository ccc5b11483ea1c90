/*
 * Parcelable verification details: a promo code with an optional token, which can be passed in an
 * Android Bundle.
 */
package com.jalvolio.cwf.models.internal_models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationModel(
    val name: String,
    val description: String,
    val promoCode: String,
    val promoCodeToken: String?,
) : Parcelable
