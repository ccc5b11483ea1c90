/*
 * Holds one nullable "message" string. It has no default, so Kotlin callers must pass it.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class DeleteAccountData(
    @SerializedName("message")
    val message: String?,
)
