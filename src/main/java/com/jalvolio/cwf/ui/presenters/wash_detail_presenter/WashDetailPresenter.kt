/*
 * Drives the car-wash detail screen as a Moxy presenter: it loads a wash's details, sells packages
 * for money or loyalty points, subscribes users to monthly plans, issues subscription wash codes,
 * tests promo codes and checks scanned QR codes. Wash data comes either from five local repository
 * reads zipped together in createWashData or from the nearest-wash interactor. Both paths end in
 * checkIsSubscribed, which stores the result in mCurrentWash and Prefs before handing it to the
 * view. Several fields carry state from one call to the next: mPromoCodeToken is set by a
 * successful promo test and sent by later purchases, and mTransactionId and mPinPadType are set
 * after a purchase and used when a scan is validated. Every Rx subscription goes into one of four
 * CompositeDisposables, and onDestroy clears all of them.
 */
package com.jalvolio.cwf.ui.presenters.wash_detail_presenter

import android.location.Location
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.view.View
import androidx.annotation.IntDef
import com.annimon.stream.Stream
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.jalvolio.cwf.content.data.UserPoints
import com.jalvolio.cwf.content.impl.external.data.CarwashTransformers
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor
import com.jalvolio.cwf.enums.AppUIsEnum
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum
import com.jalvolio.cwf.enums.PromoCodeApplyDialogType
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.MyLocation
import com.jalvolio.cwf.models.internal_models.PlansBundle
import com.jalvolio.cwf.models.internal_models.PromoCodeApplyModel
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl
import com.jalvolio.cwf.models.internal_models.SearchWashBundle
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal
import com.jalvolio.cwf.models.network_models.GetUsersModel
import com.jalvolio.cwf.models.network_models.NWLocationSharing
import com.jalvolio.cwf.models.network_models.NWSubscriptionCodeRequest
import com.jalvolio.cwf.models.network_models.NWTransactResponse
import com.jalvolio.cwf.models.network_models.PayoutType
import com.jalvolio.cwf.models.network_models.ResponseErrorModel
import com.jalvolio.cwf.models.network_models.TestPromoBody
import com.jalvolio.cwf.models.network_models.TestPromoCodeResponse
import com.jalvolio.cwf.models.network_models.TransactRequestModel
import com.jalvolio.cwf.models.network_models.UserPurchasePackage
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout
import com.jalvolio.cwf.ui.presenters.PopUpBind
import com.jalvolio.cwf.util.AnaliticsSender
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.GoogleAnalitycsMessageBuilder
import com.jalvolio.cwf.util.LocationUtils
import com.jalvolio.cwf.util.SandBoxBus
import com.jalvolio.cwf.util.SystemUtils
import com.jalvolio.cwf.util.ViewUtils
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import com.jalvolio.cwf.util.events.GetNearestWash
import com.jalvolio.cwf.util.trackers.DistanceCalculator
import com.jalvolio.cwf.util.trackers.LocationTracker
import com.jalvolio.cwf.util.validators.CameraCodeValidator
import com.jalvolio.cwf.util.validators.CountWashesPerMonth
import com.jalvolio.cwf.util.validators.NonNullChecker
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter

@InjectViewState
class WashDetailPresenter : MvpPresenter<WashDetailView>(), PopUpBind, BottomSheetLayout.OnBackButtonListener {

    /**
     * Subscriptions are kept in four separate containers so that one group can be cleared without
     * cancelling the others: the nearest-wash dialog group is cleared when the dialog listener is
     * replaced, and the update group is cleared on each setCurrentWashView.
     */
    private val mCompositeDisposable = CompositeDisposable()
    private val mNearestWashCompositeDisposable = CompositeDisposable()
    private val mFirstNearestLocationDisposable = CompositeDisposable()
    private val mNearestWashUpdateDisposable = CompositeDisposable()

    @Inject
    lateinit var locationTracker: LocationTracker

    /**
     * The injected Location is changed in place by locationChecker; the distance check in
     * redeemSubscriptionCode and both subscription-code requests read its latitude and longitude.
     */
    @Inject
    lateinit var mUserLocation: Location

    @Inject
    lateinit var mNearestWash: GetNearestWash

    @Inject
    lateinit var mNearestWashInteractor: NearestWashInteractor

    @Inject
    lateinit var mWashDetail: WashDetailsDataInternal

    @Inject
    lateinit var mUserPurchasePackage: UserPurchasePackage

    @Inject
    lateinit var mPurchaseInteractor: WashPurchaseInteractor

    @Inject
    lateinit var mRetrofitChangeBaseUrl: RetrofitChangeBaseUrl

    @Inject
    lateinit var mRepository: DataRepository

    @Inject
    lateinit var mSandBoxBus: SandBoxBus

    @Inject
    lateinit var mPrefs: Prefs

    /**
     * Set after each purchase or code request; checkCode reopens the bottom message only while
     * this is non-null.
     */
    private var mPinPadType: LocationDisplayEnum? = null
    private var mLocationId: String? = null
    /**
     * True only after updateSubscribeWashCounts; washCar and both package purchase handlers reset
     * it to false.
     */
    private var mUseSubscriptionFlag: Boolean = false
    /**
     * Assigned in checkIsSubscribed; initWashDetailModel compares its location id with the
     * requested one, and redeemSubscriptionCode reads its allowance, position and radius.
     */
    private var mCurrentWash: WashDetailsDataInternal? = null
    private var mSearchWashBundle: SearchWashBundle? = null
    private var mStartTabPosition: Int = 0
    /**
     * Sent with every QR validation request, as an empty string when null; the pin-four path
     * deletes the stored transaction after a successful activation.
     */
    private var mTransactionId: String? = null
    private var mDecoratedBarcodeView: DecoratedBarcodeView? = null
    /**
     * Set by a successful promo test; purchasePackage and subscribeMonthPlan clear it when they
     * are called with an empty promo code, so an earlier token is not sent without its code.
     */
    private var mPromoCodeToken: String? = null

