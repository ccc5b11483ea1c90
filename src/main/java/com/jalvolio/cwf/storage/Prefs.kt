package com.jalvolio.cwf.storage

import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal
import com.jalvolio.cwf.models.network_models.WeatherResponse

import io.reactivex.subjects.Subject

/**
 * Хранилище настроек
 *
 */
interface Prefs {

    /**
     * Получить токен сессии
     *
     * @return - токен сессии (если активна)
     */
    fun getSessionToken(): String

    /**
     * Сохранить токен сессии
     *
     * @param token - токен
     */
    fun setSessionToken(token: String)

    /**
     * Получить ид пользователя
     * @return ид пользователя
     */
    fun getUserId(): String

    /**
     * Сохранить ид пользователя
     * @param userId ид пользователя
     */
    fun setUserId(userId: String)

    /**
     * In PrefImpl, wash id, address, purchase and package codes, search position, car wash name,
     * subscription and the screen and location flags live only in memory. They are lost on
     * restart.
     */
    fun getWashId(): String

    fun setWashId(washId: String)

    fun getWashAddress(): String

    @Deprecated("")
    fun setWashAddress(adress: String)

    fun setPurchaseCode(code: String)

    /**
     * Stored per user id, so the user id must be set before reading or writing the mask.
     */
    fun getCardMask(): String

    fun setCardMask(cardMask: String)

    fun setPackageCode(code: Int)
    fun getPackageCode(): Int

    fun getFirstVisiblePositionSearch(): Int
    fun setFirstVisiblePositionSearch(position: Int)

    fun getCodesShowStatus(): Boolean
    /**
     * Takes no parameter and only turns the per-user flag on.
     */
    fun setCodesShowStatus()

    fun getPreviousController(): String
    fun setPreviousController(controllerName: String)

    fun getCarWashName(): String
    fun setCarWashName(washName: String)
    fun getWeatherInfo(): List<WeatherInfoInternal>
    /**
     * Emits whenever weather is read or set. New subscribers immediately receive the latest list.
     */
    fun observeWeather(): Subject<List<WeatherInfoInternal>>
    fun getWashSubscriptions(): Int

    fun setUseSubscription(isUse: Int)

    /**
     * nextUpdate is stored together with the weather and passed to the converter on every read.
     */
    fun setWeather(weather: WeatherResponse, nextUpdate: Long)

    fun getRenews(): Long
    fun setRenews(date: Long)
    fun getPreviewUrl(): String
    fun setPreviewUrl(url: String)
    fun getPackageId(): String
    fun setPackageId(id: String)
    fun getPackageName(): String
    fun setPackageName(name: String)
    fun getRefreshToken(): String
    fun setRefreshToken(refreshToken: String)
    fun getAccessToken(): String
    fun setAccessToken(accessToken: String)
    fun getUserEmail(): String
    fun setUserEmail(email: String)
    /**
     * Wipes secured values such as tokens, ids, email and card masks, but keeps the advertising
     * id. Plain preference values and in-memory state remain.
     */
    fun clear()
    fun getTimeStamp(): Long
    fun setTimeStamp(timeStamp: Long)
    fun getLocationId(): String
    fun setLocationId(locationId: String)
    fun getClientId(): String
    fun setClientId(clientId: String)
    fun getWashDetailStart(): Boolean
    fun setWashDetailStart(start: Boolean)

    fun getWashDetailPlansStart(): Boolean
    fun setWashDetailPlansStart(start: Boolean)

    /**
     * A fixed constant that never reflects setPreviewUrl.
     */
    fun getHardCodeBaseUrl(): String

    fun resetLastSearch()

    fun setLocationForbidden(forbidden: Boolean)
    fun setBackToMainScreenFlag(flag: Boolean)

    fun isLocationForbidden(): Boolean
    fun isBackToMainFlag(): Boolean

    fun getPreviewVersionApp(): String
    fun setPreviewVersionApp(versionApp: String)
    fun getUseTimeStamp(): Long
    fun setUseTimeStamp(timeStamp: Long)
    fun getAdsId(): String
    fun getFirstName(): String
    fun getLastName(): String
    fun getLoyaltyId(): String
    fun isLoyaltyProgram(): Boolean
    fun setAdsId(id: String)
    /**
     * Returns the string given to setMobileDataAllowed, or empty if it was never set.
     */
    fun isMobileDataAllowed(): String
    fun setMobileDataAllowed(allowed: String)
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setHasLoyaltyProgram(hasLoyaltyProgram: Boolean)
    fun setLoyaltyId(loyaltyId: String)
    fun setCurrentLocation(locationId: String)
    fun getCurrentLocation(): String
    fun isTrackingServiceAllowed(): Boolean
    fun setHistoryWashes(history: String)
    /**
     * The argument is stored as the flag that isTrackingServiceAllowed returns.
     */
    fun allowLocationTrackingService(isFirst: Boolean)
    fun getHistoryWashes(): String
}
