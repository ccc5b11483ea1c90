/*
 * Gson model of a reply whose "data" object becomes registration, plus optional notice strings.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

class AuthorizationInfo(
    @SerializedName("data")
    var registration: ResponseRegisterSuccess? = null,
    @SerializedName("notices")
    val notices: List<String>? = null
)
