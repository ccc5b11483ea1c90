/*
 * Gson model of one configurable form field: its name, its type, whether it is mandatory or
 * repeatable, the UIs it appears in, and one required and one optional subfield.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class AdditionalField(
    @SerializedName("id") val id: String,
    @SerializedName("fieldName") val fieldName: String,
    @SerializedName("fieldType") val fieldType: String,
    @SerializedName("mandatory") val mandatory: Boolean,
    @SerializedName("allowMultiple") val allowMultiple: Boolean,
    @SerializedName("addButtonText") val addButtonText: String,
    @SerializedName("appUIs") val appUIs: List<String>,
    @SerializedName("maxAllowed") val maxAllowed: Int?,
    @SerializedName("subFieldA") val subFieldA: AdditionalSubField,
    @SerializedName("subFieldB") val subFieldB: AdditionalSubField?,
    var data: List<UserData>? = null
)
