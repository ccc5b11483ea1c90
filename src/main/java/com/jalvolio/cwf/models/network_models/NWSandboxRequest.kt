package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * A timeStamp of 0 with no locations asks for the full sandbox; otherwise the changes since
 * timeStamp, given each stored location's own timestamp.
 */
data class NWSandboxRequest(
    @SerializedName("clientId")
    val clientId: String,
    @SerializedName("timeStamp")
    val timeStamp: Long,
    @SerializedName("locations")
    val locations: HashMap<String, Long>
)
