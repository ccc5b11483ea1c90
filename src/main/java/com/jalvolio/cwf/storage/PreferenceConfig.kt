/*
 * Holds the literal key strings under which settings are saved, plus one fixed base URL. PrefImpl
 * sends the token, user id, email, client id and advertising id keys to the secured store, and the
 * rest to plain SharedPreferences. Keys are matched exactly, so renaming a value here hides
 * anything already saved under the old key.
 */
package com.jalvolio.cwf.storage

/**
 * Конфигурация для [Prefs]
 *
 */
object PreferenceConfig {

    const val LOCATION_ID = "location_id"

    const val TIMESTAMP = "timeStamp"

    /**
     * Saved next to the weather JSON and passed to the weather converter along with it; it reads
     * as 0 when missing.
     */
    const val PUT_NEXT_REQUEST = "put next request date unix"

    /**
     * The leading space is part of the key, so only this constant will match data already saved
     * under it.
     */
    const val PUT_WEATHER = " put weather"

    const val PUT_CONTROLLER_NAME = "my controller name"

    const val PUT_RENEWS_DATE = "put renewevs date"

    const val SAVE_BASE_URL = "preview url"

    /**
     * Fallback for getPreviewUrl and the return value of getHardCodeBaseUrl; it is not itself a
     * storage key.
     */
    const val HARD_BASE_URL = "https://api.backend.example/"

    /**
     * Base URL of the weather service; default AppConstants.WEATHER_URL.
     */
    const val SAVE_WEATHER_URL = "weather url"

    /**
     * Суффикс ключа статуса показа кодов (добавляется к ид пользователя)
     */
    const val ADDED_CODES_SHOW_STATUS = "AB"

    /**
     * Its stored value is reused as the card-mask key and as the prefix for
     * ADDED_CODES_SHOW_STATUS.
     */
    const val PUT_LAST_USER_ID = "LAST USER ID"

    const val SESSION_TOKEN = "SESSION_PUT"

    const val REFRESH_TOKEN = "refresh token"

    const val ACCESS_TOKEN = "access token"

    const val PUT_USER_EMAIL = "put user email"

    const val PUT_PACKAGE_ID = "put package id"

    const val PUT_PACKAGE_NAME = "put package name"

    const val PUT_CLIENT_ID = "put client id"

    const val KEY_FIRST_NAME = "first name"

    const val KEY_LAST_NAME = "last name"

    const val KEY_PREVIEW_VERSION_APP = "preview version app"

    const val KEY_LOYALTY_ID = "loyalty id"

    const val KEY_CURRENT_LOCATION = "current location"

    const val KEY_HAS_LOYALTY_PROGRAM = "loyalty program"

    const val KEY_ADVERTISING_ID = "set advertising id"

    const val KEY_MOBILE_DATA_ALLOWED = "set mobile data allowed"

    const val KEY_USED_TIMESTAMP = "set time stamp"

    const val KEY_GRAND_TRACKING_SERVICE = "grand tracking service"

    const val KEY_HISTORY_WASHES = "history washes"
}
