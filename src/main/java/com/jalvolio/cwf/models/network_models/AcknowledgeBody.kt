/*
 * Gson request body that pairs a client ID with a numeric ID.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class AcknowledgeBody (

    @SerializedName("clientId") val clientId : String,
    @SerializedName("id") val id : Long
)
