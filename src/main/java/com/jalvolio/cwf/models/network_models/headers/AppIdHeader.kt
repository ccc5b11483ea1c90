/*
 * Wraps the App-Id request header value and gives it a default.
 */
package com.jalvolio.cwf.models.network_models.headers

import com.google.gson.annotations.SerializedName

@JvmInline
value class AppIdHeader(
    @SerializedName("App-Id")
    val appId: String = "APP_ID_PLACEHOLDER"
)
