/*
 * Declares the app's settings store: paired getters and setters for tokens, user details, URLs,
 * weather, and screen state, plus a weather stream. The property block at the end supplies default
 * accessors that forward to these functions, so an implementation such as PrefImpl writes only the
 * functions. Where a value lives, and for how long, is up to the implementation. In PrefImpl some
 * values exist only in memory, some survive clear(), and the secured ones are wiped by it.
 */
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
     * PrefImpl keeps the wash id only in a field, so it is empty in each new process and clear()
     * does not touch it.
     */
    fun getWashId(): String

    fun setWashId(washId: String)

    fun getWashAddress(): String

    @Deprecated("")
    fun setWashAddress(adress: String)

    /**
     * Pairs with getPurchaseCode near the end of the interface; PrefImpl keeps the code in memory
     * and returns an empty string until it is set.
     */
    fun setPurchaseCode(code: String)

    /**
     * Stored under the current user id as the key, so setUserId must be called first, and a
     * different user id reads a different mask.
     */
    fun getCardMask(): String

    fun setCardMask(cardMask: String)

    /**
     * Memory-only in PrefImpl, defaulting to 0.
     */
    fun setPackageCode(code: Int)
    fun getPackageCode(): Int

    fun getFirstVisiblePositionSearch(): Int
    fun setFirstVisiblePositionSearch(position: Int)

    /**
     * A per-user flag that can only be switched on: setCodesShowStatus takes no value and sets it
     * to true for the current user id.
     */
    fun getCodesShowStatus(): Boolean
    fun setCodesShowStatus()

    /**
     * Saved in plain preferences, and the setter writes synchronously.
     */
    fun getPreviousController(): String
    fun setPreviousController(controllerName: String)

    fun getCarWashName(): String
    fun setCarWashName(washName: String)
    /**
     * Besides returning the stored forecast, PrefImpl pushes the same list to observeWeather
     * subscribers.
     */
    fun getWeatherInfo(): List<WeatherInfoInternal>
    /**
     * PrefImpl backs this with a BehaviorSubject, so a new subscriber immediately receives the
     * last list saved or read.
     */
    fun observeWeather(): Subject<List<WeatherInfoInternal>>
    /**
     * Reads the same value setUseSubscription writes; the useSubscription property below joins the
     * two.
     */
    fun getWashSubscriptions(): Int

    fun setUseSubscription(isUse: Int)

    /**
     * Saves the raw response and next-update time, and publishes the converted list to
     * observeWeather subscribers.
     */
    fun setWeather(weather: WeatherResponse, nextUpdate: Long)

    fun getRenews(): Long
    fun setRenews(date: Long)
    /**
     * Falls back to the constant from getHardCodeBaseUrl when no URL has been saved.
     */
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
     * In PrefImpl this wipes the secured store and its string cache but keeps the advertising id.
     * Plain-preference values and in-memory fields stay as they were.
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
     * Returns a fixed constant, not a stored value.
     */
    fun getHardCodeBaseUrl(): String

    /**
     * Empty in PrefImpl.
     */
    fun resetLastSearch()

    /**
     * PrefImpl holds both of these flags only in memory, starting false.
     */
    fun setLocationForbidden(forbidden: Boolean)
    fun setBackToMainScreenFlag(flag: Boolean)

    fun isLocationForbidden(): Boolean
    fun isBackToMainFlag(): Boolean

    fun getPreviewVersionApp(): String
    fun setPreviewVersionApp(versionApp: String)
    fun getUseTimeStamp(): Long
    fun setUseTimeStamp(timeStamp: Long)
    /**
     * Survives clear() in PrefImpl.
     */
    fun getAdsId(): String
    fun getFirstName(): String
    fun getLastName(): String
    fun getLoyaltyId(): String
    fun isLoyaltyProgram(): Boolean
    fun setAdsId(id: String)
    /**
     * Returns a string, not a Boolean, and is empty when never set.
     */
    fun isMobileDataAllowed(): String
    fun setMobileDataAllowed(allowed: String)
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setHasLoyaltyProgram(hasLoyaltyProgram: Boolean)
    fun setLoyaltyId(loyaltyId: String)
    fun setCurrentLocation(locationId: String)
    fun getCurrentLocation(): String
    /**
     * Written by allowLocationTrackingService, whose argument becomes the flag; defaults to false.
     */
    fun isTrackingServiceAllowed(): Boolean
    fun setHistoryWashes(history: String)
    fun allowLocationTrackingService(isFirst: Boolean)
    fun getHistoryWashes(): String

    fun getPurchaseCode(): String

    /**
     * Base URL of the weather service; defaults to AppConstants.WEATHER_URL.
     */
    fun getWeatherUrl(): String
    /**
     * Saved in plain preferences with a synchronous write.
     */
    fun setWeatherUrl(url: String)

    /*
     * Property forms of the accessors above, for Kotlin callers (Java keeps calling getX()/setX()).
     * Their JVM names differ so they don't clash with the functions.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    var accessToken: String
        /**
         * These accessors are not overridden by implementations, so whatever the function does,
         * including PrefImpl's caching, applies equally through the property.
         */
        @JvmName("getAccessTokenProp") get() = getAccessToken()
        @JvmName("setAccessTokenProp") set(value) = setAccessToken(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var adsId: String
        @JvmName("getAdsIdProp") get() = getAdsId()
        @JvmName("setAdsIdProp") set(value) = setAdsId(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var backToMainScreenFlag: Boolean
        /**
         * The getter and setter map onto differently named functions, isBackToMainFlag and
         * setBackToMainScreenFlag.
         */
        @JvmName("getBackToMainScreenFlagProp") get() = isBackToMainFlag()
        @JvmName("setBackToMainScreenFlagProp") set(value) = setBackToMainScreenFlag(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var carWashName: String
        @JvmName("getCarWashNameProp") get() = getCarWashName()
        @JvmName("setCarWashNameProp") set(value) = setCarWashName(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var clientId: String
        @JvmName("getClientIdProp") get() = getClientId()
        @JvmName("setClientIdProp") set(value) = setClientId(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    val codesShowStatus: Boolean
        /**
         * Read-only, because setCodesShowStatus takes no argument and can only switch the flag on.
         */
        @JvmName("getCodesShowStatusProp") get() = getCodesShowStatus()
    @Suppress("INAPPLICABLE_JVM_NAME")
    var firstName: String
        @JvmName("getFirstNameProp") get() = getFirstName()
        @JvmName("setFirstNameProp") set(value) = setFirstName(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var hasLoyaltyProgram: Boolean
        /**
         * Reads through isLoyaltyProgram.
         */
        @JvmName("getHasLoyaltyProgramProp") get() = isLoyaltyProgram()
        @JvmName("setHasLoyaltyProgramProp") set(value) = setHasLoyaltyProgram(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var historyWashes: String
        @JvmName("getHistoryWashesProp") get() = getHistoryWashes()
        @JvmName("setHistoryWashesProp") set(value) = setHistoryWashes(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var isLocationForbidden: Boolean
        @JvmName("getIsLocationForbiddenProp") get() = isLocationForbidden()
        /**
         * The setter calls setLocationForbidden, without the "is" prefix.
         */
        @JvmName("setIsLocationForbiddenProp") set(value) = setLocationForbidden(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var isMobileDataAllowed: String
        @JvmName("getIsMobileDataAllowedProp") get() = isMobileDataAllowed()
        @JvmName("setIsMobileDataAllowedProp") set(value) = setMobileDataAllowed(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    val isTrackingServiceAllowed: Boolean
        /**
         * Read-only; the matching write is allowLocationTrackingService.
         */
        @JvmName("getIsTrackingServiceAllowedProp") get() = isTrackingServiceAllowed()
    @Suppress("INAPPLICABLE_JVM_NAME")
    var lastName: String
        @JvmName("getLastNameProp") get() = getLastName()
        @JvmName("setLastNameProp") set(value) = setLastName(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var locationId: String
        @JvmName("getLocationIdProp") get() = getLocationId()
        @JvmName("setLocationIdProp") set(value) = setLocationId(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var loyaltyId: String
        @JvmName("getLoyaltyIdProp") get() = getLoyaltyId()
        @JvmName("setLoyaltyIdProp") set(value) = setLoyaltyId(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var packageId: String
        @JvmName("getPackageIdProp") get() = getPackageId()
        @JvmName("setPackageIdProp") set(value) = setPackageId(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var packageName: String
        @JvmName("getPackageNameProp") get() = getPackageName()
        @JvmName("setPackageNameProp") set(value) = setPackageName(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var previousController: String
        @JvmName("getPreviousControllerProp") get() = getPreviousController()
        @JvmName("setPreviousControllerProp") set(value) = setPreviousController(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var purchaseCode: String
        @JvmName("getPurchaseCodeProp") get() = getPurchaseCode()
        @JvmName("setPurchaseCodeProp") set(value) = setPurchaseCode(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var renews: Long
        @JvmName("getRenewsProp") get() = getRenews()
        @JvmName("setRenewsProp") set(value) = setRenews(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var sessionToken: String
        /**
         * Reads the same value the notification handler checks for emptiness to decide whether to
         * show a push.
         */
        @JvmName("getSessionTokenProp") get() = getSessionToken()
        @JvmName("setSessionTokenProp") set(value) = setSessionToken(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var timeStamp: Long
        @JvmName("getTimeStampProp") get() = getTimeStamp()
        @JvmName("setTimeStampProp") set(value) = setTimeStamp(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var useSubscription: Int
        /**
         * Reads through getWashSubscriptions, the getter paired with setUseSubscription.
         */
        @JvmName("getUseSubscriptionProp") get() = getWashSubscriptions()
        @JvmName("setUseSubscriptionProp") set(value) = setUseSubscription(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var useTimeStamp: Long
        @JvmName("getUseTimeStampProp") get() = getUseTimeStamp()
        @JvmName("setUseTimeStampProp") set(value) = setUseTimeStamp(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var userId: String
        @JvmName("getUserIdProp") get() = getUserId()
        @JvmName("setUserIdProp") set(value) = setUserId(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var washAddress: String
        @JvmName("getWashAddressProp") get() = getWashAddress()
        @JvmName("setWashAddressProp") set(value) = setWashAddress(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var washDetailPlansStart: Boolean
        @JvmName("getWashDetailPlansStartProp") get() = getWashDetailPlansStart()
        @JvmName("setWashDetailPlansStartProp") set(value) = setWashDetailPlansStart(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var washDetailStart: Boolean
        @JvmName("getWashDetailStartProp") get() = getWashDetailStart()
        @JvmName("setWashDetailStartProp") set(value) = setWashDetailStart(value)
    @Suppress("INAPPLICABLE_JVM_NAME")
    var washId: String
        @JvmName("getWashIdProp") get() = getWashId()
        @JvmName("setWashIdProp") set(value) = setWashId(value)
}