    /**
     * Limits annotated Int parameters to the four popup constants in the companion object, 1000 to
     * 1003.
     */
    @IntDef(value = [PACKAGE_BUY_POPUP, PLAN_BUY_POPUP, PLAN_CANCEL_POP_UP, REDEEM_WASH])
    @Retention(AnnotationRetention.BINARY)
    annotation class ShowPopUps

    /**
     * Injection runs at construction, so every lateinit field is filled before any presenter
     * method can read it.
     */
    init {
        App.getApp().applicationComponent.inject(this@WashDetailPresenter)
    }

    fun setTabPosition(position: Int) {
        mStartTabPosition = position
    }

    /**
     * Only true change signals reach the subscriber. onErrorResumeNext sits after the filter, so
     * an upstream error becomes one false item that still reaches the subscriber, and the message
     * pool is read once more.
     */
    fun processMessages() {
        val messageSubscribe = mRepository.getNoticeMessagesChanges()
                .filter { newMessage -> newMessage }
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe({
                    val nextMessage = mRepository.getNextMessage()

                    if (nextMessage.isNotEmpty()) {
                        getViewState().showNoticeWarning(nextMessage)
                    }
                }, { t -> Log.e("processMessages", "error " + t) })

        mCompositeDisposable.add(messageSubscribe)

    }

    /**
     * Drops the message just shown and peeks at the next one, so queued notices are shown one at a
     * time as each is dismissed.
     */
    fun removeAndCheckNextMessage() {
        mRepository.removeLastMessage()
        val nextMessage = mRepository.messagePool.peek()
        if (nextMessage != null) viewState.showNoticeWarning(nextMessage)
    }

    /**
     * An explicit locationId wins over the bundle's own id; the bundle's id is used only when none
     * is passed.
     */
    fun initWashDetailModel(model: SearchWashBundle?, locationId: String?) {
        mSearchWashBundle = model
        mLocationId = locationId

        if (mLocationId == null && model != null) {
            mLocationId = model.locationId
        }

        // && binds tighter than ||, so this is true whenever the location id is non-empty. In that
        // case the bundle is replaced by a new one that holds only the id and the forbidden flag
        // from Prefs. Example: a bundle with locationId "A" and a search name becomes a fresh
        // bundle with "A", and the name takes SearchWashBundle's default.
        if (NonNullChecker.checkNotNull(mCurrentWash) && mCurrentWash!!.locationId != mLocationId || !TextUtils.isEmpty(mLocationId)) {

            mSearchWashBundle = SearchWashBundle()
            mSearchWashBundle!!.locationId = mLocationId
            mSearchWashBundle!!.isLocationForbidden = mPrefs.isLocationForbidden
        }

        // A known location id loads from the local repository; otherwise the nearest wash supplies
        // the data.
        if (mSearchWashBundle != null && mSearchWashBundle!!.locationId != null) {
            createWashData(mSearchWashBundle!!)
        } else {
            setCurrentWashView()
        }
    }

    fun initTabPosition() {
        viewState.setTabPosition(mStartTabPosition)
    }

    fun setSubscriptionFlag(useSubscription: Boolean) {
        mUseSubscriptionFlag = useSubscription
    }

