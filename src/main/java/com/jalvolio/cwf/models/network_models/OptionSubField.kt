/*
 * Gson maps a JSON object's display and value strings into this pair.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class OptionSubField(
    @SerializedName("display") val display: String,
    @SerializedName("value") val value: String
)
