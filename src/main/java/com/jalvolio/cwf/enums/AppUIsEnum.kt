/*
 * Names app screens; Gson maps each constant to and from the same lowercase string.
 */
package com.jalvolio.cwf.enums

import com.google.gson.annotations.SerializedName

enum class AppUIsEnum(val value: String) {
    @SerializedName("checkout")
    CHECKOUT("checkout"),
    @SerializedName("register")
    REGISTER("register"),
    @SerializedName("profile")
    PROFILE("profile"),
}
