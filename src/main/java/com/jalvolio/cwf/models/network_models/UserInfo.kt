/*
 * Gson-mapped person name with given and family names, both non-null strings.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("givenName")
    val givenName: String,
    @SerializedName("familyName")
    val familyName: String
)
