package com.jalvolio.cwf.models.network_models

import com.google.gson.annotations.SerializedName

import java.util.HashMap

/**
 * Object representing a single Code object from the API response
 */
data class NWCode(
    @SerializedName("clientId")
    val clientId: String? = null,

    @SerializedName("code")
    val mCode: Long = 0L,

    @SerializedName("codeStr")
    val mCodeString: String? = null,

    @SerializedName("displayAs")
    val displayAs: String? = null,

    @SerializedName("locations")
    val locationsList: List<String>? = null,

    @SerializedName("productId")
    val productId: String? = null,

    @SerializedName("transactionId")
    val transactionId: String? = null,

    @SerializedName("locationDisplay")
    val differentLocationsCodes: HashMap<String, String>? = null,

    @SerializedName("expiry")
    val expiry: Long? = null,

    @SerializedName("used")
    val used: Boolean = false,

    @SerializedName("usedOn")
    val usedOn: Long?
) {
    /**
     * POJO objects can store the code either in long or string format.
     * For ease of use, we just use this method whenever we want the code
     * in String format
     */
    val code: String get() = mCodeString ?: "$mCode"
}
