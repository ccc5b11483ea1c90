package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Weather service location search result; Key identifies the location in forecast calls.
 */
data class LocationKeyResponse(
    @SerializedName("Key")
    val locationKey: String? = null
)
