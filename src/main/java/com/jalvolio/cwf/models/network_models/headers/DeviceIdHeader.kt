/*
 * Wraps the Device-Id request header value as an inline class.
 */
package com.jalvolio.cwf.models.network_models.headers

import com.google.gson.annotations.SerializedName

@JvmInline
value class DeviceIdHeader(
    @SerializedName("Device-Id")
    val deviceId: String
)
