package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Answers a login challenge (for example a required new password) with the challenge's session.
 */
data class AuthChallengeRequest(
    @SerializedName("challengeName")
    val challengeName: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("session")
    val session: String?,
    @SerializedName("newPassword")
    val newPassword: String?
)
