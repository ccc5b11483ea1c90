/*
 * Gson-mapped response to a promo-code apply call. notices may be missing and then stays null.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

data class PromoCodeApplyResponse(
    @SerializedName("data")
    val `data`: DataCodeMessage,
    @SerializedName("errors")
    val errors: List<Any>,
    @SerializedName("notices")
    val notices: List<String>? = null,
    @SerializedName("warnings")
    val warnings: List<String>
)
