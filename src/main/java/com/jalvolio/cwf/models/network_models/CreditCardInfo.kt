package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The card being entered, filled field by field by the payment screens and sent as ccInfo.
 * fullData is the raw "MM/YY" text of the form and is not sent.
 */
class CreditCardInfo {
    @SerializedName("cardNumber")
    var creditCardNumber: String? = null

    @SerializedName("expMonth")
    var creditMonth: String? = null

    @SerializedName("expYear")
    var creditYear: String? = null

    @SerializedName("cvv")
    var creditCvv: String? = null

    @SerializedName("zipCode")
    var creditZipCode: String? = null

    @SerializedName("nameOnCard")
    var creditCardName: String? = null

    @Transient
    var fullData: String? = null

    /**
     * True when any card field has been entered.
     */
    fun isNotEmpty(): Boolean = listOf(
        creditCardNumber, creditMonth, creditYear, creditCvv, creditZipCode, creditCardName, fullData
    ).any { !it.isNullOrEmpty() }
}
