/*
 * Gson-mapped response whose errors, warnings, notices and request are nullable, while the data
 * map of UserData lists keyed by string is required.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserCustomData(
    @SerializedName("errors")
    val errors: List<Any>?,
    @SerializedName("warnings")
    val warnings: List<Any>?,
    @SerializedName("notices")
    val notices: List<String>? = null,
    @SerializedName("data")
    val data: HashMap<String, List<UserData>>,
    @SerializedName("request")
    val request: UserDataRequest?
)