    /**
     * Each event on the sandbox bus reloads the screen: a known location is rebuilt from the
     * repository, and otherwise checkCurrentWash decides between the wash list and the nearest
     * wash.
     */
    fun sandBoxSubscribe() {
        mCompositeDisposable.add(
                mSandBoxBus.publishSubject
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            if (mSearchWashBundle != null && mSearchWashBundle!!.locationId != null)
                                createWashData(mSearchWashBundle!!)
                            else
                                checkCurrentWash()
                        },
                                { throwable ->
                                    viewState.showGenericError(throwable)
                                }))
    }

    /**
     * Clearing first keeps only one dialog listener alive across repeated calls; null dialog
     * values are logged and ignored.
     */
    fun showNearestWashDialog() {
        mNearestWashCompositeDisposable.clear()
        val subscribe = mNearestWashInteractor.getNearestWashDialogPublishSubject()
                .subscribe({ nearestWashDialog ->
                    Log.e(TAG, "getNearestWashDialog: $nearestWashDialog")
                    if (nearestWashDialog != null) {
                        viewState.openNearestWashDialog(nearestWashDialog)
                    }
                }, Throwable::printStackTrace)

        mNearestWashCompositeDisposable.add(subscribe)
    }

    /**
     * The getter has side effects: each read starts the interactor's dialog setup and adds another
     * subscription, ignores the result and prints any error.
     */
    val firstNearestWashDialog: Unit
        get() {
            mFirstNearestLocationDisposable.add(mNearestWashInteractor.initWashDialog()
                    .subscribe({}, { it.printStackTrace() })
                   )
        }

    /**
     * The subscription is made before the tracker restarts, so fixes emitted after the restart
     * reach locationChecker.
     */
    fun requestMyLocation() {
        mCompositeDisposable.add(locationTracker.subjectLocation()
                .subscribe({ location -> locationChecker(location) },
                        { throwable -> throwable.printStackTrace() }
                          ))
        locationTracker.restartLocationTracker(TAG, false)
    }


    /*Purchase section*/
    fun updateCode(string: String?) {
        Log.d(TAG, "updateCode: $string")
        // A non-null code only marks the sheet open in the interactor; washCar and checkCode are
        // what show it. Null closes both the stored state and the view.
        mPurchaseInteractor.purchaseCode = string
        mPurchaseInteractor.setBottomSheetStateOpen(string != null)
        if (string == null) {
            viewState.dismissBottomSheet()
        }
    }

    /**
     * Brings the view back in line with the interactor's state, for example when the view is
     * attached again.
     */
    fun checkBottomSheetState() {
        if (!mPurchaseInteractor.isBottomSheetOpen)
            viewState.dismissBottomSheet()
    }

    fun dismissBottomSheet() {
        viewState.dismissBottomSheet()
    }

    fun checkCode() {
        Log.e(TAG, "checkCode: ${mPurchaseInteractor.isBottomSheetOpen}")
        // The message is shown again only when the sheet is marked open, a pin pad type is known
        // and a code is stored; the current subscription flag is passed along.
        if (mPurchaseInteractor.isBottomSheetOpen && mPinPadType != null && mPurchaseInteractor.getPurchaseCode() != null) {
            viewState.showBottomMessage(mPinPadType,
                    mUseSubscriptionFlag,
                    mPurchaseInteractor.getPurchaseCode()
                                       )
        }
    }

    /**
     * The checks run in a fixed order and the first match wins: forbidden location, then used
     * allowance, then distance, then the request. Every branch after the first needs mCurrentWash;
     * when it is null nothing happens.
     */
    fun redeemSubscriptionCode(productName: String? = null) {
        if (mSearchWashBundle?.isLocationForbidden == true) {
            viewState.showLocationOffDialog()
        } else
            if (mCurrentWash != null &&
                    mCurrentWash!!.subscriptionInfo != null &&
                    mCurrentWash!!.usedWashes == mCurrentWash!!.subscriptionInfo!!.washPerMonth) {
                viewState.showDescriptionDialog()
            } else if (mCurrentWash != null && DistanceCalculator
                            .calculateDistanceMeter(
                                    Location("washLocation").apply {
                                        latitude = mCurrentWash!!.proxLat
                                        longitude = mCurrentWash!!.proxLng
                                    },
                                    mUserLocation
                                                   ) > mCurrentWash!!.radius
                       ) {
                viewState.showLocationFarDialog()

            } else if (mCurrentWash != null && mCurrentWash!!.subscriptionPackage != null) {
                // The back button stays disabled while the code request runs;
                // updateSubscribeWashCounts enables it again.
                viewState.stateBackButton(false)
                mUserPurchasePackage.userToken = mPrefs.sessionToken
                mUserPurchasePackage.washId = mPrefs.washId

                // A missing subscription id or location id is sent as an empty string, together
                // with the user's current coordinates.
                val getCodeRequest = NWSubscriptionCodeRequest(
                        mPrefs.clientId,
                        mCurrentWash!!.subscriptionId ?: "",
                        mCurrentWash!!.locationId ?: "",
                        mUserLocation.latitude,
                        mUserLocation.longitude
                )
                getSubscriptionCode(getCodeRequest, productName)
            }
    }

    /**
     * Stores the pin pad type and the transaction id for later scan validation, and always clears
     * the subscription flag before showing the code.
     */
    fun washCar(code: String?, pinPadType: LocationDisplayEnum?, transactionId: String?, productName: String?) {
        mPurchaseInteractor.purchaseCode = code
        mPurchaseInteractor.setBottomSheetStateOpen(code != null)
        mPinPadType = pinPadType
        mTransactionId = transactionId
        mUseSubscriptionFlag = false

        viewState.showBottomMessage(mPinPadType,
                mUseSubscriptionFlag,
                code,
                productName
                                   )
    }

    fun addDiscount() {
        viewState.openDiscountPopUp()
    }
    /* Purchase sections end*/

    private fun locationChecker(myLocation: MyLocation) {
        // Fixes with an error status are ignored, so the last good coordinates stay in
        // mUserLocation.
        if (!myLocation.isErrorStatus) {
            mUserLocation.latitude = (myLocation.latitude)
            mUserLocation.longitude = (myLocation.longtitude)
        }
    }

    fun testPromoCode(promoCode: String, packageId: String) {
        // The location id falls back to the current wash's id, then to an empty string.
        var locId = mLocationId
        if (locId == null)
            locId = mCurrentWash?.locationId ?: ""
        val request = TestPromoBody(mPrefs.clientId, promoCode, mPrefs.userId, locId)
        // The dialog button shows progress while the test runs and returns to its normal state on
        // error; success decides the final state.
        mCompositeDisposable.add(mRepository.testPromoCode(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonDialogState(ButtonStateEnum.STATE_PROGRESS) }
                .doOnError { viewState.setButtonDialogState(ButtonStateEnum.STATE_BUTTON) }
                .subscribe({ success(it, promoCode, packageId) },
                        { error(it) }
                          ))
    }

    fun setBottomSheetState(state: Boolean) {
        mPurchaseInteractor.setBottomSheetStateOpen(state)
    }

    /**
     * A server-side rejection, which arrives as RXNetworkException, closes the popup and marks the
     * code invalid; socket and host lookup failures show the connection error; anything else shows
     * a generic error.
     */
    private fun error(throwable: Throwable) = when (throwable) {
        is RXNetworkException -> {
            viewState.dismissPopUpMessage()
            viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.INVALID)
        }

        is SocketException, is UnknownHostException -> viewState.showConnectionError()

        else -> viewState.showError(throwable)
    }

    /**
     * There are four outcomes: no campaign data gives NOT_APPLICABLE; a campaign without the
     * CHECKOUT UI gives NOT_APPLICABLE; a campaign that passes isPromoCodeValid gives VALID and
     * opens the apply popup; any other campaign gives NOT_APPLICABLE_FOR_PURCHASE.
     */
    private fun success(response: TestPromoCodeResponse, promoCode: String, packageId: String) {
        viewState.dismissPopUpMessage()
        var locId = mLocationId
        if (locId == null)
            locId = mCurrentWash?.locationId ?: ""

        response.data?.campaign?.data?.let { data ->

            if (data.appUIs == null ||
                    data.appUIs!!.isEmpty() ||
                    !(data.appUIs!!.contains(AppUIsEnum.CHECKOUT))
            ) {
                viewState.setButtonDialogState(ButtonStateEnum.STATE_BUTTON)
                viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
                // A non-local return from inside let, so the fallback run block further down is
                // skipped.
                return
            }

            if (isPromoCodeValid(response, locId!!, packageId)) {

                val type = getDialogType(response)
                val description = data.description
                // A missing amount becomes an empty string. The !! dereferences hold because
                // isPromoCodeValid has already required a payout whose type is DISCOUNT_DOLLAR or
                // DISCOUNT_PERCENT.
                val amount = data.rewards?.receiver?.payout?.value ?: ""
                val payoutType = data.rewards?.receiver?.payout?.type!!
                val persistence = data.rewards!!.receiver!!.payout!!.persistence

                // Kept for the next purchasePackage or subscribeMonthPlan call that carries a
                // promo code.
                mPromoCodeToken = response.data?.promoCodeToken

                viewState.setButtonDialogState(ButtonStateEnum.STATE_FINISH)
                viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.VALID)
                viewState.openValidationPopUp(PromoCodeApplyModel(
                        type,
                        promoCode,
                        description,
                        amount,
                        payoutType,
                        persistence
                                                                 ))
            } else {
                viewState.setButtonDialogState(ButtonStateEnum.STATE_BUTTON)
                viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE_FOR_PURCHASE)
            }
        }
                ?: run {
                    viewState.setButtonDialogState(ButtonStateEnum.STATE_BUTTON)
                    viewState.promoCodeNewState(PromoCodeInput.PromoCodeState.NOT_APPLICABLE)
                }
    }

    /**
     * Any payout type other than DISCOUNT_DOLLAR maps to PERCENT; after validation the only other
     * type left is DISCOUNT_PERCENT.
     */
    private fun getDialogType(response: TestPromoCodeResponse) = when (response.data?.campaign?.data?.rewards?.receiver?.payout?.type) {
        PayoutType.DISCOUNT_DOLLAR -> PromoCodeApplyDialogType.DOLLAR
        else -> PromoCodeApplyDialogType.PERCENT
    }

    /**
     * All three conditions must hold: a discount payout type, the location among participating,
     * and the package among applies. Example: participating ["L1"], applies ["P9"], type
     * DISCOUNT_PERCENT gives true for L1 and P9 but false for package P8. A missing list counts as
     * false.
     */
    private fun isPromoCodeValid(response: TestPromoCodeResponse, locationId: String, packageId: String) =
            response.data?.campaign?.data?.let { data ->
                val payout = data.rewards?.receiver?.payout

                val participating = data.participating?.contains(locationId) ?: false
                val applies = payout?.applies?.contains(packageId) ?: false
                (payout?.type == PayoutType.DISCOUNT_DOLLAR || payout?.type == PayoutType.DISCOUNT_PERCENT) && participating && applies
            } ?: false

    /**
     * When the current wash's location is gone from the repository, the wash list is opened;
     * otherwise, or when no wash is loaded yet, the nearest wash is reloaded.
     */
    private fun checkCurrentWash() {
        val currentLocationId = mCurrentWash?.locationId ?: ""
        if (currentLocationId.isNotEmpty()) {
            if (mRepository.find(currentLocationId).isEmpty()) {
                viewState.openWashActivity()
            } else {
                setCurrentWashView()
            }
        } else {
            setCurrentWashView()
        }
    }

    private fun setCurrentWashView() {
        // Clearing first stops repeated calls from stacking duplicate nearest-wash listeners.
        mNearestWashUpdateDisposable.clear()
        mNearestWashUpdateDisposable.add(mNearestWashInteractor.getNearestWashForCodes()
                .doOnError { viewState.hideProgressBar() }
                .subscribe({
                    mCurrentWash = it
                    checkIsSubscribed(it)
                },
                        { viewState.showError(it) }
                          ))
        // The nearest-wash helper delivers failures as ordinary items, so both the item and the
        // error callback show an error.
        mNearestWashUpdateDisposable.add(mNearestWash.throwableNearestWash
                .subscribe({ viewState.showError(it) },
                        { t -> viewState.showError(t) }
                          ))

    }

    private fun checkIsSubscribed(washDetail: WashDetailsDataInternal) {
        mCurrentWash = washDetail

        // Subscribed plans first
        washDetail.subscriptionPackage.sortWith(Comparator { o1, o2 ->
            o2.isSubscribe.compareTo(o1.isSubscribe)
        })

        // Prefs are written before the view is notified, so code the view triggers already reads
        // the new wash name, id, address and a subscription flag of 1 or 0.
        mPrefs.carWashName = washDetail.name
        mPrefs.useSubscription = if (washDetail.isSubscribed) 1 else 0
        mPrefs.washId = washDetail.locationId
        mPrefs.washAddress = ViewUtils.createWashAddressString(washDetail)

        viewState.onWashDetailsDataSuccess(washDetail)
    }

    /**
     * zip emits once, after each of the five single-item sources has produced its value. All five
     * callables run on the io scheduler because of subscribeOn.
     */
    private fun createWashData(bundle: SearchWashBundle) {
        // Only a placeholder; checkIsSubscribed overwrites it with the loaded wash name on
        // success.
        mPrefs.carWashName = bundle.washSearchName ?: ""
        mSearchWashBundle = bundle
        // Combines location, products, subscriptions, points and loyalty data into the wash details
        mCompositeDisposable.add(
                io.reactivex.Observable.zip(
                        io.reactivex.Observable.fromCallable {
                            // Only the first matching location is used; an empty result throws
                            // SynchronizedException, which ends the chain in showError after the
                            // progress bar is hidden.
                            mRepository.find(bundle.locationId)
                        }
                                .map { locations ->
                                    if (locations.isEmpty()) {
                                        throw SynchronizedException("Location has been deleted", "")
                                    }
                                    if (LocationUtils.empty(mUserLocation)) {
                                        return@map locations[0]
                                    }
                                    return@map locations[0]
                                },
                        Single.fromCallable { mRepository.allProducts }.toObservable(),
                        io.reactivex.Observable.fromCallable { mRepository.getAllSubscribes(mPrefs.userId) },
                        io.reactivex.Observable.fromCallable { mRepository.getUserPoints(mPrefs.userId) },
                        Single.fromCallable { mRepository.allLoyaltiesData }.toObservable(),
                        { l, p, w, u, ld -> CarwashTransformers.toWashDetailsDataInternal().apply(l, p, w, u, ld) as WashDetailsDataInternal }
                                           )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError { viewState.hideProgressBar() }
                        .subscribe({ checkIsSubscribed(it) },
                                { viewState.showError(it) }
                                  ))
    }

    fun purchasePackage(wash: WashDetailsPackageInfoInternal, saleType: String, locationId: String, button: MainButton?, promoCode: String?) {
        // Expects at least one user row for the stored user id; an empty list throws at the index
        // access.
        val user = mRepository.getUser(mPrefs.userId)
        val userCard = user[0].userCard

        if (!TextUtils.isEmpty(userCard)) {

            if (promoCode.isNullOrEmpty())
                mPromoCodeToken = null

            purchaseDirectPackage(wash, saleType, locationId, button, promoCode, mPromoCodeToken)
        } else {
            // Without a card on file, the user is sent to payment on page 0 with PLAN_BUY_POPUP
            // instead of buying.
            viewState.setCurrentPage(0)
            viewState.openPaymentActivity(PLAN_BUY_POPUP, null)
        }
    }

    private fun purchaseDirectPackage(wash: WashDetailsPackageInfoInternal, saleType: String, locationId: String, button: MainButton?, promoCode: String?, promoCodeToken: String?) {
        viewState.stateBackButton(false)
        // Differs from the request in purchasePackageUsePoints only by the promo values and the
        // fifth argument, which is true there.
        val model = TransactRequestModel("YOUR_CLIENT_ID", wash.packageId, saleType, locationId, false, promoCode, promoCodeToken)
        mCompositeDisposable.add(mRepository.transactions(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS, button) }
                .flatMap { myPreviousUser ->
                    viewState.setButtonState(ButtonStateEnum.STATE_FINISH, button)
                    SystemUtils.singleTimerCreate().map { myPreviousUser }
                }
                .doOnError { t ->
                    viewState.setButtonState(ButtonStateEnum.STATE_BUTTON, button)
                    viewState.showPages()
                }
                .subscribe({ nwTransactResponse -> isPackageBuy(nwTransactResponse, wash, locationId) },
                        { isPackageBuyError(it) }))
    }

    /**
     * No promo code is sent. Touch is enabled again on success, and on failure only the button
     * state is reset before the shared error handler runs.
     */
    fun purchasePackageUsePoints(wash: WashDetailsPackageInfoInternal, saleType: String, locationId: String, button: MainButton?) {
        viewState.stateBackButton(false)
        val model = TransactRequestModel("YOUR_CLIENT_ID", wash.packageId, saleType, locationId, true)
        mCompositeDisposable.add(mRepository.transactions(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS, button)
                }
                .flatMap { myPreviousUser ->
                    viewState.setButtonState(ButtonStateEnum.STATE_FINISH, button)
                    SystemUtils.singleTimerCreate().map {
                        myPreviousUser
                    }
                }
                .doOnSuccess { viewState.enableUserTouch() }
                .doOnError {
                    viewState.setButtonState(ButtonStateEnum.STATE_BUTTON, button)
                }
                .subscribe(
                        { isPackageBuyUsePoints(it, wash, locationId) },
                        { isPackageBuyError(it) }))
    }

    /**
     * The getter has side effects: each read requests a code for the nearest wash's subscription
     * package and passes the result to updateSubscribeWashCounts without a product name.
     */
    val subscriptionCode: Unit
        get() {
            val request = NWSubscriptionCodeRequest(
                    mPrefs.clientId,
                    mNearestWashInteractor.nearestWash.subscriptionInfo.packageId ?: "",
                    mNearestWashInteractor.nearestWash.locationId,
                    mUserLocation.latitude,
                    mUserLocation.longitude
            )
            mCompositeDisposable.add(mNearestWashInteractor.getSubscriptionCode(request)
                    .subscribe({ model -> updateSubscribeWashCounts(model, request.locationId) },
                            { viewState.showError(it) }))
        }

    fun onChangeCreditCartClick(cardStatus: Int) {
        // With no subscriptions stored, payment info opens directly; otherwise the view handles
        // the click itself.
        if (mRepository.getAllSubscribes(mPrefs.userId).isEmpty()) {
            viewState.startPaymentInfoActivity(cardStatus)
        } else {
            viewState.onChangeCreditCartClick(cardStatus)
        }
    }

    fun startPaymentInfoActivity(cardStatus: Int) {
        viewState.startPaymentInfoActivity(cardStatus)
    }

    fun subscribePlan(bundle: PlansBundle, saleType: String, locationId: String, button: MainButton?, promoCode: String?, addCard: Boolean = false) {
        val user = mRepository.getUser(mPrefs.userId)
        val userCard = user[0].userCard

        // The analytics event is sent on every call, before the card and subscription checks.
        AnaliticsSender().sendAnaliticsMessage("subscribe_plan",
                GoogleAnalitycsMessageBuilder.buildFirebaseBuySubscribe(bundle.locationId, bundle.carwashName, "user_subscribed_plan"))

        if (!TextUtils.isEmpty(userCard)) {
            // A user who already holds a live subscription covering this location gets the
            // change-subscription popup instead of a second purchase.
            if (!checkCurrentWashSubscription(bundle.locationId ?: "")) {
                // addCard puts the button into progress both directly and through the view before
                // the transaction starts.
                if (addCard) {
                    button?.setButtonState(ButtonStateEnum.STATE_PROGRESS)
                    viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS, button)
                }
                subscribeMonthPlan(bundle.subscriptionPlan?.packageId
                        ?: "", saleType, locationId, bundle.carwashName ?: "", button, promoCode)
            } else {
                viewState.showChangeSubscriptionPopUp(bundle)
            }
        } else {
            // Without a card, page 1 is selected and payment opens with the plans bundle, so the
            // plan can be continued after a card is added.
            viewState.setCurrentPage(1)
            viewState.openPaymentActivity(1003, bundle)
        }
    }

    /**
     * Among subscriptions that are not cancelled, availableLocations is parsed as JSON into
     * NWLocationSharing and its snapShots are searched. Example: snapShots ["L1","L2"] and
     * locationId "L2" gives true. Malformed JSON makes Gson throw out of this call.
     */
    private fun checkCurrentWashSubscription(locationId: String): Boolean =
            Stream.of(mRepository.getAllSubscribes(mPrefs.userId))
                    .filter { subscription -> !subscription.isCancelled }
                    .map { userWashesData ->
                        Gson()
                                .fromJson(userWashesData.availableLocations, NWLocationSharing::class.java)
                                .snapShots.contains(locationId)
                    }
                    .filter { snapshot -> snapshot }
                    .findFirst()
                    .orElse(false)

    fun subscribeMonthPlan(saleId: String, saleType: String, locationId: String, washName: String, button: MainButton?, promoCode: String?) {
        viewState.stateBackButton(false)

        if (promoCode.isNullOrEmpty())
            mPromoCodeToken = null

        // The stored promo token is sent only while a promo code is present, because it was
        // cleared just above otherwise.
        val model = TransactRequestModel("YOUR_CLIENT_ID", saleId, saleType, locationId, false, promoCode, mPromoCodeToken)
        mCompositeDisposable.add(mRepository.transactions(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { response ->
                    viewState.setButtonState(ButtonStateEnum.STATE_FINISH, button)
                    // The button shows its finished state for 1300 ms before the response is
                    // processed.
                    Single.timer(1300, TimeUnit.MILLISECONDS).map { response }
                }
                .flatMapObservable { response ->
                    mPrefs.washDetailPlansStart = true
                    mPrefs.locationId = locationId

                    if (mSearchWashBundle != null) {
                        mPrefs.isLocationForbidden = mSearchWashBundle!!.isLocationForbidden ?: false
                    }

                    // The message is compared ignoring case. Only a success message fetches the
                    // user, enables touch and back again, and opens the thank-you screen through
                    // updateInfo; any other message is shown in a popup. Both branches end with an
                    // empty Observable, so the subscriber sees completion only.
                    if ("success".equals(response.data.message, true)) {
                        mRepository.user
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMapObservable {
                                    viewState.enableUserTouch()
                                    viewState.stateBackButton(true)
                                    updateInfo(it, true, washName)
                                    io.reactivex.Observable.empty<Any>()
                                }
                    } else {
                        viewState.showPopUp(response.data.message
                                ?: "", true)
                        io.reactivex.Observable.empty<Any>()
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.setButtonState(ButtonStateEnum.STATE_PROGRESS, button) }
                .doOnError {
                    viewState.setButtonState(ButtonStateEnum.STATE_BUTTON, button)
                    viewState.showPages()
                    viewState.stateBackButton(true)
                }
                .subscribe({ }, { throwable -> viewState.showGenericError(throwable) }))
    }

    private fun getSubscriptionCode(request: NWSubscriptionCodeRequest, productName: String?) {
        viewState.stateBackButton(false)
        mCompositeDisposable.add(mRepository.getSubscriptionCode(request)
                .flatMap { response -> io.reactivex.Observable.just(Pair(response, request.nsubscriptionid)) }
                .flatMapSingle { response: Pair<NWTransactResponse, String> ->
                    val api = mRetrofitChangeBaseUrl.api

                    // The user fetch must succeed for the pair to pass on, because its result is
                    // thrown away while a failure fails the whole chain.
                    Single.zip(mRepository.getUser(api),
                            io.reactivex.Single.just(response),
                            BiFunction { getUsersModel, responsePair -> responsePair })
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgressBar() }
                .doOnNext { viewState.showPages() }
                .doOnError { viewState.showPages() }
                .subscribe({ model ->
                               updateSubscribeWashCounts(model, request.locationId, productName)
                           },
                        { throwable -> viewState.showError(throwable) }))
    }

    /**
     * The thank-you path sets the start tab to 1, so a later initTabPosition selects that tab, and
     * it stores the wash name.
     */
    private fun updateInfo(response: GetUsersModel, showThankYouScreen: Boolean, washName: String) {
        UpdateUserInfo().updateUserInfo(response)
        if (showThankYouScreen) {
            mStartTabPosition = 1
            mPrefs.carWashName = washName
            viewState.thankYouScreenOpen(washName)
        }
    }

    private fun isPackageBuy(nwTransactResponse: NWTransactResponse, wash: WashDetailsPackageInfoInternal, locationId: String) {
        viewState.stateBackButton(true)

        // The starting value is replaced in both branches below. Example: a stored balance of 50
        // with pointsEarned 10 is saved as 60 and shown as 60.
        var pointsCount = wash.pointsEarned.toInt()
        val userPoints = mRepository.getUserPoints(mPrefs.userId, wash.programId)
        // Stores the returned code and marks the bottom sheet open in the interactor.
        updateCode(nwTransactResponse.data.code)

        mUseSubscriptionFlag = false
        mTransactionId = nwTransactResponse.data.transActionId
        mStartTabPosition = 0
        mPinPadType = getPinPadFromLocationDisplays(locationId)


        mPrefs.washDetailStart = true
        mPrefs.packageId = wash.packageId
        mPrefs.packageName = wash.name
        mPrefs.locationId = locationId
        if (mSearchWashBundle != null) {
            mPrefs.isLocationForbidden = mSearchWashBundle?.isLocationForbidden ?: false
        }

        if (userPoints != null) {
            pointsCount = userPoints.userPoints + wash.pointsEarned.toInt()
            mRepository.insertOrUpdate(UserPoints(userPoints.id,
                    mPrefs.userId,
                    userPoints.loyaltyProgramName,
                    pointsCount))

            // When the stored program name is "none", the count shown comes from the wash's
            // loyalty id, or the one in Prefs, and falls back to 0 when no record is found.
            pointsCount = if (userPoints.loyaltyProgramName == "none")
                mRepository.getUserPoints(mPrefs.userId, wash.loyaltyData?.loyaltyId ?: mPrefs.loyaltyId)?.userPoints
                        ?: 0
            else userPoints.userPoints + wash.pointsEarned.toInt()

        }

        // With no record yet, one is inserted using the wash's hashCode as its id and pointsEarned
        // as its balance; a wash whose program is "none" shows the loyalty balance instead.
        if (userPoints == null) {
            mRepository.insertOrUpdate(UserPoints(wash.hashCode(), mPrefs.userId, wash.programId, wash.pointsEarned.toInt()))
            pointsCount = if (wash.programId == "none")
                mRepository.getUserPoints(mPrefs.userId, wash.loyaltyData?.loyaltyId
                        ?: mPrefs.loyaltyId)?.userPoints
                        ?: 0
            else wash.pointsEarned.toInt()
        }
        AnaliticsSender().sendAnaliticsMessage("buy_use_money",
                GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(wash.packageId, wash.name, "use_money"))

        viewState.enableUserTouch()
        viewState.showPages()
        // The pin pad is looked up again here with the same location id as mPinPadType above.
        viewState.openBuyPackageThankYouScreen(nwTransactResponse.data, wash, pointsCount, getPinPadFromLocationDisplays(locationId))
    }

    private fun isPackageBuyUsePoints(nwTransactResponse: NWTransactResponse, wash: WashDetailsPackageInfoInternal, locationId: String) {
        viewState.stateBackButton(true)

        // Stays 0 when no record exists or the balance is too small.
        var pointsCount = 0
        val userPoints = mRepository.getUserPoints(mPrefs.userId, wash.programId)
        updateCode(nwTransactResponse.data.code)

        mUseSubscriptionFlag = false
        mTransactionId = nwTransactResponse.data.transActionId
        mStartTabPosition = 0
        mPinPadType = getPinPadFromLocationDisplays(locationId)

        mPrefs.washDetailStart = true
        mPrefs.packageId = wash.packageId
        mPrefs.packageName = wash.name
        mPrefs.locationId = locationId
        if (mSearchWashBundle != null) {
            mPrefs.isLocationForbidden = (mSearchWashBundle?.isLocationForbidden ?: false)
        }

        if (userPoints != null) {
            // Points are deducted only when the balance covers the cost. Example: 120 with cost
            // 100 saves and shows 20; a balance of 80 leaves the record unchanged and shows 0.
            if (userPoints.userPoints >= wash.pointsCost) {
                pointsCount = userPoints.userPoints - wash.pointsCost
                mRepository.insertOrUpdate(UserPoints(userPoints.id,
                        mPrefs.userId,
                        userPoints.loyaltyProgramName,
                        pointsCount))
            }
        }
        AnaliticsSender().sendAnaliticsMessage("buy_use_points",
                GoogleAnalitycsMessageBuilder.buildFirebaseBuyPackage(wash.packageId, wash.name, "use_points"))

        viewState.openBuyUsePointsPackageThankYouScreen(nwTransactResponse.data, wash, pointsCount, getPinPadFromLocationDisplays(locationId))
    }

    /**
     * Enables the back button again, since every purchase disables it when it starts.
     */
    private fun isPackageBuyError(error: Throwable) {
        viewState.stateBackButton(true)
        viewState.showGenericError(error)
    }

    fun openInBrowser(link: String?) {
        // A null link is ignored, while openPhoneBook passes an empty string instead.
        if (link != null)
            viewState.openInBrowser(link)
    }

    fun openPhoneBook(link: String?) {
        viewState.openInPhoneBook(link ?: "")
    }

    override fun requestCameraPermission() {
        viewState.requestCameraPermission()
    }

    private fun updateSubscribeWashCounts(
            model: Pair<NWTransactResponse, String>,
            locationId: String,
            productName: String? = null
                                         ) {
        viewState.stateBackButton(true)
        val userId = mPrefs.userId
        // The pair's second value is the subscription id added in getSubscriptionCode.
        val subscriptionId = model.second

        val userSubscriptionWashes = mRepository.getUserSubscription(subscriptionId, userId)

        val transactResponse = model.first
        // The sheet counts as open only when the response carries a code.
        mPurchaseInteractor.setBottomSheetStateOpen(transactResponse.data.code != null)

        mTransactionId = transactResponse.data.transActionId
        mStartTabPosition = 0
        mUseSubscriptionFlag = true
        mPinPadType = getPinPadFromLocationDisplays(locationId)

        mPrefs.washDetailStart = true

        // When a matching subscription record exists, it is passed through CountWashesPerMonth's
        // update and saved; without one the monthly counts are left as they are.
        if (userSubscriptionWashes != null) {
            mRepository.insertOrUpdateUser(CountWashesPerMonth
                    .updateUserMonthWashes()
                    .apply(userSubscriptionWashes))
        }


        mPrefs.locationId = locationId
        if (mSearchWashBundle != null) {
            mPrefs.isLocationForbidden = (mSearchWashBundle?.isLocationForbidden ?: false)
        }

        // The code is kept in Prefs as well as shown, with the subscription flag set to true.
        mPrefs.purchaseCode = transactResponse.data.code
        viewState.showBottomMessage(mPinPadType, mUseSubscriptionFlag, transactResponse.data.code, productName)
    }

    fun showWorkTime() = viewState.showWorkTime()

    /**
     * The error id argument is not read; any camera error turns on the pin-one scan error message.
     */
    override fun showCameraErrorMessage(mShowErrorMessage: Int) {
        viewState.setScanErrorMessagePinOne(true)
    }

    override fun cameraScanResultPinOne(activator: String, isSubscriptionCode: Boolean) {
        viewState.cameraScanResultPinPadOne(activator)
        viewState.setScanErrorMessagePinOne(false)
    }

    override fun cameraScanResultPinFour(activator: String, isSubscriptionCode: Boolean) {
        viewState.cameraScanResultPinPadFour(activator)
        viewState.setScanErrorMessagePinOne(false)
    }

    /**
     * Pauses the scanner view only if one is held.
     */
    fun cameraOnStop() {
        if (mDecoratedBarcodeView != null) {
            mDecoratedBarcodeView!!.pause()
        }
    }

    override fun showConfirmDialog(code: String) = viewState.showConfirmDialog(code)

    fun confirmCodeEvent(code: String) = show(code)

    private fun show(code: String) = showThankYouScreen(code)

    /**
     * The code is deleted locally before the thank-you screen opens, so the same code is not
     * offered again.
     */
    private fun showThankYouScreen(code: String) {
        mRepository.deleteCode(code)
        sendAnaliticsEvent("done_click", "done")
        viewState.startThankYouScreen()
        viewState.dismissBottomSheet()
    }

    private fun sendAnaliticsEvent(analiticDoneEvent: String, done: String) {
        // Sends only when both Prefs hold a non-empty package id and name, values written by the
        // package purchase handlers.
        if (!TextUtils.isEmpty(mPrefs.packageId) && !TextUtils.isEmpty(mPrefs.packageName)) {
            AnaliticsSender().sendAnaliticsMessage(
                    analiticDoneEvent,
                    createAnalyticBundle(done))
        }
    }

    /**
     * A new listener is created on each call; clicking it closes the sheet, clears the code and
     * logs a close event.
     */
    override fun closeBottomView(): WashDetailPresenter.CloseBottomViewListenerWashAct {
        return CloseBottomViewListenerWashAct()
    }

    override fun onBackButtonClick() = viewState.showCloseScanDialog()

    override fun showThankScreen(code: String): WashDetailPresenter.ShowThankScreen {
        return ShowThankScreen(code)
    }

    inner class CloseBottomViewListenerWashAct : View.OnClickListener {
        override fun onClick(v: View) {
            viewState.dismissBottomSheet()
            updateCode(null)
            sendAnaliticsEvent("wash_later_click", "close")
        }
    }

    /**
     * Holds the code until the click, then shows the thank-you screen and clears the stored code,
     * which also marks the sheet closed.
     */
    inner class ShowThankScreen(private val mCode: String) : View.OnClickListener {
        override fun onClick(v: View) {
            this@WashDetailPresenter.showThankYouScreen(mCode)
            updateCode(null)
        }
    }

    private fun createAnalyticBundle(action: String) =
            GoogleAnalitycsMessageBuilder.buildFirebaseWashBehavior(
                    mPrefs.packageId, mPrefs.packageName, action)

    /**
     * Reads a map keyed by location id from the repository; a location without an entry falls back
     * to DIGITS.
     */
    private fun getPinPadFromLocationDisplays(locationId: String): LocationDisplayEnum {
        val codeWashes = mRepository.findAvaliableCodesWashes("74v8kgrzxv2u")
        return if (codeWashes.containsKey(locationId)) {
            LocationDisplayEnum.getValue(codeWashes[locationId])
        } else LocationDisplayEnum.DIGITS
    }

    fun setScanResultPinPadOne(scanResult: String) {
        // Building the request can throw IOException; in that case no request is sent and the
        // pin-one scan error is shown.
        try {
            val request = CameraCodeValidator
                    .createRequestCamera(scanResult, mTransactionId ?: "", mPrefs.clientId)

            val single = mRepository.checkQrScanner(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess {
                        viewState.dismissPopUpMessage()
                        viewState.hideProgressDialog()
                    }
                    .doOnError {
                        viewState.dismissPopUpMessage()
                        viewState.hideProgressDialog()
                    }
            mCompositeDisposable.add(single.subscribe(
                    { viewState.onSuccess(it) },
                    { viewState.onError(it) }
                                                     ))

        } catch (e: IOException) {
            e.printStackTrace()
            viewState.setScanErrorMessagePinOne(true)
        }
    }

    fun setScanResultPinFour(scanResult: String) {
        try {
            val request = CameraCodeValidator
                    .createRequestCamera(scanResult, mTransactionId ?: "", mPrefs.clientId)

            mCompositeDisposable.add(mRepository.checkQrScanner(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { response ->
                                when {
                                    (response.data != null
                                            && request.qrType == response.data?.qrType
                                            && response.data?.activatedDate != 0L
                                            ) -> {

                                        // The local transaction record is removed and the
                                        // activation time saved, so the stored code is no longer
                                        // active.
                                        mTransactionId?.let { mRepository.deleteByTransactionId(mTransactionId!!) }
                                        mPrefs.useTimeStamp = response.data?.activatedDate ?: 0
                                        viewState.onSuccessPinPadFour(response, scanResult)
                                    }
                                    else -> viewState.openConfirmWashActivity(PinPadFourCodeStatusEnum.WRONG_LOCATION, scanResult)
                                }
                            },
                            { t ->
                                when (t) {
                                    is RXNetworkException -> try {
                                        val responseErrorModel = Gson().fromJson(t.body, ResponseErrorModel::class.java)
                                        val value = PinPadFourCodeStatusEnum
                                                .getValue(responseErrorModel.errorDetailDataModel.code)
                                        mPrefs.useTimeStamp = responseErrorModel.errorDetailDataModel.timeStamp
                                        viewState.openConfirmWashActivity(value, scanResult)
                                    } catch (e: JsonParseException) {
                                        viewState.onError(t)
                                    }
                                    else -> viewState.onError(t)
                                }
                            }
                               ))
        } catch (e: IOException) {
            // A request that cannot be built is logged and shown as an error; no request is sent.
            e.printStackTrace()
            viewState.onError(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes every subscription but keeps the containers usable, so no callback
        // reaches the view after destruction.
        mCompositeDisposable.clear()
        mNearestWashCompositeDisposable.clear()
        mFirstNearestLocationDisposable.clear()
        mNearestWashUpdateDisposable.clear()
    }

    fun clearNearestWashDisposable() {
        // Lets the view stop nearest-wash dialog updates without touching other subscriptions.
        mNearestWashCompositeDisposable.clear()
    }

    fun changeDiscount(promoCode: String) {
        // Builds the dialog model from the promo code and the CHANGE_DISCOUNT type; the other
        // fields take PromoCodeApplyModel's defaults.
        viewState.changeDiscountPopUp(PromoCodeApplyModel(PromoCodeApplyDialogType.CHANGE_DISCOUNT, promoCode = promoCode))
    }

    /**
     * The four popup ids are the values allowed by ShowPopUps; PLAN_BUY_POPUP is the one passed to
     * openPaymentActivity.
     */
    companion object {
        const val PACKAGE_BUY_POPUP = 1000
        const val PLAN_BUY_POPUP = 1001
        const val PLAN_CANCEL_POP_UP = 1002
        const val REDEEM_WASH = 1003
        private const val PROGRAM_NONE = "none"

        val TAG: String = WashDetailPresenter::class.java.simpleName
    }
}
