package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

/**
 * Answer of a password reset request: where the reset code was sent.
 */
data class ForgetPasswordModel(
    @SerializedName("data")
    val data: Data? = null
) {
    data class Data(
        @SerializedName("CodeDeliveryDetails")
        val authenticationResult: Any? = null
    )
}
