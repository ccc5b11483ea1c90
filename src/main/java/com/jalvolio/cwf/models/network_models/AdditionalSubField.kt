/*
 * Gson model of a field's input constraints, plus an extension that replaces null flags and limits
 * with defaults: true for every boolean and 100 for maxChars. Call setDefaultValue after parsing,
 * because Gson may leave absent fields null despite the Kotlin defaults.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class AdditionalSubField(
    @SerializedName("subType") val subType: String,
    @SerializedName("placeHolderText") val placeHolderText: String,
    @SerializedName("options") val options: String,
    @SerializedName("optionsArray") val optionsArray: List<OptionSubField>,
    @SerializedName("maxChars") var maxChars: Int? = 100,
    @SerializedName("numbers") var numbers: Boolean? = true,
    @SerializedName("symbols") var symbols: Boolean? = true,
    @SerializedName("allowCopies") var allowCopies: Boolean? = true,
    @SerializedName("alpha") var alpha: Boolean? = true
)

fun AdditionalSubField.setDefaultValue(): AdditionalSubField {
    /**
     * apply changes this same instance, so the receiver is updated in place and also returned for
     * chaining; for example, a null maxChars becomes 100 while a maxChars of 50 stays 50.
     */
    this.apply {
        allowCopies = setDefaultAllowCopies(allowCopies)
        alpha = setDefaultAlpha(alpha)
        maxChars = setDefaultMaxChars(maxChars)
        numbers = setDefaultNumbers(numbers)
        symbols = setDefaultSymbols(symbols)
    }
    return this
}

private fun setDefaultAlpha(alpha: Boolean?): Boolean {
    return alpha ?: true
}

private fun setDefaultAllowCopies(allowCopies: Boolean?): Boolean {
    return allowCopies ?: true
}

private fun setDefaultNumbers(numbers: Boolean?): Boolean {
    return numbers ?: true
}

private fun setDefaultSymbols(symbols: Boolean?): Boolean {
    return symbols ?: true
}

private fun setDefaultMaxChars(maxChars: Int?): Int {
    return maxChars ?: 100
}
