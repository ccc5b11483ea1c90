package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this without calling the constructor, so the defaults 100 and true apply only in
 * Kotlin code. Absent keys stay null.
 */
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
