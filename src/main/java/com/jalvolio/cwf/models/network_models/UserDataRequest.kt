/*
 * Gson-mapped wrapper holding a UserAuthorize under the JSON key authorizer.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserDataRequest(
    @SerializedName("authorizer")
    val authorizer: UserAuthorize
)
