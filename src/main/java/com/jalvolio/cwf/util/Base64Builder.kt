/*
 * Builds the HTTP header set for API calls from stored preferences and an injected user agent, and
 * copies it onto an OkHttp request builder. Fields are injected from the application component in
 * init, so that component must exist before an instance is created.
 */
package com.jalvolio.cwf.util

import android.util.Base64
import com.google.gson.Gson
import com.jalvolio.cwf.storage.Prefs
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Named
import okhttp3.Request

class Base64Builder {
    @Inject lateinit var mPrefs: Prefs
    @Inject lateinit var gson: Gson
    @Inject @Named("USER_AGENT") lateinit var userAgent: String

    init {
        App.getApp().applicationComponent.inject(this)
    }

    /**
     * A new map is built on every call, so Request-Date reflects the moment of the call and a
     * changed session token is picked up.
     */
    fun createHeader(): Map<String, String> {
        return mapOf(
            "App-id" to "<APP_ID>",
            // "a.b.c" stands in when no session token is stored
            "Authorization" to "Bearer ${mPrefs.sessionToken?.takeIf { it.isNotEmpty() } ?: "a.b.c"}",
            "Device-Id" to mPrefs.adsId,
            "Request-Date" to getCurrentDate(),
            "Content-Type" to "application/json",
            "User-Agent" to userAgent
        )
    }

    /**
     * addHeader appends rather than replaces, so calling this twice on one builder duplicates
     * every header.
     */
    fun addHeadersToRequest(requestBuilder: Request.Builder): Request.Builder {
        createHeader().forEach { (key, value) ->
            requestBuilder.addHeader(key, value)
        }
        return requestBuilder
    }

    private fun encodeHeader(model: Any): String {
        val jsonHeader = gson.toJson(model)
        val encodedBytes = Base64.encode(jsonHeader.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
        return String(encodedBytes, StandardCharsets.UTF_8)
    }

    private fun getCurrentDate(): String {
        val currentDate = Date()
        // A fresh formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. The pattern gives UTC time with milliseconds and a literal Z.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")

        return simpleDateFormat.format(currentDate)
    }
}
