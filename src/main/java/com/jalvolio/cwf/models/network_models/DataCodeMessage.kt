/*
 * Gson holder for a code and a message, both null when absent.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class DataCodeMessage(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("message")
    val message: String? = null
)
