/*
 * Gson reads and writes these constants by their hyphenated names, while value keeps the same
 * strings for code use.
 */
package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

enum class PayoutType(val value:String) {
    @SerializedName("discount-dollar") DISCOUNT_DOLLAR("discount-dollar"),
    @SerializedName("discount-percent") DISCOUNT_PERCENT("discount-percent"),
    @SerializedName("loyalty") LOYALTY("loyalty"),
    @SerializedName("product") PRODUCT("product")
}
