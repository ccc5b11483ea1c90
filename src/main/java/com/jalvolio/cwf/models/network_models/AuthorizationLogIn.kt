/*
 * Gson model of a login reply: a "data" envelope with token results, a challenge name and a
 * session, plus notice strings, all nullable.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class AuthorizationLogIn(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("notices")
    val notices: List<String>? = null,
) {
    /**
     * The JSON keys here are PascalCase, unlike the lowercase envelope keys. A missing key leaves
     * its field null, so callers must check for null.
     */
    data class Data(
        @SerializedName("AuthenticationResult")
        val authenticationResult: AuthenticationResult? = null,

        @SerializedName("ChallengeName")
        val challengeName: String? = null,

        @SerializedName("Session")
        val session: String? = null,

        )

    /**
     * expiresIn defaults to 0 when the key is absent, so a real zero looks the same as a missing
     * value.
     */
    data class AuthenticationResult(
        @SerializedName("AccessToken")
        val accessToken: String? = null,

        @SerializedName("ExpiresIn")
        val expiresIn: Int = 0,

        @SerializedName("TokenType")
        val tokenType: String? = null,

        @SerializedName("RefreshToken")
        val refreshToken: String? = null,

        @SerializedName("IdToken")
        val idToken: String? = null,
    )
}
