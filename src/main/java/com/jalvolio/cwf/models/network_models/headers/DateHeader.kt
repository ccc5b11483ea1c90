/*
 * Wraps the Request-Date header value, and its companion holds the pattern used to format it.
 */
package com.jalvolio.cwf.models.network_models.headers

import com.google.gson.annotations.SerializedName

@JvmInline
value class DateHeader(
    @SerializedName("Request-Date")
    val date: String
) {
    companion object {
        const val REQUEST_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
