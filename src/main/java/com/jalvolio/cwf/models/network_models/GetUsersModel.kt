package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * The getUser answer: the profile with cards, loyalty points and subscriptions under data.
 */
data class GetUsersModel(
    @SerializedName("request")
    val request: NWRequest? = null,
    @SerializedName("errors")
    val errors: List<Any>? = null,
    @SerializedName("warnings")
    val warnings: List<String>? = null,
    @SerializedName("notices")
    val notices: List<String>? = null,
    @SerializedName("data")
    val data: Data? = null
)
