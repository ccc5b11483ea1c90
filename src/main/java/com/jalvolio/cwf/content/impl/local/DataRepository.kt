/*
 * Mediates between local storage (the location, product, wash-count, points, user, code,
 * location-display and loyalty DAOs, plus Prefs) and the remote Api and Weather services, which
 * are injected in the init block. Sandbox responses come in through fetchSandBox or updateSandBox.
 * Private routines convert them with CarwashTransformers and upsert them, and they store
 * Prefs.timeStamp so the next delta request asks only for changes. Most network calls take the
 * last entry of a response's notices list and add it to a shared message queue, and a
 * BehaviorSubject tracks whether that queue has anything in it. Writes to user points re-read that
 * user's rows and emit them on usersPointsSubject, and clearAllDbData empties every table and
 * emits an empty list.
 */
package com.jalvolio.cwf.content.impl.local

import android.content.Context
import android.location.Location
import android.os.Build
import android.util.Log

import com.annimon.stream.Stream
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.jalvolio.cwf.content.dao.CountWashesDao
import com.jalvolio.cwf.content.dao.LocationDisplayDao
import com.jalvolio.cwf.content.dao.LocationsDao
import com.jalvolio.cwf.content.dao.LoyaltyDao
import com.jalvolio.cwf.content.dao.ProductsDao
import com.jalvolio.cwf.content.dao.UsersCodesDao
import com.jalvolio.cwf.content.dao.UsersDao
import com.jalvolio.cwf.content.dao.UsersPoints
import com.jalvolio.cwf.content.data.LocationData
import com.jalvolio.cwf.content.data.LoyaltyData
import com.jalvolio.cwf.content.data.ProductData
import com.jalvolio.cwf.content.data.UserCodes
import com.jalvolio.cwf.content.data.UserPoints
import com.jalvolio.cwf.content.data.UserWashesData
import com.jalvolio.cwf.content.data.UsersData
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo
import com.jalvolio.cwf.converters.NetworkModelConverter
import com.jalvolio.cwf.models.internal_models.History
import com.jalvolio.cwf.models.network_models.AcknowledgeBody
import com.jalvolio.cwf.models.network_models.AdditionalInfo
import com.jalvolio.cwf.models.network_models.AuthChallengeRequest
import com.jalvolio.cwf.models.network_models.AuthorizationInfo
import com.jalvolio.cwf.models.network_models.AuthorizationLogIn
import com.jalvolio.cwf.models.network_models.ChangePasswordModel
import com.jalvolio.cwf.models.network_models.ClientIdBody
import com.jalvolio.cwf.models.network_models.CodeRequstModel
import com.jalvolio.cwf.models.network_models.ConfigAdditionalBody
import com.jalvolio.cwf.models.network_models.CreditCardModel
import com.jalvolio.cwf.models.network_models.DeleteAccountDataBody
import com.jalvolio.cwf.models.network_models.DeleteAccountResponse
import com.jalvolio.cwf.models.network_models.DeleteCreditCardModel
import com.jalvolio.cwf.models.network_models.DeviceData
import com.jalvolio.cwf.models.network_models.ForgotPasswordRequestModel
import com.jalvolio.cwf.models.network_models.GetUnreadMessageBody
import com.jalvolio.cwf.models.network_models.GetUsersModel
import com.jalvolio.cwf.models.network_models.LocationKeyResponse
import com.jalvolio.cwf.models.network_models.LogInRequestBody
import com.jalvolio.cwf.models.network_models.MessageResponse
import com.jalvolio.cwf.models.network_models.MyPromoModel
import com.jalvolio.cwf.models.network_models.NWCarwashModel
import com.jalvolio.cwf.models.network_models.NWCodesResponse
import com.jalvolio.cwf.models.network_models.NWLocationChanges
import com.jalvolio.cwf.models.network_models.NWLoyaltyData
import com.jalvolio.cwf.models.network_models.NWProductData
import com.jalvolio.cwf.models.network_models.NWProducts
import com.jalvolio.cwf.models.network_models.NWQrValidatorRequest
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse
import com.jalvolio.cwf.models.network_models.NWSandBox
import com.jalvolio.cwf.models.network_models.NWSandboxRequest
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest
import com.jalvolio.cwf.models.network_models.NWSubscriptionData
import com.jalvolio.cwf.models.network_models.NWTransactResponse
import com.jalvolio.cwf.models.network_models.NWUserResponse
import com.jalvolio.cwf.models.network_models.OffersModel
import com.jalvolio.cwf.models.network_models.PromoBody
import com.jalvolio.cwf.models.network_models.PromoCodeApply
import com.jalvolio.cwf.models.network_models.PromoCodeApplyResponse
import com.jalvolio.cwf.models.network_models.SignOnRequestBody
import com.jalvolio.cwf.models.network_models.SubscriptionCancelRequestModel
import com.jalvolio.cwf.models.network_models.TestPromoBody
import com.jalvolio.cwf.models.network_models.TestPromoCodeResponse
import com.jalvolio.cwf.models.network_models.TransactRequestModel
import com.jalvolio.cwf.models.network_models.UpdatedUserDataBody
import com.jalvolio.cwf.models.network_models.UpdatedUserInfo
import com.jalvolio.cwf.models.network_models.UserCustomData
import com.jalvolio.cwf.models.network_models.UserData
import com.jalvolio.cwf.models.network_models.UserDataBody
import com.jalvolio.cwf.models.network_models.UserRequestBody
import com.jalvolio.cwf.models.network_models.WeatherResponse
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.ArrayUtils
import com.jalvolio.cwf.util.Base64Builder
import com.jalvolio.cwf.util.LocationUtils
import com.jalvolio.cwf.util.api_interfaces.Api
import com.jalvolio.cwf.util.api_interfaces.Weather
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_exceptions.SandboxException
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException
import com.jalvolio.cwf.util.rx_transformers.SandboxErrorTransformer
import com.jalvolio.cwf.util.validators.ValidateDates

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.TimeZone
import java.util.concurrent.ConcurrentLinkedQueue

