/*
 * Gson-mapped wrapper nesting one UserInfo under the JSON key user.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserAuthorize(
    @SerializedName("user")
    val user: UserInfo
)
