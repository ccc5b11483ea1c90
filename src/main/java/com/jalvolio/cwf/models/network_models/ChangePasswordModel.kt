package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Body of users/changePassword. The new password comes before the old one. CustomInterceptor
 * recognises a change-password body by its oldPassword key, so no other body may use that key.
 */
data class ChangePasswordModel(
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("newPassword")
    val newPassword: String?,
    @SerializedName("oldPassword")
    val oldPassword: String?
)