import javax.inject.Inject

/**
 * Every DAO and Prefs arrive through the constructor. The plain methods call them on the caller's
 * thread, while the Completable and Single wrappers defer the same calls until subscription.
 */
class DataRepository(
    private val mContext: Context,
    private val mLocationsDao: LocationsDao,
    private val mProductsDao: ProductsDao,
    private val mUserSubscribesDao: CountWashesDao,
    private val mUsersPoints: UsersPoints,
    private val mUsersDao: UsersDao,
    private val mUsersCodesDao: UsersCodesDao,
    private val mLocationDisplayDao: LocationDisplayDao,
    private val mLoyaltyDao: LoyaltyDao,
    private val mPrefs: Prefs
) {

    /**
     * Used by the parameterless network methods. fetchSandBox, updateSandBox(api) and getUser(api)
     * take their Api as an argument instead.
     */
    @Inject
    lateinit var mApi: Api

    @Inject
    lateinit var mWeatherAPI: Weather

    /**
     * Builds the header passed as the first argument of every Api call here, freshly for each
     * request.
     */
    @Inject
    lateinit var headerBuilder: Base64Builder

    private val TAG = "DataRepository"

    /**
     * Replays the last emitted list to new subscribers. Every points write below pushes the
     * freshly queried rows for that user, and clearAllDbData pushes an empty list.
     */
    var usersPointsSubject: BehaviorSubject<List<UserPoints>> = BehaviorSubject.create()

    /**
     * Holds notices oldest first. sendMessage and the two removal methods lock on the queue
     * itself, so each change and its flag emission happen as one step.
     */
    val messagePool = ConcurrentLinkedQueue<String>()

    /**
     * Emits true after any notice is queued and false once a removal leaves the queue empty. It
     * emits nothing before the first such event.
     */
    val noticeMessages: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    /**
     * Drops repeated equal values, so two notices queued in a row give subscribers a single true.
     */
    val noticeMessagesChanges: Observable<Boolean> = noticeMessages.distinctUntilChanged()

    /**
     * Property forms for Kotlin callers, under other JVM names.
     */
    val nextMessage: String
        @JvmName("nextMessageProperty") get() = getNextMessage()

    @JvmName("noticeMessagesChangesFun")
    fun getNoticeMessagesChanges(): Observable<Boolean> = noticeMessagesChanges

    val allProducts: List<ProductData>
        @JvmName("allProductsProperty") get() = getAllProducts()

    val allLoyaltiesData: List<LoyaltyData>
        @JvmName("allLoyaltiesDataProperty") get() = getAllLoyaltiesData()

    /**
     * Each read calls getUser() and builds a new request chain.
     */
    val user: Single<GetUsersModel>
        @JvmName("userProperty") get() = getUser()

    /**
     * Peeks without removing, so the same notice comes back until removeLastMessage or getMessage
     * takes it. An empty queue yields an empty string.
     */
    fun getNextMessage(): String {
        return messagePool.peek()?:""
    }

    /**
     * Called from the success or each-notification hooks of the network calls. The lock stops a
     * concurrent removal from emitting false between the add and the true.
     */
    private fun sendMessage(data: String) {
        synchronized(messagePool) {
            messagePool.add(data)
            noticeMessages.onNext(true)
        }
    }

    /**
     * Removes the head of the queue, which is the oldest notice and the one getNextMessage
     * returns. On an empty queue nothing is removed, but false is still emitted.
     */
    fun removeLastMessage() {
        synchronized(messagePool) {
            if (messagePool.isNotEmpty()) {
                messagePool.remove()
            }
            if (messagePool.size == 0)
                noticeMessages.onNext(false)
        }
    }

    /**
     * Takes and returns the head, or null when the queue is empty, and emits false whenever the
     * queue is left empty. For example, polling the only notice returns it and flips the flag to
     * false.
     */
    fun getMessage(): String? {
        synchronized(messagePool) {
            val value = messagePool.poll()
            if (messagePool.size == 0)
                noticeMessages.onNext(false)
            return value
        }
    }


    /**
     * Runs during construction after the field initializers above it. It fills mApi, mWeatherAPI
     * and headerBuilder, which every network method needs.
     */
    init {
        App.getApp().applicationComponent.inject(this)
    }

    /**
     * The DAO call happens only on subscription, on whatever scheduler the caller subscribes with.
     */
    fun insert(locationData: LocationData): Completable {
        return Completable.fromAction { mLocationsDao.insert(locationData) }
    }

    fun delete(locationData: LocationData): Completable {
        return Completable.fromAction { mLocationsDao.delete(locationData) }
    }

    fun delete(userWashesData: UserWashesData): Completable {
        return Completable.fromAction { mUserSubscribesDao.delete(userWashesData) }
    }

    fun getAll(): Single<List<LocationData>> {
        return Single.fromCallable { mLocationsDao.getAll() }
    }

    /**
     * Deferred counterpart of getAllLoyaltiesData. Each subscription queries again.
     */
    val allLoyalties: Single<List<LoyaltyData>>
        get() = Single.fromCallable { mLoyaltyDao.getAll() }

    fun observeUserPoints(): BehaviorSubject<List<UserPoints>> {
        return usersPointsSubject
    }

    /**
     * Queries on the calling thread, unlike the Single in allLoyalties.
     */
    fun getAllLoyaltiesData(): List<LoyaltyData> {
        return mLoyaltyDao.all
    }

    fun allLocations(): List<LocationData> {
        return mLocationsDao.all
    }

    fun find(search: String?): List<LocationData> {
        return mLocationsDao.find(search)
    }

    /**
     * A null location passes null for both coordinates to the DAO search.
     */
    fun find(search: String?, location: Location?): List<LocationData> {
        return if (location == null) {
            mLocationsDao.find(search, null, null)
        } else mLocationsDao.find(search, location.latitude, location.longitude)
    }

    /**
     * Uses null coordinates both for a missing location and for one that LocationUtils.empty
     * reports as empty, whereas find checks only for null.
     */
    fun getAll(location: Location?): List<LocationData> {
        return if (location == null || LocationUtils.empty(location)) {
            mLocationsDao.getAll(null, null)
        } else mLocationsDao.getAll(location.latitude, location.longitude)
    }

    /**
     * This stored value is the cursor that updateSandBox sends, and both sandbox paths overwrite
     * it.
     */
    fun getTimeStamp(): Long {
        return mPrefs.timeStamp
    }

    fun setTimeStamp(timeStamp: Long) {
        mPrefs.timeStamp = timeStamp
    }

    /**
     * Null is stored as an empty string, so getLocationId never returns null.
     */
    fun setLocationId(locationId: String?) {
        mPrefs.locationId = locationId ?: ""
    }

    fun getLocationId(): String {
        return mPrefs.locationId
    }

    /**
     * Applies a full sandbox. It stores the timestamp and clientId, then upserts enabled,
     * non-empty locations, then all products together with the location display, then loyalty
     * programs, each read from the maps under the fixed key string. Any exception, including a
     * failed cast, is printed and rethrown as SandboxException.
     */
    @Throws(SandboxException::class)
    private fun insertOrUpdate(nwSandBox: NWSandBox) {
        try {
            mPrefs.timeStamp = nwSandBox.data.timeStamp
            mPrefs.clientId = nwSandBox.data.clientId
            // Unchecked cast. A missing key yields null, and the whole location step is skipped.
            val hashMap: Map<String, NWCarwashModel>? =
                nwSandBox.data.locationData["74v8kgrzxv2u"] as Map<String, NWCarwashModel>?
            if (hashMap != null && !hashMap.isEmpty()) {
                // Disabled entries are dropped before conversion, and converted entries that
                // LocationData.isLocationNotEmpty rejects are never stored.
                Stream.of(hashMap)
                    .filter { it.value.enabled }
                    .map { CarwashTransformers.toLocationData().apply(it.value) }
                    .filter { LocationData.isLocationNotEmpty(it) }
                    .forEach {
                        mLocationsDao.insertOrUpdate(it)
                    }
            }
            // The location display is written only when at least one product exists, because that
            // write sits inside the non-empty products branch.
            if (nwSandBox.data.productData["74v8kgrzxv2u"] != null) {
                val productData: Map<String, NWProductData>? =
                    (nwSandBox.data.productData["74v8kgrzxv2u"] as NWProducts?)?.products
                if (productData != null && !productData.isEmpty()) {
                    Stream.of(productData)
                        .map { CarwashTransformers.toProductData().apply(it) }
                        .forEach {
                            mProductsDao.insertOrUpdate(it)
                        }
                    mLocationDisplayDao.insertOrUpdate(
                        CarwashTransformers.toLocationDisplay()
                            .apply(nwSandBox.data.locationDisplays, "74v8kgrzxv2u")
                    )
                }
            }
            // Checking the loyalty map for null first keeps the indexing on the next line from
            // running on a null map.
            if (nwSandBox.data.loyaltyData != null &&
                nwSandBox.data.loyaltyData["74v8kgrzxv2u"] != null
            ) {
                val loyalty: Map<String, NWLoyaltyData>? =
                    (nwSandBox.data.loyaltyData["74v8kgrzxv2u"])
                if (!loyalty.isNullOrEmpty()) {
                    Stream.of(loyalty)
                        .map { Stream -> CarwashTransformers.toLoyaltyData().apply(Stream) }
                        .forEach {
                            mLoyaltyDao.insertOrUpdate(it)
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Callers see only this generic message. The original exception is printed but not
            // attached.
            throw SandboxException("Cannot parse sandbox")
        }

    }

    /**
     * Applies a delta sandbox. It stores the new timestamp, upserts products, then inserts,
     * deletes and updates locations by the IDs listed in changes, then upserts loyalty and always
     * rewrites the location display. Inserted and updated entries are looked up in the location
     * map under the stored clientId, which only the full-sandbox paths write. Returns true when
     * done, and exceptions propagate to the caller's SandboxErrorTransformer.
     */
    private fun updateSandBox(sandBox: NWSandBox): Boolean {
        mPrefs.timeStamp = sandBox.data.timeStamp

        val changes: NWLocationChanges = sandBox.data.changes
        val productData: Map<String, NWProductData>? =
            (sandBox.data.productData["74v8kgrzxv2u"] as NWProducts?)?.products
        if (ArrayUtils.isNotEmptMap(productData)) {
            Stream.of(productData)
                .map { CarwashTransformers.toProductData().apply(it) }
                .forEach { mProductsDao.insertOrUpdate(it) }
        }

        if (changes.insertedList.isNotEmpty()) {
            // Unchecked cast. When no map exists under the stored clientId, every insertion is
            // skipped.
            val locationData = sandBox.data.locationData[mPrefs.clientId] as HashMap<String, NWCarwashModel>?
            val insertedItem: List<String?> = changes.insertedList
            if (locationData != null) {
                Stream.of(insertedItem)
                    .map { CarwashTransformers.toLocationData().apply(locationData[it]) }
                    .filter { LocationData.isLocationNotEmpty(it) }
                    .forEach { mLocationsDao.insert(it) }
            }
        }
        // Deletions go straight to the DAO by ID and need no location map.
        if (changes.deletedList.isNotEmpty()) {
            Stream.of(changes.deletedList)
                .forEach { mLocationsDao.delete(it) }
        }

        if (changes.updatedList.isNotEmpty()) {
            val items: List<String?> = changes.updatedList
            val updatedItems = sandBox.data.locationData[mPrefs.clientId] as HashMap<String, NWCarwashModel>?
            if (updatedItems != null) {
                // The filter has a side effect, so this order matters: for each updated ID, the
                // delete inside the filter runs before forEach sees that item. For example, an ID
                // whose converted location is empty is deleted and never reaches insertOrUpdate.
                Stream.of(items)
                    .map { CarwashTransformers.toLocationData().apply(updatedItems[it]) }
                    .filter { locationData ->
                        // Locations that became empty are removed instead of updated
                        if (!LocationData.isLocationNotEmpty(locationData)) {
                            mLocationsDao.delete(locationData.locationId)
                        }
                        LocationData.isLocationNotEmpty(locationData)
                    }
                    .forEach { mLocationsDao.insertOrUpdate(it) }
            }
        }
        if (sandBox.data.loyaltyData["74v8kgrzxv2u"] != null) {
            val loyalty: HashMap<String, NWLoyaltyData>? =
                sandBox.data.loyaltyData["74v8kgrzxv2u"]
            if (!loyalty.isNullOrEmpty()) {
                Stream.of(loyalty).map { Stream -> CarwashTransformers.toLoyaltyData().apply(Stream) }
                    .forEach {
                        mLoyaltyDao.insertOrUpdate(it)
                    }
            }
        }
        // Written on every applied delta, even when no products came back, unlike the full path.
        mLocationDisplayDao.insertOrUpdate(
            CarwashTransformers.toLocationDisplay()
                .apply(sandBox.data.locationDisplays, "74v8kgrzxv2u")
        )
        return true
    }

    fun insertOrUpdateSubscriptionCount(entity: UserWashesData) {
        mUserSubscribesDao.insertOrUpdate(entity)
    }

    /**
     * Uses the string's hashCode as the row key, so equal strings map to the same row. The other
     * three fields start as empty strings.
     */
    fun insertOrUpdateUsers(data: String) {
        mUsersDao.insert(UsersData(data.hashCode(), data, "", ""))
    }

    fun insertOrUpdateUser(usersData: UsersData) {
        mUsersDao.insertOrUpdate(usersData)
    }

    fun insertOrUpdateUser(userWashesData: UserWashesData) {
        mUserSubscribesDao.insertOrUpdate(userWashesData)
    }

    /**
     * Rebuilds the row with the incoming object's hashCode as its ID before upserting. It then
     * re-reads all points rows for that user and emits the whole list, not only the changed row.
     */
    fun insert(points: UserPoints) {
        mUsersPoints.insertOrUpdate(
            UserPoints(
                points.hashCode(),
                points.userId,
                points.loyaltyProgramName,
                points.userPoints
            )
        )
        usersPointsSubject.onNext(mUsersPoints.findByUserId(points.userId))
    }

    /**
     * Same as insert(UserPoints), but both the write and the emission wait until subscription.
     */
    fun insertCompletable(points: UserPoints): Completable {
        return Completable.fromAction {
            mUsersPoints.insertOrUpdate(
                UserPoints(
                    points.hashCode(),
                    points.userId,
                    points.loyaltyProgramName,
                    points.userPoints
                )
            )
            usersPointsSubject.onNext(mUsersPoints.findByUserId(points.userId))
        }
    }

    /**
     * Upserts the row with its own ID, unlike insertCompletable, then emits the user's refreshed
     * rows.
     */
    fun insertOrUpdateCompletable(points: UserPoints): Completable {
        return Completable.fromAction {
            mUsersPoints.insertOrUpdate(points)
            usersPointsSubject.onNext(mUsersPoints.findByUserId(points.userId))
        }
    }

    fun insertOrUpdate(points: UserPoints) {
        mUsersPoints.insertOrUpdate(points)
        usersPointsSubject.onNext(mUsersPoints.findByUserId(points.userId))
    }

    fun insert(userCodes: UserCodes) {
        mUsersCodesDao.insert(userCodes)
    }

    fun clearCodes() {
        mUsersCodesDao.clear()
    }

    /**
     * Parses a raw sandbox JSON string, stores its timestamp and clientId, and builds an
     * insertOrUpdate step for each non-empty location on a LocationsDao created from mContext
     * rather than on mLocationsDao.
     */
    private fun insertOrUpdate(json: String) {
        val sandBox = Gson().fromJson(json, NWSandBox::class.java)
        mPrefs.timeStamp = sandBox.data.timeStamp
        mPrefs.clientId = sandBox.data.clientId
        // The cast is non-nullable, so a sandbox with no entry under its own clientId throws here.
        val locationsList = sandBox.data.locationData[sandBox.data.clientId] as HashMap<String, NWCarwashModel>

        val locationsDao = LocationsDao(mContext)
        Stream.of(locationsList)
            .map { CarwashTransformers.toLocationData().apply(it.value) }
            .filter { LocationData.isLocationNotEmpty(it) }
            .map { locationsDao.insertOrUpdate(it) }
    }

    /**
     * Requests the full sandbox, with timestamp 0 and an empty location map, and queues the last
     * notice. Unless the server reports the data as up to date, it applies the sandbox through
     * insertOrUpdate(NWSandBox). Any error is logged and replaced by SandboxException.
     */
    fun fetchSandBox(usersModel: GetUsersModel?, api: Api): Single<GetUsersModel?> {
        return api.getSandbox(headerBuilder.createHeader(), NWSandboxRequest("74v8kgrzxv2u", 0L, HashMap()))
            .doOnSuccess { data ->
                data.notices?.let {
                    if (it.isNotEmpty()) {
                        // Only the last notice is queued, and earlier ones in the same response
                        // are ignored. The same rule applies in every call below that handles
                        // notices.
                        val value: String = data.notices[data.notices.size - 1]
                        sendMessage(value)
                    }
                }
            }
            .map { data ->
                if (!data.data.isUpToDate) {
                    insertOrUpdate(data)
                }
                // Emits the caller's usersModel unchanged, whether or not the sandbox was applied.
                usersModel
            }
            .onErrorResumeNext { Log.e(TAG, "fetchSandBox: ${it.message}");Single.error(SandboxException("Cannot parse sandbox")) }
    }

    /**
     * Delta request: sends the stored timestamp and every local locationId with its own timestamp,
     * so the server can reply with only the changes. Emits true after applying them and false when
     * the data is already up to date. Errors pass through SandboxErrorTransformer.
     */
    fun updateSandBox(api: Api): Single<Boolean> {
        return api.getSandbox(
            headerBuilder.createHeader(),
            NWSandboxRequest("74v8kgrzxv2u", mPrefs.timeStamp, locations())
        )
            .doOnSuccess { data ->
                data.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = data.notices[data.notices.size - 1]
                        sendMessage(value)
                    }
                }
            }
            .map { data ->
                if (!data.data.isUpToDate) {
                    updateSandBox(data)
                } else false
            }
            .compose(SandboxErrorTransformer())
    }

    /**
     * Fetches the user with device info and queues the last notice. It then updates user info,
     * stores the first and last name (empty when absent), rebuilds the wash history and emits a
     * copy.
     */
    fun getUser(api: Api): Single<GetUsersModel> {
        return api.getUser(headerBuilder.createHeader(), UserRequestBody(deviceInfo()))
            .doOnSuccess { user ->
                user.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = user.notices[user.notices.size - 1]
                        sendMessage(value)
                    }
                }
            }
            .map { user ->
                UpdateUserInfo().updateUserInfo(user)
                mPrefs.firstName = user.data?.firstName ?: ""
                mPrefs.lastName = user.data?.lastName ?: ""

                updateHistory(user)
                user.copy()
            }
            .onErrorResumeNext {
                // Any error becomes SynchronizedException. It carries the notice from an
                // RXNetworkException, or an empty string for any other error.
                val notice: String = if (it is RXNetworkException) it.notice else ""
                Single.error(SynchronizedException("Cannot synchronized data", notice))
            }
    }

    /**
     * Clears the stored history string first, then appends one entry per snapshot of each
     * subscription. A subscription shared to three locations therefore adds three entries with the
     * same key. Each entry uses the location's GMT offset when that location is stored locally,
     * and otherwise the device's current offset.
     */
    fun updateHistory(userData: GetUsersModel) {

        mPrefs.historyWashes = ""
        val availableWashes: Map<String, NWSubscriptionData> = userData.data?.data?.subscriptionSales ?: emptyMap()
        if (availableWashes.isNotEmpty()) {
            availableWashes.forEach { entry ->
                val history = NetworkModelConverter.convertNWHistory(entry.value.history)

                entry.value.sharing.snapShots.forEach { value ->
                    val locationData = findByLocationId(value)
                    if (locationData != null) {
                        val timeZone = CarwashTransformers.toTimeZone().apply(locationData)
                        saveHistory(history, entry.key, timeZone.gmtOffset)
                    } else {
                        val timeStamp: Long = (Date().time)
                        // getOffset returns milliseconds, so dividing by 1000 gives seconds. For
                        // example, a device at UTC+2 gets 7,200,000 and stores 7200.
                        val offset: Int = (TimeZone.getDefault().getOffset(timeStamp)) / 1000
                        saveHistory(history, entry.key, offset.toLong())
                    }
                }

            }
        }
    }

    // Appends "key:today,week,month- " wash counts to the stored history string
    private fun saveHistory(histories: List<History>?, key: String, gmtOffset: Long) {

        // A null or empty history still appends an entry with zero counts, so every processed
        // snapshot leaves an entry. The three checks are independent. For example, one record
        // passing all three checks plus one passing only isMonth appends "k:1,1,2- ".
        if (!histories.isNullOrEmpty()) {
            var today = 0
            var week = 0
            var month = 0
            histories.forEach { history ->
                if (ValidateDates.isToday(history.timeStamp, gmtOffset)) {
                    today++
                }
                if (ValidateDates.isWeek(history.timeStamp, gmtOffset)) {
                    week++
                }
                if (ValidateDates.isMonth(history.timeStamp, gmtOffset)) {
                    month++
                }
            }
            mPrefs.historyWashes = mPrefs.historyWashes + key + ":" + today + "," + week + "," + month + "- "
        } else {
            mPrefs.historyWashes = mPrefs.historyWashes + key + ":0,0,0- "
        }
    }

    fun getAllProducts(): List<ProductData> {
        return mProductsDao.getAll()
    }

    fun getAllSubscribes(packageId: String, userId: String): List<UserWashesData> {
        return mUserSubscribesDao.getUserSubscriptions(packageId, userId)
    }

    fun getUserSubscription(packageId: String, userId: String): UserWashesData? {
        return mUserSubscribesDao.getUserWash(packageId, userId)
    }

    fun getAllSubscribes(userId: String): List<UserWashesData> {
        return mUserSubscribesDao.getUserSubscriptions(userId)
    }

    fun getUser(userId: String?): List<UsersData> {
        return mUsersDao.getUserSubscriptions(userId)
    }

    val userWashesData: List<UserWashesData>
        get() = mUserSubscribesDao.all

    fun getProductData(productId: String): List<ProductData> {
        return mProductsDao.getAllProducts(productId)
    }

    fun getUserPoints(userId: String): List<UserPoints> {
        return mUsersPoints.findByUserId(userId)
    }

    fun getUserPoints(userId: String, loyaltyProgrammName: String): UserPoints? {
        return mUsersPoints.findByLoyaltyAndUserId(userId, loyaltyProgrammName)
    }

    fun getUserCodes(userId: String): List<UserCodes> {
        return mUsersCodesDao.findByUserId(userId)
    }

    fun findByLocationId(locationId: String): LocationData? {
        return mLocationsDao.findLocationById(locationId)
    }

    fun deleteCode(code: String?): Int {
        return mUsersCodesDao.deleteCode(code)
    }

    fun deleteByTransactionId(transactionId: String): Int {
        return mUsersCodesDao.deleteByTransactionId(transactionId)
    }

    /**
     * Maps each stored locationId to its timestamp. If an ID appeared twice, the last one seen
     * would win.
     */
    private fun locations(): HashMap<String, Long> {
        val allLocations = mLocationsDao.all
        val result = HashMap<String, Long>()

        Stream.of(allLocations)
            .forEach { data -> result[data.locationId] = data.timeStamp }
        return result
    }

    fun deleteSubscription(userId: String, packageId: String): Int {
        return mUserSubscribesDao.deleteSubscription(userId, packageId)
    }

    fun deleteLocationDisplay(clientId: String): Int {
        return mLocationDisplayDao.delete(clientId)
    }

    /**
     * Reads the display row for the client and parses its codesDisplayData JSON into a map.
     * Malformed JSON is printed and the empty map is returned.
     */
    fun findAvaliableCodesWashes(clientId: String): Map<String, String> {
        val res = mLocationDisplayDao.find(clientId)
        var avaliableWashes: Map<String, String> = HashMap()

        try {
            // The cast is unchecked, so values are not verified to be strings here.
            avaliableWashes = Gson().fromJson(res.codesDisplayData, HashMap::class.java) as Map<String, String>
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        return avaliableWashes
    }

    /**
     * The deletion happens only on subscription.
     */
    fun deleteAllSubscription(userId: String): Completable {
        return Completable.fromAction { mUserSubscribesDao.deleteAllSubscription(userId) }
    }

    /**
     * Queues the last notice on success, then converts the Single to an Observable.
     */
    fun authChallenge(model: AuthChallengeRequest): Observable<AuthorizationLogIn> {
        return mApi.authChallenge(headerBuilder.createHeader(), model)
            .doOnSuccess { authorization ->
                authorization?.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = authorization.notices[authorization.notices.size-1]
                        sendMessage(value)
                    }
                }
            }.toObservable()
    }

    /**
     * Unlike getUser(api), this does not refresh stored names or user info and passes errors
     * through unchanged. It only queues the notice and rebuilds the wash history.
     */
    fun getUser(): Single<GetUsersModel> {
        return mApi.getUser(headerBuilder.createHeader(), UserRequestBody(deviceInfo()))
            .doOnSuccess { user ->
                user.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = user.notices[user.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
            .map { user ->
                updateHistory(user)
                user
            }
    }

    fun getCodes(): Single<NWCodesResponse> {
        return mApi.getCodes(headerBuilder.createHeader(), CodeRequstModel("74v8kgrzxv2u"))
            .doOnSuccess { response ->
                response?.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = response.notices[response.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    /**
     * Overwrites the caller's request deviceId with the stored advertising ID before sending.
     */
    fun getSubscriptionCode(request: NWSubscriptionCodeRequest): Observable<NWTransactResponse> {
        request.deviceId = mPrefs.adsId
        return mApi.getSubscriptionCode(headerBuilder.createHeader(), request)
            .doOnEach { noticeResponse ->
                val value = if(!noticeResponse?.value?.notices.isNullOrEmpty() && noticeResponse?.value?.notices?.let { it.size > 0 } == true) {
                    noticeResponse?.value?.notices?.get(noticeResponse?.value?.notices!!.size-1)
                } else null
                if(value != null) {
                    sendMessage(value)
                }
            }
    }

    fun cancelSubscription(model: SubscriptionCancelRequestModel): Single<Any> {
        return mApi.cancelSubscription(headerBuilder.createHeader(), model)
    }

    /**
     * Also overwrites model.deviceId with the stored advertising ID before the request.
     */
    fun transactions(model: TransactRequestModel): Single<NWTransactResponse> {
        model.deviceId = mPrefs.adsId
        return mApi.transactions(headerBuilder.createHeader(), model)
            .doOnSuccess { response ->
                response.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = response.notices[response.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    fun deleteCreditCard(model: DeleteCreditCardModel): Single<NWUserResponse> {
        return mApi.deleteCreditCard(headerBuilder.createHeader(), model)
            .doOnSuccess { response ->
                response.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = response.notices[response.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    fun addCreditCard(model: CreditCardModel): Single<NWUserResponse> {
        return mApi.addCreditCard(headerBuilder.createHeader(), model)
            .doOnSuccess { response ->
                response.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = response.notices[response.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    fun logout(): Completable {
        return mApi.logout(headerBuilder.createHeader())
    }

    fun changePassword(model: ChangePasswordModel): Observable<Any> {
        return mApi.changePassword(headerBuilder.createHeader(), model)
    }

    fun confirmRestorePassword(model: ForgotPasswordRequestModel): Observable<Any> {
        return mApi.confirmRestorePassword(headerBuilder.createHeader(), model)
    }

    fun restorePassword(model: ForgotPasswordRequestModel): Observable<Any> {
        return mApi.restorePassword(headerBuilder.createHeader(), model)
    }

    /**
     * Notices are handled per notification, as in getSubscriptionCode, so errors and completion
     * queue nothing.
     */
    fun loginUser(model: LogInRequestBody): Observable<AuthorizationLogIn> {
        return mApi.loginUser(headerBuilder.createHeader(), model)
            .doOnEach { noticeResponse ->
                val value = if(!noticeResponse?.value?.notices.isNullOrEmpty() && noticeResponse?.value?.notices?.let { it.size > 0 } == true) {
                    noticeResponse?.value?.notices?.get(noticeResponse?.value?.notices!!.size-1)
                } else null
                if(value != null) {
                    sendMessage(value)
                }
            }
    }

    /**
     * Fetches and stores the advertising ID first, so every registration carries a freshly read
     * deviceId. Prefs.adsId is updated even if registration then fails.
     */
    fun registerUser(model: SignOnRequestBody): Observable<AuthorizationInfo> {
        return saveAndGetAdvertisingIdInfo()
            .flatMap {
                model.deviceId = it
                mApi.registerUser(headerBuilder.createHeader(), model)
            }
            .doOnEach { noticeResponse ->
                val value = if(!noticeResponse?.value?.notices.isNullOrEmpty() && noticeResponse?.value?.notices?.let { it.size > 0 } == true) {
                    noticeResponse?.value?.notices?.get(noticeResponse?.value?.notices!!.size-1)
                } else null
                if(value != null) {
                    sendMessage(value)
                }
            }
    }

    fun checkQrScanner(model: NWQrValidatorRequest): Single<NWQrValidatorResponse> {
        return mApi.checkQrCode(headerBuilder.createHeader(), model)
            .doOnSuccess { response ->
                response.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = response.notices[response.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    /**
     * Combines brand and model, SDK level, the stored advertising ID, the mobile-data flag and a
     * fixed app version string for user requests.
     */
    private fun deviceInfo(): DeviceData {
        return DeviceData(
            Build.BRAND + " " + Build.MODEL,
            Build.VERSION.SDK_INT.toString(),
            mPrefs.adsId,
            mPrefs.isMobileDataAllowed,
            "5.0.57"
        )
    }

    /**
     * Formats the coordinates as "lat,lon". For example, 40.5 and -3.7 become "40.5,-3.7".
     */
    fun getLocationKey(latitude: Double, longitude: Double): Single<LocationKeyResponse> {
        val stringBuilder = StringBuilder()
        stringBuilder.append(latitude)
            .append(",")
            .append(longitude)
        return mWeatherAPI.getLocationKey("YOUR_WEATHER_API_KEY", stringBuilder.toString())
    }

    fun getWeather(locationKey: String?): Single<WeatherResponse> {
        return mWeatherAPI.getWeather(
            locationKey,
            "YOUR_WEATHER_API_KEY",
            "metric" == "metric"
        )
    }

    /**
     * Empties all eight tables, then emits an empty points list so observers of usersPointsSubject
     * drop their stale values. Prefs and the message queue are left untouched.
     */
    fun clearAllDbData() {
        mLocationsDao.clear()
        mProductsDao.clear()
        mUserSubscribesDao.clear()
        mUsersPoints.clear()
        mUsersDao.clear()
        mUsersCodesDao.clear()
        mLocationDisplayDao.clear()
        mLoyaltyDao.clear()
        usersPointsSubject.onNext(ArrayList())
    }

    /**
     * Deletes the whole database by name instead of clearing tables. Unlike clearAllDbData, it
     * emits nothing on usersPointsSubject.
     */
    fun removeDB() {
        val dbName = "com.jalvolio.cwf.db"
        mContext.deleteDatabase(dbName)
    }

    /**
     * Requests offers for the stored clientId and queues the last notice.
     */
    fun offers(): Single<OffersModel> {
        return mApi.getOffers(headerBuilder.createHeader(), ClientIdBody(mPrefs.clientId))
            .doOnSuccess { model ->
                model.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = model.notices[model.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    fun getMyPromo(body: PromoBody?): Single<MyPromoModel> {
        return mApi.getMyPromo(headerBuilder.createHeader(), body)
            .doOnSuccess { model ->
                model.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = model.notices[model.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    fun testPromoCode(promoBody: TestPromoBody?): Single<TestPromoCodeResponse> {
        return mApi.testPromoCode(headerBuilder.createHeader(), promoBody)
    }

    /**
     * Uses the stored clientId, and emits the response without queuing any notices.
     */
    fun getMessages(): Single<MessageResponse> {
        return mApi.getMessages(headerBuilder.createHeader(), GetUnreadMessageBody(mPrefs.clientId))
    }

    /**
     * Acknowledges one message by ID for the stored clientId.
     */
    fun messageWasRead (messageId: Long): Single<Any>{
        return mApi.messageWasRead(headerBuilder.createHeader(), AcknowledgeBody(mPrefs.clientId, messageId))
    }

    /**
     * Sends the stored clientId and userId with the code and token, plus fixed event and source
     * strings, and queues the last notice.
     */
    fun promoCodeApply(promoCode: String, promoCodeToken: String): Single<PromoCodeApplyResponse> {
        return mApi.promoCodeApply(headerBuilder.createHeader(), PromoCodeApply(mPrefs.clientId, promoCode, mPrefs.userId, promoCodeToken, "promo_applied", "profile")).doOnSuccess { response ->
            response.notices?.let {
                if (it.isNotEmpty()) {
                    val value: String = response.notices[response.notices.size-1]
                    sendMessage(value)
                }
            }
        }
    }

    fun getConfig(clientId: String): Single<AdditionalInfo> {
        return mApi.getConfig(headerBuilder.createHeader(), ConfigAdditionalBody(clientId))
    }

    /**
     * When the response carries a request block, its given and family names overwrite the stored
     * first and last name. Because map runs before doOnSuccess, a failure while reading the names
     * means no notice is queued.
     */
    fun userCustomData(): Single<UserCustomData> {
        return mApi.getUserData(headerBuilder.createHeader(), UserDataBody(mPrefs.clientId, mPrefs.userId))
            .map { data ->
                if(data.request != null){
                    mPrefs.firstName = data.request.authorizer.user.givenName
                    mPrefs.lastName = data.request.authorizer.user.familyName
                }
                data
        }.doOnSuccess { data ->
            data.notices?.let {
                if (it.isNotEmpty()) {
                    val value: String = data.notices[data.notices.size-1]
                    sendMessage(value)
                }
            }
        }
    }

    /**
     * Request body for addMessages. The two IDs come from the caller, and the title, contents and
     * ctaData are fixed values, each serialized under its SerializedName key.
     */
    inner class MessageAdd(@SerializedName("clientId") private val clientId: String,
                           @SerializedName("userId") private val userId: String) {
        @SerializedName("messageTitle")
        private val messageTitle: String = "Test Message 1"
        @SerializedName("messageContents")
        private val messageContents: String = "Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s"
        @SerializedName("ctaData")
        private val ctaData: Any = Any()
    }

    /**
     * Sends the per-key lists with the stored clientId and userId and queues the last notice.
     */
    fun updateUserData(data: HashMap<String, ArrayList<UserData>>) : Single<UpdatedUserInfo> {
        return mApi.updateUserData(headerBuilder.createHeader(), UpdatedUserDataBody(mPrefs.clientId, mPrefs.userId, data))
            .doOnSuccess { info ->
                info.notices?.let {
                    if (it.isNotEmpty()) {
                        val value: String = info.notices[info.notices.size-1]
                        sendMessage(value)
                    }
                }
            }
    }

    fun addMessages() : Single<Any> {
        return mApi.addMessage(headerBuilder.createHeader(), MessageAdd(mPrefs.clientId, mPrefs.userId))
    }

    /**
     * Sends a deletion request for the stored clientId and userId with a fixed reason string.
     */
    fun deleteAccount() : Single<DeleteAccountResponse> {
        return mApi.deleteAccount(headerBuilder.createHeader(), DeleteAccountDataBody(mPrefs.clientId, mPrefs.userId, "Deletion request test"))
    }

    /**
     * Reads the advertising ID only on subscription and stores it. A null ID is stored and emitted
     * as an empty string. The AdvertisingIdClient call blocks, so subscribers should run it off
     * the main thread.
     */
    fun saveAndGetAdvertisingIdInfo(): Observable<String> {
        return Observable.fromCallable { AdvertisingIdClient.getAdvertisingIdInfo(mContext).id ?: "" }.doOnNext { s -> mPrefs.adsId = s ?: "" }
    }
}
