/*
 * Stores the app's settings in three tiers. String values such as tokens, ids and email go to
 * SecuredPreferenceStore through getStringValue and commitValue, which keep an in-memory string
 * cache. Most other values go straight to plain SharedPreferences. A handful, such as wash id,
 * purchase code and the screen flags, live only in fields and reset with each new process. Weather
 * is saved as Gson JSON, and every save or read also publishes the converted list through a
 * BehaviorSubject. clear() wipes only the secured tier and its cache, then restores the
 * advertising id.
 */
package com.jalvolio.cwf.storage

import android.content.SharedPreferences

import com.google.gson.Gson
import com.jalvolio.cwf.converters.NetworkModelConverter
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal
import com.jalvolio.cwf.models.network_models.WeatherResponse
import com.jalvolio.cwf.util.AppConstants

import devliving.online.securedpreferencestore.SecuredPreferenceStore

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Реализация хранилища настроек на основе [SharedPreferences]
 *
 */
class PrefImpl(private val mSharedPreferences: SharedPreferences,
               private val preferences: SecuredPreferenceStore) : Prefs {
    /**
     * Null until setPurchaseCode is called; getPurchaseCode turns that null into an empty string.
     */
    private var mPurchaseCode: String? = null
    /**
     * Held only in memory, so clear() does not reset it and it starts empty in each process.
     */
    private var mWashId: String = ""
    private var mWashAdress: String = ""
    private var mCode: Int = 0

    private var mFirstVisiblePosition: Int = 0

    private var mWashDetailOpenScreen: Boolean = false

    private var mWashSubscription: Int = 0

    private var mLocationForbidden: Boolean = false

    private var mBackToMainScreen: Boolean = false

    private var mCarWashName: String = ""

    private var mWasHDetailPlansOpenScreen: Boolean = false

    /**
     * Being a BehaviorSubject, it replays the latest list to each new subscriber. Both setWeather
     * and getWeatherInfo push into it.
     */
    private val weatherSubject: BehaviorSubject<List<WeatherInfoInternal>> = BehaviorSubject.create()

    /**
     * Mirrors secured-store strings. commitValue writes every saved value here, while
     * getStringValue adds an entry only when the store has nothing for that key.
     */
    private val cachePrefString = HashMap<String, String>()

    private val cachePrefLong = HashMap<String, Long>()

    private val cachePrefInt = HashMap<String, Int>()

    private val cachePrefBoolean = HashMap<String, Boolean>()

    /**
     * Returns an empty string when no token has been saved; the notification handler relies on
     * that empty value to mean signed out.
     */
    override fun getSessionToken(): String {
        return getStringValue(PreferenceConfig.SESSION_TOKEN)
    }

    override fun setSessionToken(token: String) {
        // Locking the class object means concurrent setSessionToken calls, even on different
        // instances, run one at a time.
        synchronized(PrefImpl::class.java) {
            commitValue(PreferenceConfig.SESSION_TOKEN, token)
        }
    }

    override fun getUserId(): String {
        return getStringValue(PreferenceConfig.PUT_LAST_USER_ID)
    }

    /**
     * The user id also serves as the key for the card mask and as the prefix of the
     * codes-show-status key, so changing it switches which stored values those methods see.
     */
    override fun setUserId(userId: String) {
        commitValue(PreferenceConfig.PUT_LAST_USER_ID, userId)
    }

    override fun getWashId(): String {
        return mWashId
    }

    override fun setWashId(washId: String) {
        mWashId = washId
    }

    override fun getWashAddress(): String {
        return mWashAdress
    }

    override fun setWashAddress(adress: String) {
        mWashAdress = adress
    }

    override fun setPurchaseCode(code: String) {
        mPurchaseCode = code
    }

    override fun getPurchaseCode(): String {
        return mPurchaseCode ?: ""
    }

    /**
     * The key is the user id itself: with user id "42", the mask is read from secured-store key
     * "42".
     */
    override fun getCardMask(): String {
        return getStringValue(getUserId())
    }

    override fun setCardMask(cardMask: String) {
        commitValue(getUserId(), cardMask)
    }

    override fun setPackageCode(code: Int) {
        mCode = code
    }

    override fun getPackageCode(): Int {
        return mCode
    }

    override fun getFirstVisiblePositionSearch(): Int {
        return mFirstVisiblePosition
    }

    override fun setFirstVisiblePositionSearch(position: Int) {
        mFirstVisiblePosition = position
    }

    override fun getCodesShowStatus(): Boolean {
        // The key is the user id plus the suffix, for example "42" + "AB" = "42AB", so each user
        // has an independent flag that defaults to false.
        return mSharedPreferences.getBoolean(getUserId() + PreferenceConfig.ADDED_CODES_SHOW_STATUS, false)
    }

    override fun setCodesShowStatus() {
        // This can only turn the flag on. Since it lives in plain preferences, clear() leaves it
        // set.
        mSharedPreferences.edit().putBoolean(getUserId() + PreferenceConfig.ADDED_CODES_SHOW_STATUS, true).apply()
    }

    override fun getPreviousController(): String {
        return mSharedPreferences.getString(PreferenceConfig.PUT_CONTROLLER_NAME, "") ?: ""
    }

    override fun setPreviousController(controllerName: String) {
        synchronized(this) {
            // commit() writes synchronously and blocks until done, unlike the apply() calls used
            // by most setters.
            mSharedPreferences.edit().putString(PreferenceConfig.PUT_CONTROLLER_NAME, controllerName).commit()
        }
    }

    override fun getCarWashName(): String {
        return mCarWashName
    }

    override fun setCarWashName(washName: String) {
        this.mCarWashName = washName
    }

    /**
     * Rebuilds the forecast from the JSON saved by setWeather and the saved next-request time,
     * which is 0 if missing. It also publishes the result so subscribers get the same list the
     * caller does.
     */
    override fun getWeatherInfo(): List<WeatherInfoInternal> {
        // When nothing has been saved, the empty default string is what gets parsed.
        val weather = Gson().fromJson<WeatherResponse>(mSharedPreferences.getString(PreferenceConfig.PUT_WEATHER, ""), WeatherResponse::class.java)
        val result = NetworkModelConverter.convertWeather(weather, mSharedPreferences.getLong(PreferenceConfig.PUT_NEXT_REQUEST, 0))
        weatherSubject.onNext(result)
        return result
    }

    override fun getWashSubscriptions(): Int {
        return mWashSubscription
    }

    override fun setUseSubscription(isUse: Int) {
        mWashSubscription = isUse
    }


    /**
     * Persists the raw response as JSON and the next-request time in two separate apply() edits.
     * It then publishes the converted list directly, without reading it back.
     */
    override fun setWeather(weather: WeatherResponse, nextRequest: Long) {
        val gson = Gson()
        val json = gson.toJson(weather)
        mSharedPreferences.edit().putString(PreferenceConfig.PUT_WEATHER, json).apply()
        mSharedPreferences.edit().putLong(PreferenceConfig.PUT_NEXT_REQUEST, nextRequest).apply()
        val result = NetworkModelConverter.convertWeather(weather, nextRequest)
        weatherSubject.onNext(result)
    }

    override fun getRenews(): Long {
        return mSharedPreferences.getLong(PreferenceConfig.PUT_RENEWS_DATE, 0)
    }

    override fun setRenews(date: Long) {
        mSharedPreferences.edit().putLong(PreferenceConfig.PUT_RENEWS_DATE, date).apply()
    }

    override fun getPreviewUrl(): String {
        synchronized(mSharedPreferences) {
            // The hard-coded URL is returned whenever no preview URL has been saved.
            return mSharedPreferences.getString(PreferenceConfig.SAVE_BASE_URL, PreferenceConfig.HARD_BASE_URL) ?: ""
        }
    }

    override fun setPreviewUrl(url: String) {
        synchronized(this) {
            mSharedPreferences.edit().putString(PreferenceConfig.SAVE_BASE_URL, url).commit()
        }
    }

    override fun getWeatherUrl(): String {
        return mSharedPreferences.getString(PreferenceConfig.SAVE_WEATHER_URL, AppConstants.WEATHER_URL) ?: AppConstants.WEATHER_URL
    }

    override fun setWeatherUrl(url: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.SAVE_WEATHER_URL, url).commit()
    }

    override fun getPackageId(): String {
        return mSharedPreferences.getString(PreferenceConfig.PUT_PACKAGE_ID, "") ?: ""
    }

    override fun setPackageId(id: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.PUT_PACKAGE_ID, id).apply()
    }

    override fun getPackageName(): String {
        return mSharedPreferences.getString(PreferenceConfig.PUT_PACKAGE_NAME, "") ?: ""
    }

    override fun setPackageName(name: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.PUT_PACKAGE_NAME, name).apply()
    }

    override fun getRefreshToken(): String {
        return getStringValue(PreferenceConfig.REFRESH_TOKEN)
    }

    override fun setRefreshToken(refreshToken: String) {
        commitValue(PreferenceConfig.REFRESH_TOKEN, refreshToken)
    }

    override fun getAccessToken(): String {
        return getStringValue(PreferenceConfig.ACCESS_TOKEN)
    }

    override fun setAccessToken(accessToken: String) {
        commitValue(PreferenceConfig.ACCESS_TOKEN, accessToken)
    }

    override fun getUserEmail(): String {
        // Reading takes the mSharedPreferences monitor, while setUserEmail locks this, so the two
        // do not exclude each other.
        synchronized(mSharedPreferences) { return getStringValue(PreferenceConfig.PUT_USER_EMAIL) }
    }

    override fun setUserEmail(email: String) {
        synchronized(this) {
            commitValue(PreferenceConfig.PUT_USER_EMAIL, email)
        }
    }

    /**
     * Order matters here. The ads id is read before anything is wiped, because afterwards getAdsId
     * would return an empty string. The caches are emptied before the commit so that no stale
     * value can be served from them, and the ads id is written back last. Example: with ads id "x"
     * and a token stored, after clear() getAdsId gives "x" and getSessionToken gives an empty
     * string. Plain-preference keys and in-memory fields are left untouched.
     */
    override fun clear() {
        val adsId = getAdsId()
        val editor = preferences.edit().clear()
        cachePrefString.clear()
        cachePrefLong.clear()
        cachePrefInt.clear()
        cachePrefBoolean.clear()
        editor.commit()
        setAdsId(adsId)
    }

    override fun getTimeStamp(): Long {
        return mSharedPreferences.getLong(PreferenceConfig.TIMESTAMP, 0)
    }

    override fun setTimeStamp(timeStamp: Long) {
        mSharedPreferences.edit().putLong(PreferenceConfig.TIMESTAMP, timeStamp).apply()
    }

    override fun getLocationId(): String {
        return mSharedPreferences.getString(PreferenceConfig.LOCATION_ID, "") ?: ""
    }

    override fun setLocationId(locationId: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.LOCATION_ID, locationId).apply()
    }

    /**
     * Lookup runs cache first, then the secured store. A value found in the store is not cached,
     * so the next call reads the store again. A key the store lacks has its default cached, so
     * later calls skip the store.
     */
    private fun getStringValue(key: String, defaultValue: String = ""): String {
        var value: String? = cachePrefString[key]
        if (value == null) {
            value = preferences.getString(key, defaultValue)
        }
        if (value == null) {
            cachePrefString[key] = defaultValue
        }
        return value ?: defaultValue
    }

    /**
     * The cache is updated whether or not the commit succeeded. The commit result is returned, but
     * the setters here ignore it.
     */
    private fun commitValue(key: String, value: String): Boolean {
        val commit = preferences.edit().putString(key, value).commit()
        cachePrefString[key] = value
        return commit
    }

    override fun getClientId(): String {
        return getStringValue(PreferenceConfig.PUT_CLIENT_ID)
    }

    override fun setClientId(clientId: String) {
        commitValue(PreferenceConfig.PUT_CLIENT_ID, clientId)
    }

    /**
     * This and the flags below up to isBackToMainFlag are memory-only and start false.
     */
    override fun getWashDetailStart(): Boolean {
        return mWashDetailOpenScreen
    }

    override fun setWashDetailStart(start: Boolean) {
        mWashDetailOpenScreen = start
    }

    override fun getWashDetailPlansStart(): Boolean {
        return mWasHDetailPlansOpenScreen
    }

    override fun setWashDetailPlansStart(start: Boolean) {
        mWasHDetailPlansOpenScreen = start
    }

    override fun setLocationForbidden(forbidden: Boolean) {
        mLocationForbidden = forbidden
    }

    override fun setBackToMainScreenFlag(flag: Boolean) {
        mBackToMainScreen = flag
    }

    override fun isLocationForbidden(): Boolean {
        return mLocationForbidden
    }

    override fun isBackToMainFlag(): Boolean {
        return mBackToMainScreen
    }

    override fun getPreviewVersionApp(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_PREVIEW_VERSION_APP, "") ?: ""
    }

    override fun setPreviewVersionApp(versionApp: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_PREVIEW_VERSION_APP, versionApp).apply()
    }

    override fun getUseTimeStamp(): Long {
        return mSharedPreferences.getLong(PreferenceConfig.KEY_USED_TIMESTAMP, 0)
    }

    override fun setUseTimeStamp(timeStamp: Long) {
        mSharedPreferences.edit().putLong(PreferenceConfig.KEY_USED_TIMESTAMP, timeStamp).apply()
    }

    /**
     * Kept in the secured tier, and is the one value clear() preserves.
     */
    override fun getAdsId(): String {
        return getStringValue(PreferenceConfig.KEY_ADVERTISING_ID)
    }

    override fun getFirstName(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_FIRST_NAME, "") ?: ""
    }

    override fun getLastName(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_LAST_NAME, "") ?: ""
    }

    override fun getLoyaltyId(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_LOYALTY_ID, "") ?: ""
    }

    override fun isLoyaltyProgram(): Boolean {
        return mSharedPreferences.getBoolean(PreferenceConfig.KEY_HAS_LOYALTY_PROGRAM, false)
    }

    override fun setAdsId(id: String) {
        commitValue(PreferenceConfig.KEY_ADVERTISING_ID, id)
    }

    /**
     * Returns the stored string as is, or an empty string when nothing has been set, rather than a
     * Boolean.
     */
    override fun isMobileDataAllowed(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_MOBILE_DATA_ALLOWED, "") ?: ""
    }

    override fun setMobileDataAllowed(allowed: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_MOBILE_DATA_ALLOWED, allowed).apply()
    }

    override fun setFirstName(firstName: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_FIRST_NAME, firstName).apply()
    }

    override fun setLastName(lastName: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_LAST_NAME, lastName).apply()
    }

    override fun setHasLoyaltyProgram(hasLoyaltyProgram: Boolean) {
        mSharedPreferences.edit().putBoolean(PreferenceConfig.KEY_HAS_LOYALTY_PROGRAM, hasLoyaltyProgram).apply()
    }

    override fun setLoyaltyId(loyaltyId: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_LOYALTY_ID, loyaltyId).apply()
    }

    override fun setCurrentLocation(locationId: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_CURRENT_LOCATION, locationId).apply()
    }

    override fun getCurrentLocation(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_CURRENT_LOCATION, "")!!
    }

    /**
     * Defaults to false until allowLocationTrackingService stores a value.
     */
    override fun isTrackingServiceAllowed(): Boolean {
        return mSharedPreferences.getBoolean(PreferenceConfig.KEY_GRAND_TRACKING_SERVICE, false)
    }

    override fun setHistoryWashes(history: String) {
        mSharedPreferences.edit().putString(PreferenceConfig.KEY_HISTORY_WASHES, history).apply()
    }

    override fun allowLocationTrackingService(isFirst: Boolean) {
        // The isFirst argument is stored directly as the allowed flag that
        // isTrackingServiceAllowed reads.
        mSharedPreferences.edit().putBoolean(PreferenceConfig.KEY_GRAND_TRACKING_SERVICE, isFirst).apply()
    }

    override fun getHistoryWashes(): String {
        return mSharedPreferences.getString(PreferenceConfig.KEY_HISTORY_WASHES, "") ?: ""
    }

    override fun getHardCodeBaseUrl(): String {
        // A constant, never read from storage; it is the same fallback getPreviewUrl uses.
        return PreferenceConfig.HARD_BASE_URL
    }

    override fun observeWeather(): Subject<List<WeatherInfoInternal>> {
        // Returns the subject itself, so holders can subscribe to it and can also push into it.
        return weatherSubject
    }

    /**
     * Intentionally does nothing in this implementation.
     */
    override fun resetLastSearch() {
    }
}
