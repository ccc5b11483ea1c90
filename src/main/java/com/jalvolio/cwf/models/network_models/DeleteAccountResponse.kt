/*
 * Response wrapper with a DeleteAccountData payload and notices; either may be null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class DeleteAccountResponse(
    @SerializedName("data")
    val data: DeleteAccountData? = null,
    @SerializedName("notices")
    val notices: List<String>? = null
)
