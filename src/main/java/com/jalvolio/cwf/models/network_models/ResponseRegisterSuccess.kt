package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The ids of a newly registered user.
 */
data class ResponseRegisterSuccess(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null
)
