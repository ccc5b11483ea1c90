/*
 * Gson model holding a list of additional fields and the last field ID.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class AdditionalData (

    @SerializedName("lastFieldId") val lastFieldId : Int,
    @SerializedName("fields") val fields : List<AdditionalField>
)
