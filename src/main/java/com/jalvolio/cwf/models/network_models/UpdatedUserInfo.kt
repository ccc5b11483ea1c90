/*
 * Gson-mapped response wrapper with untyped errors and warnings, string notices, and an
 * UpdatedUserData payload under the data key.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UpdatedUserInfo(
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("warnings")
    val warnings: List<Any>,
    @SerializedName("notices")
    val notices: List<String>,
    @SerializedName("data")
    val data: UpdatedUserData
)
