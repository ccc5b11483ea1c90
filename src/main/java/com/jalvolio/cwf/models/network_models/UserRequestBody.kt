/*
 * Request body that carries the device data under the JSON key deviceData.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class UserRequestBody(
    @SerializedName("deviceData")
    val deviceData: DeviceData
)
