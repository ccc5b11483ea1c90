/*
 * Wraps the Authorization request header value as an inline class.
 */
package com.jalvolio.cwf.models.network_models.headers

import com.google.gson.annotations.SerializedName

@JvmInline
value class AuthorizationTokenHeader(
    @SerializedName("Authorization")
    val token: String
)
