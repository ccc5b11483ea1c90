package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Represents the data model from the API sent as part of the response
 */
data class NWCodesData(
    @SerializedName("codes")
    val codeList: List<NWCode>? = null
)
