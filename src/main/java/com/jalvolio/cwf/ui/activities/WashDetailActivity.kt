/*
 * Shows one car wash location: a two-page ViewPager of packages and plans, and a bottom sheet that
 * hosts the description, purchase, code and camera-scan popups. A Moxy presenter loads the data
 * and decides what to show, then calls back through the WashDetailView methods. Most popup
 * builders only run once onWashDetailsDataSuccess has stored mDetails. A purchase starts from an
 * EventBus event or an activity result, and its outcome reaches the thank-you openers or
 * showBottomMessage. isEnableBack is shared by every back path and is cleared while a transaction
 * runs, so back shows a progress dialog instead of closing anything. checkOutView, mCameraPin and
 * mItems are lateinit and are filled by specific popups, so the methods that read them depend on
 * those popups having run first.
 */
package com.jalvolio.cwf.ui.activities

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import butterknife.BindArray
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick

import com.google.android.material.tabs.TabLayout
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.adapters.viewpager_adapters.PackagesPagerAdapters
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.dialogs.ConfirmUseWashDialog
import com.jalvolio.cwf.dialogs.ConfirmationCodeDialog
import com.jalvolio.cwf.dialogs.DialogCallBack
import com.jalvolio.cwf.dialogs.ErrorOkDialog
import com.jalvolio.cwf.dialogs.InfoProgressTaskDialog
import com.jalvolio.cwf.dialogs.NearestWashDialog
import com.jalvolio.cwf.dialogs.PlanWithoutLocation
import com.jalvolio.cwf.dialogs.PromoCodeApplyDialog
import com.jalvolio.cwf.dialogs.YesNoDialog
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum
import com.jalvolio.cwf.enums.PromoCodeApplyDialogType
import com.jalvolio.cwf.enums.UserWashStatus
import com.jalvolio.cwf.enums.WashCheckOutType
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PlansBundle
import com.jalvolio.cwf.models.internal_models.PromoCodeApplyModel
import com.jalvolio.cwf.models.internal_models.SearchWashBundle
import com.jalvolio.cwf.models.internal_models.SendLoyaltyPointsAnimation
import com.jalvolio.cwf.models.internal_models.UpdateCardStatusModel
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.internal_models.WashDetailsPackageInfoInternal
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse
import com.jalvolio.cwf.models.network_models.NWTransactData
import com.jalvolio.cwf.models.network_models.TransactRequestModel
import com.jalvolio.cwf.models.network_models.UserPurchasePackage
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout
import com.jalvolio.cwf.ui.factory.WashDetailsActivityBinder
import com.jalvolio.cwf.ui.listeners.ShowDescriptionMessage
import com.jalvolio.cwf.ui.presenters.PopUpBind
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.ScrollMeterSize
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter
import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailView
import com.jalvolio.cwf.util.Logger
import com.jalvolio.cwf.util.PermissionHelper
import com.jalvolio.cwf.util.SystemUtils
import com.jalvolio.cwf.util.ViewUtils
import com.jalvolio.cwf.util.api_interfaces.Api
import com.jalvolio.cwf.util.camera.CameraController
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import com.jalvolio.cwf.util.custom_views.WashCheckOutView
import com.jalvolio.cwf.util.events.PurchaseSubscription
import com.jalvolio.cwf.util.events.RequestPurchasePackage
import com.jalvolio.cwf.util.trackers.LocationTracker
import com.jalvolio.cwf.util.validators.NonNullChecker
import com.jalvolio.cwf.util.validators.ValidateExpiredException

import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.JvmStatic

import moxy.presenter.InjectPresenter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Besides the presenter's view contract, the class acts as the listener for NearestWashDialog and
 * ConfirmationCodeDialog, so those dialogs call straight back into methods here such as useCode,
 * openWashDetail and onConfirmCodeDialog.
 */
class WashDetailActivity : BaseActivity(), ShowDescriptionMessage, WashDetailView,
    PermissionHelper.PermissionsChecker, NearestWashDialog.UseCodeListener,
    NearestWashDialog.OpenWashDetailListener, NearestWashDialog.UseSubscriptionListener,
    ConfirmationCodeDialog.ConfirmPressListener
{

    // Moxy supplies the presenter; onCreate first uses it in initPresenter, after super.onCreate
    // and injection.
    @InjectPresenter
    lateinit var mPresenter: WashDetailPresenter

    // Only used to look up the stored user record, whose userCard is shown in the checkout views.
    @Inject
    lateinit var mDataRepository: DataRepository

    // Registered in onCreate so that the @Subscribe methods receive RequestPurchasePackage and
    // PurchaseSubscription on the main thread.
    @Inject
    lateinit var mEventBus: EventBus

    @Inject
    lateinit var mLocationTracker: LocationTracker

    @Inject
    lateinit var mPref: Prefs

    // Passed to bindDetailView when the toolbar menu opens the location detail popup.
    @Inject
    lateinit var mUserLocation: Location

    @Inject
    lateinit var mUserPurchasePackage: UserPurchasePackage

    @Inject
    lateinit var mRepository: DataRepository

    @Inject
    lateinit var mApi: Api

    @Inject
    lateinit var mLogger: Logger

    // Tab titles for the pager adapter, which is built with PACKAGES pages.
    @BindArray(R.array.text_plans_packages)
    lateinit var mTabsNames: Array<String>

    @BindString(R.string.text_monthly_plan_un_subscribed)
    lateinit var mPlanWasStoped: String

    @BindString(R.string.text_monthly_plan_subscription_message)
    lateinit var mCardExplain: String

    @BindString(R.string.text_monthly_plan_subscribed)
    lateinit var mSuccessSubscribed: String

    @BindString(R.string.text_xtreme_pass)
    lateinit var mXremePass: String

    @BindString(R.string.text_wash_my_car)
    lateinit var mRedeem: String

    @BindString(R.string.text_buy_package_btn)
    lateinit var mBuyPackageBtnText: String

    @BindString(R.string.text_cancel_plan)
    lateinit var mPlanCancel: String

    @BindString(R.string.text_buy_plan)
    lateinit var mPlanBuy: String

    @BindString(R.string.text_polish)
    lateinit var mPolish: String

    @BindString(R.string.text_distance)
    lateinit var mKM: String

    @BindString(R.string.text_plans_without_location)
    lateinit var mLocationIsOff: String

    @BindString(R.string.text_plans_far_wash)
    lateinit var mLocationIsFar: String

    // Popup and error-dialog text used when a scanned code is rejected, in
    // setScanErrorMessagePinOne and onSuccess.
    @BindString(R.string.text_error_qr)
    lateinit var mWrongQR: String

    // Message shown by showDescriptionDialog inside a PlanWithoutLocation dialog.
    @BindString(R.string.text_user_used_all_washes_subscription)
    lateinit var mUsedWashesDEscription: String

    @BindString(R.string.text_wash_is_open)
    lateinit var mWashIsOpen: String

    @BindString(R.string.text_wash_soon_to_close)
    lateinit var mWashSoonToClose: String

    @BindString(R.string.text_wash_is_closed)
    lateinit var mWashIsClosed: String

    @BindString(R.string.text_wash_not_info)
    lateinit var mWashNotInfo: String

    @BindString(R.string.text_change_payment_card)
    lateinit var mChangeCardName: String

    // Together with mAtString, passed to ValidateExpiredException.validateException to build the
    // error text for a failed scan validation in onError.
    @BindString(R.string.text_wash_was_used)
    lateinit var mWashExpl: String

    @BindString(R.string.text_at)
    lateinit var mAtString: String

    // Confirm button text for the buy-with-points popup.
    @BindString(R.string.text_redeem_btn_popup)
    lateinit var mConfirmBtnText: String

    @BindString(R.string.text_card_was_updated)
    lateinit var mCardUpdated: String

    // Generic popup text used by showError and onError for any failure that is not an
    // RXNetworkException.
    @BindString(R.string.text_not_parse_error)
    lateinit var mError: String

    @BindString(R.string.text_scan_succsess_message)
    lateinit var mSuccessMessage: String

    @BindView(R.id.wash_details_toolbar_wash_name)
    lateinit var mToolbarWashName: TextView

    @BindView(R.id.wash_details_tab_layout)
    lateinit var mTabLayout: TabLayout

    @BindView(R.id.wash_details_view_pager)
    lateinit var mViewPager: ViewPager

    // showProgressBar and showPages toggle this container against the pager; hideProgressBar only
    // hides it and leaves the pager as it is.
    @BindView(R.id.wash_detail_progress_container)
    lateinit var mProgressBarContainer: LinearLayout

    @BindView(R.id.bottomsheet)
    lateinit var mBottomSheet: BottomSheetLayout

    // Holds the elapsedRealtime of the last accepted openPaymentActivity call. Starting at 0 lets
    // the first call through once the clock is past one second.
    private var mLastTimeClicked = 0L

    // Last loaded location details. The value is null until onWashDetailsDataSuccess, and the
    // description, purchase and points popups build nothing while it is null.
    private var mDetails: WashDetailsDataInternal? = null
    // Last package the user acted on. The purchase event reads it, the promo-code check uses it
    // for the package id, and showBottomMessage and the camera screens use its name.
    private var mPackageInfo: WashDetailsPackageInfoInternal? = null
    // Last plan bundle passed in. The 1010 activity result subscribes with it, and it is the
    // fallback source of the product name.
    private var mPlansBundle: PlansBundle? = null

    private var mSearchWashBundle: SearchWashBundle? = null

    // Starts from the PUT_TAB_POSITION extra, defaulting to 0, and is later overwritten by
    // setCurrentPage. onWashDetailsDataSuccess uses it to pick which data listener gets the
    // details.
    private var mStartTabPosition = 0

    private lateinit var mScrollMeterSize: ScrollMeterSize
    private lateinit var mPagerAdapter: PackagesPagerAdapters
    private lateinit var mPointsInfo: SendLoyaltyPointsAnimation
    private var mDecoratedBarcodeView: DecoratedBarcodeView? = null
    // Set only by showBottomMessage for CONTROLLER or ATTENDANT. setCameraScreen and
    // setForbidCameraScreen read it, and reading this lateinit before it is set throws
    // UninitializedPropertyAccessException.
    private lateinit var mCameraPin: LocationDisplayEnum
    // Set through setPlansDataListener. When present, it receives the loaded details instead of
    // the pager adapter.
    private var mAboutDataListener: OnPlandsDataListener? = null
    private var onPackagesDataListener: OnPackagesDataListener? = null
    // Location id from the launching intent. onNewIntent replaces it, and onStart passes it to
    // initWashDetailModel on every start.
    private var mLocationId: String? = null
    // The provider name is only a label; latitude and longitude are copied from the details each
    // time they load.
    private lateinit var mWashLocation: Location
    // Copied from showSubscription in showBottomMessage. It selects the mode value 4 (true) or 2
    // (false) passed to the confirm, busy, activated and thank-you screens.
    private  var mShowDescription = false

    // The nearest-wash dialog last shown by openNearestWashDialog; onPause dismisses it and clears
    // the reference.
    private var mWashDialog: NearestWashDialog? = null

    // Assigned only when the hours of operation carry days, so showWorkTime needs a details load
    // that had them.
    private lateinit var mItems: List<*>

    // Passed to ThankYouScreenActivity. It is false after a normal purchase and true after a
    // purchase paid with points.
    private var mBuyUsePoints = false

    // The promo-code dialog currently open. Each open, validate or change step replaces it with a
    // new instance.
    private var promoCodeApplyDialog: PromoCodeApplyDialog? = null
    // Created only by showBuyPopUpPackage and showBuyPopUpPlan. The promo-code listeners,
    // showChangePassPopUp, card updates and the 1010/1011 results all read it, so one of those two
    // popups must have been shown first.
    private lateinit var checkOutView: WashCheckOutView
    private var updateCardStatusModel: UpdateCardStatusModel? = null
    private var infoProgressDialog: InfoProgressTaskDialog? = null
    // False while a purchase or subscription request is running. Toolbar back, the hardware back
    // key and the checkout sheet's back then open InfoProgressTaskDialog instead of navigating.
    private var isEnableBack = true
    // Promo title sent with purchasePackage and subscribePlan.
    private var promoCode: String? = null

    fun setPlansDataListener(listener: OnPlandsDataListener?) {
        mAboutDataListener = listener
    }

    fun setPackagesDataListener(listener: OnPackagesDataListener?) {
        onPackagesDataListener = listener
    }

    // Receives the details when the packages page has registered through setPackagesDataListener.
    interface OnPackagesDataListener {
        fun onDataReceived(model: WashDetailsDataInternal?)
    }

    // Receives the details when the plans page has registered through setPlansDataListener.
    interface OnPlandsDataListener {
        fun onDataReceived(model: WashDetailsDataInternal?)
    }

    // Reads the extras, prepares the presenter and views, and then lets the presenter process its
    // queued messages. Loading the details starts later, in onStart.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e(BaseActivity.TAG, "onCreate: ")
        // Fills the @Inject fields; it must run before mEventBus.register and before any injected
        // field is used.
        getComponent().inject(this)
        setContentView(R.layout.activity_wash_detail)
        mEventBus.register(this)
        // Creates the empty Location that receives the wash coordinates in
        // onWashDetailsDataSuccess.
        mWashLocation = Location("WashDetails")

        // Every extra is optional: a missing bundle or location id leaves the field null, and a
        // missing tab gives 0.
        intent.getParcelableExtra<SearchWashBundle>(EXTRA_SEARCH)?.apply { mSearchWashBundle = this }
        mStartTabPosition = intent.getIntExtra(PUT_TAB_POSITION, 0)
        intent.getStringExtra(PUT_LOCATION_ID)?.apply { mLocationId = this }

        // The presenter gets the starting tab before initUi builds the pager, and processMessages
        // runs only once the views exist.
        initPresenter()
        initUi()
        mPresenter.processMessages()
    }


    // Forwards to the presenter, which owns the queue of pending messages.
    override fun removeAndCheckNextMessage() {
        mPresenter.removeAndCheckNextMessage()
    }

    private fun initPresenter() {
        // The starting tab is stored in the presenter first, so a later initTabPosition call can
        // restore it through setTabPosition.
        mPresenter.setTabPosition(mStartTabPosition)
        mPresenter.sandBoxSubscribe()
        mPresenter.firstNearestWashDialog
        mPresenter.showNearestWashDialog()
    }

    // Builds the pager with PACKAGES pages and the tab names, and links the tab strip to it. It
    // also creates the helpers used later and hides the pager behind the progress bar until
    // details arrive.
    private fun initUi() {
        mPagerAdapter = PackagesPagerAdapters(supportFragmentManager, PACKAGES, mTabsNames)
        mViewPager.adapter = mPagerAdapter
        mTabLayout.setupWithViewPager(mViewPager)

        mScrollMeterSize = ScrollMeterSize()
        mPointsInfo = SendLoyaltyPointsAnimation()

        // Any dismissal of the sheet, whatever its cause, tells the presenter to stop the camera
        // and closes the popup message.
        mBottomSheet.addOnSheetDismissedListener {
            mPresenter.cameraOnStop()
            dismissPopUpMessage()
        }
        showProgressBar()

        // Default sheet back behaviour. Each popup method installs its own listener before
        // building its view.
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
    }


    // Only the location id is taken from the new intent, defaulting to "", and the next onStart
    // reloads the details with it.
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mLocationId = intent.getStringExtra(PUT_LOCATION_ID) ?: ""
    }

    // Runs on every start, so returning from payment, confirm or thank-you screens reloads the
    // details, the user location, the tab and the code state.
    override fun onStart() {
        super.onStart()
        mPresenter.initWashDetailModel(mSearchWashBundle, mLocationId)
        mPresenter.requestMyLocation()
        mPresenter.initTabPosition()
        mPresenter.checkCode()
        // The camera error screen is shown, so ask for the camera permission again
        if (findViewById<View>(R.id.view_camera_forbid_error_container) != null) {
            // Request code 200 is the camera request that onRequestPermissionsResult handles.
            PermissionHelper.requestPermissions(this, 200, this, Manifest.permission.CAMERA)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(mPref.getCardMask())) updateCardNumber(null)
        // Restarts scanning with the current barcode view, which is null when no scan screen has
        // been built.
        CameraController.startCameraView(mDecoratedBarcodeView, mBottomSheet)
    }

    // Closes both dialogs and the camera while in the background. The current page is saved so
    // initTabPosition can restore it on the next start.
    override fun onPause() {
        super.onPause()
        dismissInfoProgressDialog()
        dismissNearestWashDialog()
        // Saves the visible page so the presenter can restore it later.
        mPresenter.setTabPosition(mViewPager.getCurrentItem())
        CameraController.stopCamera(mDecoratedBarcodeView, mBottomSheet)
    }

    private fun dismissInfoProgressDialog() {
        if(infoProgressDialog != null){
            infoProgressDialog?.dismiss()
        }
    }

    override fun onStop() {
        // Restores the window brightness before the activity stops.
        ViewUtils.setLevelBrightness(this)
        super.onStop()
        // Drops the presenter's nearest-wash subscription so it cannot open a dialog while the
        // activity is stopped.
        mPresenter.clearNearestWashDisposable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases ScrollMeterSize and closes the sheet along with its camera.
        mScrollMeterSize.unBind()
        dismissBottomSheet()
    }

    override fun setTabPosition(position: Int) {
        mViewPager.setCurrentItem(position)
    }

    // Stores the details and sets the toolbar title, then delivers the details by which page
    // listeners are registered. With both listeners registered, both receive them. With only the
    // plans listener and start tab 1, or only the packages listener and start tab 0, just that one
    // does. For example, start tab 1 with only the packages listener set falls to the adapter
    // branch, which fills the pages and reveals the pager.
    override fun onWashDetailsDataSuccess(details: WashDetailsDataInternal) {
        mDetails = details
        details.apply {
            mToolbarWashName.setText(this.getName())
            // Hours are copied only when days exist; otherwise mItems keeps whatever it held
            // before.
            if (this.getHoursOfOperation().days != null) {
                mItems = ArrayList(this.getHoursOfOperation().order)
            }
        }
        mScrollMeterSize.updateScreenSize()
        // The listener branches do not call showPages; only the adapter branch reveals the pager
        // here.
        if (mAboutDataListener != null && onPackagesDataListener != null) {
            onPackagesDataListener?.onDataReceived(details)
            mAboutDataListener?.onDataReceived(details)
        } else if (mStartTabPosition == 1 && mAboutDataListener != null) {
            mAboutDataListener?.onDataReceived(details)
        } else if (mStartTabPosition == 0 && onPackagesDataListener != null) {
            onPackagesDataListener?.onDataReceived(details)
        } else {
            mPagerAdapter.setPackages(details)
            showPages()
        }

        // The wash coordinates are refreshed on every load.
        mWashLocation.latitude = details.getLat()
        mWashLocation.longitude = details.getLng()
    }

    // Re-enables back and hides the progress bar before reporting, so a failed purchase does not
    // leave the screen locked. A SynchronizedException closes the activity instead of showing a
    // message.
    override fun showError(throwable: Throwable?) {
        stateBackButton(true)
        hideProgressBar()
        if (throwable is RXNetworkException) {
            showGenericError(throwable as RXNetworkException)
        } else if (throwable is SynchronizedException) {

            openWashActivity()
        } else {
            showPopUp(mError, true)
        }
    }

    // Any touch anywhere first closes the popup message, then is delivered as usual.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        dismissPopUpMessage()
        return super.dispatchTouchEvent(ev)
    }

    // Handles the two toolbar buttons. Back is blocked while isEnableBack is false. The menu opens
    // the location detail popup when details are loaded.
    @OnClick(R.id.wash_details_toolbar_menu, R.id.wash_details_toolbar_btn_back)
    fun onClickButter(view: View) {
        when (view.id) {
            R.id.wash_details_toolbar_btn_back -> {
                if (isEnableBack) onGoBackPressed()
                else{
                    infoProgressDialog = InfoProgressTaskDialog.getInstance()
                    infoProgressDialog?.show(supportFragmentManager, InfoProgressTaskDialog::class.java.canonicalName)
                }

            }
            R.id.wash_details_toolbar_menu -> {
                // This popup's sheet back uses dismissBottomSheet, which also stops the camera and
                // resets the presenter's subscription flag.
                mBottomSheet.setOnSheetBackButtonListener { dismissBottomSheet() }
                mDetails?.apply {
                    WashDetailsActivityBinder.bindDetailView(
                        this@WashDetailActivity
                        , mBottomSheet
                        , LayoutInflater.from(this@WashDetailActivity).inflate(
                            R.layout.view_call_dialog_new,
                            mBottomSheet,
                            false
                        ),
                        this,
                        mUserLocation,
                        mPresenter
                    )
                }
            }

        }
    }

    // Stores the package even when no details are loaded. The description view is built only when
    // mDetails and its packages are non-null, with a missing description shown as "".
    override fun showDescriptionPackage(packageInfo: WashDetailsPackageInfoInternal) {
        mPackageInfo = packageInfo
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
        mDetails?.apply {
            mDetails?.packages?.apply {
                val view: View = LayoutInflater.from(this@WashDetailActivity)
                    .inflate(R.layout.view_wash_details_info_message, mBottomSheet, false)
                WashDetailsActivityBinder.bindDescriptionView(
                    mBottomSheet,
                    view,
                    packageInfo.name,
                    packageInfo.description ?: ""
                )
            }
        }
    }


    // Same as showDescriptionPackage but for a plan, with the name and description taken from
    // subscriptionPlan and "" when absent.
    override fun showDescriptionPlan(bundle: PlansBundle) {
        mPlansBundle = bundle
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
        mDetails?.apply {
            mDetails?.packages?.apply {
                val view: View = LayoutInflater.from(this@WashDetailActivity)
                    .inflate(R.layout.view_wash_details_info_message, mBottomSheet, false)
                WashDetailsActivityBinder.bindDescriptionView(mBottomSheet,
                    view
                    ,bundle.subscriptionPlan?.name ?: ""
                    ,bundle.subscriptionPlan?.description ?: "")


            }
        }
    }

    override fun stateBackButton(isEnable: Boolean){
        isEnableBack = isEnable
    }

    // Builds the single-wash checkout inside the sheet. It passes the stored user card, or "" when
    // no user record exists, together with the details' country and location id, each defaulting
    // to "".
    override fun showBuyPopUpPackage(packageInfo: WashDetailsPackageInfoInternal) {
        mPackageInfo = packageInfo
        mDetails?.apply {
            mDetails?.packages?.apply {
                val country =
                    mDetails?.country
                val locationId = mDetails?.locationId
                val userData = mDataRepository.getUser(mPref.getUserId())
                val userCard = if (userData.isNotEmpty()) userData[0].userCard else ""
                // Back closes the checkout only while no purchase is running; otherwise it shows
                // the progress dialog.
                mBottomSheet.setOnSheetBackButtonListener {
                    if(isEnableBack) mBottomSheet.dismissSheet()
                    else{
                       infoProgressDialog =  InfoProgressTaskDialog.getInstance()
                       infoProgressDialog?.show(supportFragmentManager, InfoProgressTaskDialog::class.java.canonicalName)
                    }
                }
                // A new checkout view replaces the previous one, so promo-code checks then use the
                // single-wash package id.
                checkOutView = WashCheckOutView(this@WashDetailActivity,WashCheckOutType.SINGLE_WASH_CHECKOUT)
                WashDetailsActivityBinder.bindPurchaseView(
                    mBottomSheet,
                    checkOutView,
                    packageInfo,
                    country ?: "",
                    mPresenter,
                    userCard,
                    locationId ?: ""
                )
                updateCardNumber(null) //update card after BottomData update
            }
        }
    }

    // Builds the subscription checkout for the bundle. It takes the first stored user record for
    // the card, so an empty user list throws IndexOutOfBoundsException here. A null bundle still
    // replaces checkOutView but binds nothing.
    override fun showBuyPopUpPlan(bundle: PlansBundle?) {
        mPlansBundle = bundle
        mBottomSheet.setOnSheetBackButtonListener { if(isEnableBack) mBottomSheet.dismissSheet()
        else{
            infoProgressDialog =  InfoProgressTaskDialog.getInstance()
            infoProgressDialog?.show(supportFragmentManager, InfoProgressTaskDialog::class.java.canonicalName)
        }}

        val userCard = mDataRepository.getUser(mPref.getUserId())[0].userCard
        checkOutView = WashCheckOutView(this@WashDetailActivity,WashCheckOutType.SUBSCRIPTION_CHECKOUT)

        bundle?.apply {
        WashDetailsActivityBinder.bindMonthlyPassSubscribeView(
            mBottomSheet, checkOutView, this@apply,
            mPresenter, userCard
        )}
        updateCardNumber(null)

    }

    // Binds the change-pass view with the promo code currently held by checkOutView, so a checkout
    // popup must have been built before this runs.
    override fun showChangePassPopUp(bundle: PlansBundle) {
        bundle.let {
            mPlansBundle = it
            mBottomSheet.setOnSheetBackButtonListener { if(isEnableBack) mBottomSheet.dismissSheet()
            else{
                infoProgressDialog =  InfoProgressTaskDialog.getInstance()
                infoProgressDialog?.show(supportFragmentManager, InfoProgressTaskDialog::class.java.canonicalName)
            }}
            val layoutView =
                LayoutInflater.from(this@WashDetailActivity)
                    .inflate(R.layout.view_change_pass, mBottomSheet, false)
            WashDetailsActivityBinder.bindChangePassView(
                it,
                mBottomSheet,
                layoutView,
                mPresenter,
                checkOutView.getPromoCode()
            )

        }

    }

    // Shows the plan's name and description in the sheet; it needs loaded packages to build
    // anything.
    override fun showUnsubscribeMessage(bundle: PlansBundle) {
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
        mPlansBundle = bundle
        mDetails?.packages?.apply {
            val view: View = LayoutInflater.from(this@WashDetailActivity)
                .inflate(R.layout.view_wash_details_info_message, mBottomSheet, false)
            WashDetailsActivityBinder.bindDescriptionView(
                mBottomSheet,
                view,
                bundle.subscriptionPlan?.name ?: "",
                bundle.subscriptionPlan?.description ?: ""
            )
        }
    }

    // Asks for confirmation before redeeming. Only confirming the dialog makes the presenter
    // redeem the plan's package name, or "" when the package info is missing.
    override fun redeemWashPlan(bundle: PlansBundle) {
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
        bundle.let {
            mPlansBundle = it

            val sender = it.packageInfoInternal?.name ?: ""
            val dialog = ConfirmUseWashDialog.newInstance(sender)
            dialog.setConfirmListener(object : ConfirmUseWashDialog.ConfirmUseWashListener {
                override fun onConfirmWash() {
                    val packageName = bundle.packageInfoInternal?.name ?: ""
                    mPresenter.redeemSubscriptionCode(packageName)
                }
            })
            dialog.show(supportFragmentManager, "ConfirmUseWashDialog")
        }
    }

    // While isEnableBack is false the back key shows the progress dialog and returns without
    // calling super, so the default back handling is skipped.
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
         if(keyCode == KeyEvent.KEYCODE_BACK && !isEnableBack){
             infoProgressDialog =  InfoProgressTaskDialog.getInstance()
             infoProgressDialog?.show(supportFragmentManager, InfoProgressTaskDialog::class.java.canonicalName)
             return false
         }
        return super.onKeyDown(keyCode, event)
    }

    // Shows the bundle's package name and description, each "" when missing, as a description
    // popup.
    override fun showRedeemWashPlan(bundle: PlansBundle) {
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
        bundle.apply {
            mPlansBundle = bundle
            mDetails?.packages?.apply {
                val view: View = LayoutInflater.from(this@WashDetailActivity)
                    .inflate(R.layout.view_wash_details_info_message, mBottomSheet, false)
                val packageInfoName: String? = bundle.packageInfoInternal?.name ?: ""
                val packageInfoDesc: String? = bundle.packageInfoInternal?.description ?: ""
                WashDetailsActivityBinder.bindDescriptionView(
                    mBottomSheet,
                    view,
                    packageInfoName ?: "",
                    packageInfoDesc ?: ""
                )
            }
        }
    }

    // Builds the buy-with-points popup for the package, again guarding back while a purchase runs.
    // The location id defaults to "".
    override fun buyPackageUsePoints(packageInfo: WashDetailsPackageInfoInternal, flag: Boolean) {
        mBottomSheet.setOnSheetBackButtonListener { mBottomSheet.dismissSheet() }
        packageInfo.let {
            mPackageInfo = it
            mDetails?.packages?.apply {
                mBottomSheet.setOnSheetBackButtonListener {
                    if(isEnableBack) mBottomSheet.dismissSheet()
                    else{
                        infoProgressDialog =  InfoProgressTaskDialog.getInstance()
                        infoProgressDialog?.show(supportFragmentManager, InfoProgressTaskDialog::class.java.canonicalName)
                    }
                }
                val view: View = LayoutInflater.from(this@WashDetailActivity)
                    .inflate(R.layout.view_buy_use_points_popup, mBottomSheet, false)
                WashDetailsActivityBinder.bindBuyUsePointsView(
                    mBottomSheet,
                    view,
                    it,
                    mConfirmBtnText,
                    mPresenter,
                    mDetails?.locationId?:""
                )
                updateCardNumber(null)
            }
        }
    }


    // Locks back and shows the progress bar before purchasing the stored package as a DIRECT sale
    // with the current promoCode. When mPackageInfo is null no request is made, and back stays
    // locked until showError or showBottomMessage re-enables it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RequestPurchasePackage?) {
        showProgressBar()
        stateBackButton(false)
        mPackageInfo?.apply {
            val saleType = TransactRequestModel.SaleType.DIRECT.type
            val locationId = mDetails?.locationId?:""
            mPresenter.purchasePackage(this,saleType, locationId, null, this@WashDetailActivity.promoCode )

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEventPlan(event: PurchaseSubscription?) {
    }


    // Fills the shared mPointsInfo for points earned and opens the thank-you screen with the
    // purchase code. Prefix and suffix are reset to "" each time, so values from an earlier
    // purchase never carry over.
    override fun openBuyPackageThankYouScreen(
        data: NWTransactData,
        wash: WashDetailsPackageInfoInternal,
        userPoints: Int,
        pinPadType: LocationDisplayEnum
    ) {
        mPointsInfo.minusPoints = wash.pointsEarned
        mPointsInfo.isPlusPoints = true
        mPointsInfo.userPoints = userPoints
        mPointsInfo.washName = wash.name
        mPointsInfo.suffix = ""
        mPointsInfo.prefix = ""

        val loyaltyData = wash.loyaltyData
        if (loyaltyData != null) {
            // Trimming with it <= ' ' removes leading and trailing spaces and control characters.
            // A type of " custom\n" matches, and with showPrefix 1 and showSuffix 0 only the
            // prefix is copied.
            if (loyaltyData.type.trim { it <= ' ' } == "custom") {
                if (loyaltyData.showPrefix == 1) {
                    mPointsInfo.prefix = loyaltyData.prefix
                }
                if (loyaltyData.showSuffix == 1) {
                    mPointsInfo.suffix = loyaltyData.suffix
                }
            }
        }
        // A normal purchase earns points, so the flag is false and isPlusPoints is true.
        mBuyUsePoints = false

        ThankYouScreenActivity.start(
            this,
            data.getCode(),
            mPointsInfo,
            REQUEST_CODE_PAYMENT_INFO,
            mBuyUsePoints
        )
    }



    // Same as openBuyPackageThankYouScreen but for a purchase paid with points: isPlusPoints is
    // false and mBuyUsePoints is true. The pages are shown again first.
    override fun openBuyUsePointsPackageThankYouScreen(
        data: NWTransactData,
        wash: WashDetailsPackageInfoInternal,
        userPoints: Int,
        pinPadType: LocationDisplayEnum
    ) {
        showPages()
        mPointsInfo.minusPoints = wash.pointsEarned
        mPointsInfo.isPlusPoints = false
        mPointsInfo.userPoints = userPoints
        mPointsInfo.washName = wash.name
        mBuyUsePoints = true
        mPointsInfo.suffix = ""
        mPointsInfo.prefix = ""

        val loyaltyData = wash.loyaltyData
        if (loyaltyData != null) {
            if (loyaltyData.type.trim { it <= ' ' } == "custom") {
                if (loyaltyData.showPrefix == 1) {
                    mPointsInfo.prefix = loyaltyData.prefix
                }
                if (loyaltyData.showSuffix == 1) {
                    mPointsInfo.suffix = loyaltyData.suffix
                }
            }
        }
        ThankYouScreenActivity.start(
            this,
            data.getCode(),
                mPointsInfo,
                REQUEST_CODE_PAYMENT_INFO,
                mBuyUsePoints
            )
    }


    // The dialog reports the user's entry back through onConfirmCodeDialog.
    override fun showConfirmDialog(code: String?) {
        ConfirmationCodeDialog.newInstance(code).show(supportFragmentManager, ConfirmationCodeDialog.TAG)
    }

    // The bundle is stored before the debounce, so even an ignored click updates mPlansBundle.
    override fun openPaymentActivity(flag: Int, bundle: PlansBundle?) {
        bundle?.let {
            mPlansBundle = it
        }
        // Ignore repeated clicks within one second
        if ((SystemClock.elapsedRealtime() - mLastTimeClicked) < 1000) {
            return
        }
        mLastTimeClicked = SystemClock.elapsedRealtime()

        PaymentInfoActivity.startWithResult(this, flag)

    }

    // Stops and clears the camera, closes the sheet and resets the presenter's subscription flag.
    // Brightness is restored before and after.
    override fun dismissBottomSheet() {
        ViewUtils.setLevelBrightness(this)
        recreateCameraView()
        mPresenter.setSubscriptionFlag(false)
        ViewUtils.setLevelBrightness(this)
    }

    // The barcode view is set to null so onResume and later camera starts do not reuse a view from
    // a closed sheet.
    private fun recreateCameraView() {
        CameraController.stopCamera(mDecoratedBarcodeView, mBottomSheet)
        mDecoratedBarcodeView = null
        mBottomSheet.dismissSheet()
    }

    // A null argument changes nothing. A string, even "", is saved as the card mask and then
    // pushed to the views.
    private fun updateCardNumber(cardUpdated: String?) {
        if (cardUpdated != null) {
            mPref.setCardMask(cardUpdated)
            changeCardView(cardUpdated)
        }

    }

    // An empty mask hides the card view held by updateCardStatusModel; a non-empty one is written
    // into checkOutView. With "" and no status model, nothing happens.
    private fun changeCardView(cardUpdated: String) {
        if (updateCardStatusModel != null || cardUpdated.isNotEmpty()) {
            if (cardUpdated.isEmpty()) {
                val view: CardView? = updateCardStatusModel?.getCardNumber()
                view?.setVisibility(View.GONE)
            } else {
                checkOutView.cardMask().setText(cardUpdated)
            }
        }


    }

    // Closes the sheet and shows the confirm-wash thank-you screen. Tab 1 is stored so the next
    // initTabPosition opens the second page.
    override fun thankYouScreenOpen(carWashName: String?) {
        showPages()
        ThankYouScreenActivity.start(
            this,
            REQUEST_CODE_CONFIRM_WASH,
            carWashName
        )
        dismissBottomSheet()
        mPresenter.setTabPosition(1)
    }

    override fun showChangeSubscriptionPopUp(bundle: PlansBundle) {
        showChangePassPopUp(bundle)
    }

    // An empty fragment back stack counts as "alive" here. In that case WashActivity is started
    // with arguments 5 and false before finishing; otherwise the activity just finishes.
    fun onGoBackPressed() {
        if (checkIfWashActivityIsAlive()) {
            WashActivity.start(
                this,
                5,
                false
            )
            finish()
        } else {
            finish()
        }
    }

    // Also reached from showError on a SynchronizedException.
    override fun openWashActivity() {
        finish()
    }

    private fun checkIfWashActivityIsAlive(): Boolean {
        return supportFragmentManager.backStackEntryCount == 0
    }

    // Each of these three dialogs is the same PlanWithoutLocation fragment, carrying a different
    // message under the "subscription behavior" argument key.
    override fun showLocationOffDialog() {
        val planWithoutLocation = PlanWithoutLocation()
        val args = Bundle()
        args.putString("subscription behavior", mLocationIsOff)
        planWithoutLocation.setArguments(args)
        planWithoutLocation.show(fragmentManager, PlanWithoutLocation.TAG)
    }

    override fun showDescriptionDialog() {
        val planWithoutLocation = PlanWithoutLocation()
        val args = Bundle()
        args.putString("subscription behavior", mUsedWashesDEscription)
        planWithoutLocation.setArguments(args)
        planWithoutLocation.show(fragmentManager, PlanWithoutLocation.TAG)
    }

    override fun showLocationFarDialog() {
        val planWithoutLocation = PlanWithoutLocation()
        val args = Bundle()
        args.putString("subscription behavior", mLocationIsFar)
        planWithoutLocation.setArguments(args)
        planWithoutLocation.show(fragmentManager, PlanWithoutLocation.TAG)
    }

    // Needs mItems to have been assigned by a details load whose hours carried days.
    override fun showWorkTime() {
        val view = LayoutInflater.from(this@WashDetailActivity)
            .inflate(R.layout.view_hours_operations, mBottomSheet, false)
        WashDetailsActivityBinder.bindWashSchedule(
            this@WashDetailActivity,
            mBottomSheet,
            view,
            mItems
        )
    }

    // The payment screen opens only when the user agrees in the yes/no dialog.
    override fun onChangeCreditCartClick(cardStatus: Int) {
        val message = getString(R.string.card_change_confirmation_message)
        val title = getString(R.string.information)
        YesNoDialog.newInstance(message, title).setCallBack(object : DialogCallBack {
            override fun agree() {
                startPaymentInfoActivity(cardStatus)
            }

            override fun disagree() {}
        }).show(supportFragmentManager, YesNoDialog.TAG)
    }

    // cardStatus travels as the EXTRA_SHOW_TUTORIALS_PAYMENT_INFO extra, and the screen answers
    // under REQUEST_CODE_PAYMENT_INFO.
    override fun startPaymentInfoActivity(cardStatus: Int) {
        val intent = Intent(this@WashDetailActivity, PaymentInfoActivity::class.java)
        intent.putExtra("EXTRA_SHOW_TUTORIALS_PAYMENT_INFO", cardStatus)
        startActivityForResult(intent, REQUEST_CODE_PAYMENT_INFO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        Log.e(BaseActivity.TAG, "onActivityResult: ")
        // A cancelled result returns before any branch and before super.onActivityResult.
        if (resultCode == Activity.RESULT_CANCELED) return
        if (requestCode == REQUEST_CODE_PAYMENT_INFO) {

            // A missing extra gives null, which leaves the stored card mask unchanged.
            val cardUpdated = data?.getStringExtra("intent_put_card")
            updateCardNumber(cardUpdated)
            if (data != null) {
                // The "delete card" extra hides the mask in the current checkout view.
                if (data.getBooleanExtra("delete card", false)) {
                    checkOutView.cardMaskGone()
                }
            }
        } else if (requestCode == REQUEST_CODE_CONFIRM_WASH) {
            // After the confirm-wash flow the sheet is closed and the presenter's code is cleared.
            dismissBottomSheet()
            mPresenter.updateCode(null)
        } else if (requestCode == 1010) {

            // Subscribes with the stored plan, the location id ("" when unknown), the checkout's
            // submit button and the applied promoCode. Nothing happens when no bundle is stored.
            mPlansBundle?.let {
                val saleType = TransactRequestModel.SaleType.SUBSCRIPTION.getType()
                val id = mDetails?.locationId ?: ""
                val mainButton = checkOutView.submitButton()
                mPresenter.subscribePlan(
                    it,
                    saleType,
                    id,
                    mainButton,
                    promoCode,
                    true
                )

            }
        } else if (requestCode == 1011) {
            // Puts the checkout button into the progress state and also updates the window's touch
            // state through setButtonState.
            checkOutView.submitButton().setButtonState(ButtonStateEnum.STATE_PROGRESS)
            setButtonState(ButtonStateEnum.STATE_PROGRESS, checkOutView.submitButton())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun openInBrowser(address: String) {
        SystemUtils.openInBrowser(this@WashDetailActivity, address)
    }

    override fun openInPhoneBook(number: String) {
        SystemUtils.openPhoneBook(this@WashDetailActivity, number)
    }

    // When Android says a rationale should be shown, permission is requested again with code 200.
    // Otherwise the app settings screen opens with request code 1000, since a plain request may
    // not show a prompt after a permanent denial.
    override fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            PermissionHelper.requestPermissions(this, 200, this, Manifest.permission.CAMERA)
        } else {
            SystemUtils.openAppSettings(this, 1000)
        }
    }

    // Only request 200 is handled. A grant builds the scan screen and a denial builds the
    // camera-forbidden screen, both for the current mCameraPin.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val hasPermission = PermissionHelper.isAllPermissionsGranted(
            grantResults
        )
        if (requestCode == 200 && hasPermission) {
            setCameraScreen()
        } else if (requestCode == 200 && !hasPermission) {
            setForbidCameraScreen()
        }
    }

    override fun cameraScanResultPinPadOne(result: String) {
        mPresenter.setScanResultPinPadOne(result)

    }

    override fun cameraScanResultPinPadFour(result: String) {
        // Scanning is paused while the presenter validates the attendant-pad result.
        mDecoratedBarcodeView?.pause()
        mPresenter.setScanResultPinFour(result)
    }

    // Opens the promo-code entry dialog. The entered code is checked against the single-wash
    // package id or the plan's package id, by the current checkout type, with "" when either is
    // missing.
    override fun openDiscountPopUp() {
        val promoCodeApplyModel = PromoCodeApplyModel(PromoCodeApplyDialogType.CODE_INPUT)
        promoCodeApplyDialog = PromoCodeApplyDialog.newInstance(promoCodeApplyModel)
                .setCheckPromoCodeListener(object : PromoCodeApplyDialog.CheckPromoCodeListener {
                    override fun checkPromoCode(promoCode: String) {
                        var packageId = ""
                        packageId = if (checkOutView.getCheckOutType() == WashCheckOutType.SINGLE_WASH_CHECKOUT) {
                            mPackageInfo?.packageId ?: ""
                        } else {
                            mPlansBundle?.subscriptionPlan?.packageId ?: ""
                        }
                        mPresenter.testPromoCode(promoCode, packageId)

                    }
        })
        promoCodeApplyDialog?.show(supportFragmentManager, "PromoCode Apply Dialog")
    }

    // Closes the entry dialog and shows the validation result with an apply action. The new dialog
    // opens only when the previous dialog reference still has a dialog at this point.
    override fun openValidationPopUp(promoCodeApplyModel: PromoCodeApplyModel) {
        promoCodeApplyDialog?.dismiss()
        if (promoCodeApplyDialog?.getDialog() != null) {
            promoCodeApplyDialog = promoCodeApplyModel.let {
                PromoCodeApplyDialog.newInstance(it)
                        .setApplyPromoCodeListener(object : PromoCodeApplyDialog.ApplyPromoCodeListener {
                            override fun applyPromoCode() {
                                applyDiscount(promoCodeApplyModel)
                            }

                        })
            }
            promoCodeApplyDialog?.show(supportFragmentManager, "PromoCode Apply Dialog")
        }
    }

    // Reopens the dialog for an already applied code, allowing both a new check and removal.
    override fun changeDiscountPopUp(promoCodeApplyModel: PromoCodeApplyModel) {
        promoCodeApplyDialog = promoCodeApplyModel.let {
            PromoCodeApplyDialog.newInstance(it)
                    .setCheckPromoCodeListener(object : PromoCodeApplyDialog.CheckPromoCodeListener {
                override fun checkPromoCode(promoCode: String) {
                    var packageId = ""
                    packageId = if (checkOutView.getCheckOutType() == WashCheckOutType.SINGLE_WASH_CHECKOUT) {
                        mPackageInfo?.packageId ?: ""
                    } else {
                        mPlansBundle?.subscriptionPlan?.packageId ?: ""
                    }
                    mPresenter.testPromoCode(promoCode, packageId)
                }
            }).setRemovePromoCodeListener(object : PromoCodeApplyDialog.RemovePromoCodeListener {
                override fun removePromoCode() {
                    this@WashDetailActivity.removePromoCode()
                }
            })
        }
        promoCodeApplyDialog?.show(supportFragmentManager, "PromoCode Apply Dialog")
    }

    // Removes the discount from the checkout view and closes the dialog.
    internal fun removePromoCode() {
        checkOutView.removePromoCode()
        promoCodeApplyDialog?.dismiss()
    }
    // For example, a subscription checkout with type CODE_INPUT and persistence 3 is reshown as
    // FIXED_TERM_INFO. Applying from that dialog calls back here, and since the type is now
    // FIXED_TERM_INFO the else branch applies it. A single-wash checkout, or persistence 0,
    // applies the code directly.
    private fun applyDiscount(promoCodeApplyModel: PromoCodeApplyModel) {
        // A fixed-term promo code on a subscription is first shown as info before it is applied
        if (checkOutView.getCheckOutType() == WashCheckOutType.SUBSCRIPTION_CHECKOUT
            && promoCodeApplyModel.type != PromoCodeApplyDialogType.FIXED_TERM_INFO
                && promoCodeApplyModel.persistence > 0
        ) {
            promoCodeApplyDialog?.dismiss()
            promoCodeApplyModel.type = PromoCodeApplyDialogType.FIXED_TERM_INFO
            promoCodeApplyDialog = promoCodeApplyModel.let {
                PromoCodeApplyDialog.newInstance(it)
                        .setApplyPromoCodeListener(object : PromoCodeApplyDialog.ApplyPromoCodeListener {
                            override fun applyPromoCode() {
                                applyDiscount(promoCodeApplyModel)
                            }
                        })
            }
            promoCodeApplyDialog?.show(supportFragmentManager, "PromoCode Apply Dialog")
        } else {
            // This is the only place promoCode is assigned. The purchase event and the 1010 result
            // both read it; it stays null when no discount was applied.
            promoCode = promoCodeApplyModel.title
            checkOutView.applyDiscount(promoCodeApplyModel)
            promoCodeApplyDialog?.dismiss()
        }
    }


    // A null state is ignored.
    override fun promoCodeNewState(state: PromoCodeInput.PromoCodeState?) {
        state?.let { promoCodeApplyDialog?.promoCodeNewState(it) }
    }


    // Opens ConfirmWashActivity with mode 4 when mShowDescription is set and 2 otherwise, awaiting
    // REQUEST_CODE_CONFIRM_WASH.
    override fun openConfirmWashActivity(
        codeStatus: PinPadFourCodeStatusEnum,
        result: String
    ) {
        if (mShowDescription) {
            val startIntent = ConfirmWashActivity.start(
                this,
                4,
                mShowDescription,
                result, codeStatus
            )
            startActivityForResult(startIntent, REQUEST_CODE_CONFIRM_WASH)
        } else {
            val startIntent = ConfirmWashActivity.start(
                this,
                2,
                mShowDescription,
                result,
                    codeStatus
                )
            startActivityForResult(startIntent, REQUEST_CODE_CONFIRM_WASH)
        }
    }


    // Chooses the next screen from the validation response code. QUEUED opens the busy screen and
    // ACTIVATED the activated screen, each with mode 4 or 2 from the mShowDescription parameter.
    // Any other code, or null data, starts nothing.
    fun openControllerNextActivity(
        response: NWQrValidatorResponse,
        mShowDescription: Boolean,
        context: Context
    ) {
        if (response.data == null) {
            return
        }

        var intent: Intent? = null
        if (UserWashStatus.QUEUED.type == response.data.code) {
            intent = if (mShowDescription) {
                WashBusyActivity.createWashBusyActivity(
                    context,
                    4,
                    ""
                )
            } else {
                WashBusyActivity.createWashBusyActivity(
                    context,
                    2,
                    ""

                )
            }
        } else if (UserWashStatus.ACTIVATED.type == response.data.code) {
            intent = if (mShowDescription) {
                WashActivatedActivity.createWashActivatedActivity(
                    context,
                    4,
                    ""
                )
            } else {
                WashActivatedActivity.createWashActivatedActivity(
                    context,
                    2,
                    ""
                )
            }
        }
        if (intent != null) {
            startActivityForResult(intent, REQUEST_CODE_CONFIRM_WASH)
        }
    }

    // A successful attendant-pad validation goes straight to the confirm screen as CODE_VERIFIED.
    override fun onSuccessPinPadFour(request: NWQrValidatorResponse, scanResult: String) {
        openConfirmWashActivity(PinPadFourCodeStatusEnum.CODE_VERIFIED, scanResult)
    }

    override fun setScanErrorMessagePinOne(flag: Boolean) {
        if (flag) {
            showErrorDialog(mWrongQR)
        }

    }

    // Shown only when a scan view exists. Scanning pauses until OK resumes it; dismissing the
    // dialog any other way leaves it paused.
    private fun showErrorDialog(message: String) {
        if (mDecoratedBarcodeView != null) {
            mDecoratedBarcodeView?.pause()
            ErrorOkDialog.newInstance(message).setCallBack(
                    object : DialogCallBack {
                        override fun agree() {
                            mDecoratedBarcodeView?.resume()
                        }

                        override fun disagree() {}
                    })
                    .show(
                            supportFragmentManager,
                            YesNoDialog.TAG
                    )
        }

    }

    // The PermissionHelper callback for a granted camera permission builds the same scan screen as
    // a granted request-200 result.
    override fun permissionsGranted(permission: String) {
        if (permission == Manifest.permission.CAMERA) {
            setCameraScreen()
        }
    }

    override fun setCurrentPage(position: Int) {
        mStartTabPosition = position
    }

    // Closes the sheet, then opens the thank-you screen with mode 4 or 2 from mShowDescription and
    // an empty name.
    override fun startThankYouScreen() {
        dismissBottomSheet()
        if (mShowDescription) {
            ThankYouScreenActivity.start(
                this,
                4,
                ""
            )

        } else {
            ThankYouScreenActivity.start(
                this,
                2,
                ""
            )
        }

    }

    // Passes the entered code from ConfirmationCodeDialog on to the presenter.
    override fun onConfirmCodeDialog(code: String) {
        mPresenter.confirmCodeEvent(code)
    }


    // Re-enables back and closes the progress dialog, since a purchase or redeem has finished,
    // then shows how the code is to be used at this location's display type.
    override fun showBottomMessage(
        pinPadType: LocationDisplayEnum?,
        showSubscription: Boolean,
        code: String?,
        productName: String?
    ) {

        stateBackButton(true)
        dismissInfoProgressDialog()
        mShowDescription = showSubscription
        var purchasedWashName = ""
        // The name comes from the first source present: productName, the stored package, the
        // stored plan's package, then the wash name. For example, with productName and
        // mPackageInfo null and a plan package named "X", the name is "X".
        purchasedWashName = if (productName != null) {
            productName
        } else if (mPackageInfo != null) {
            mPackageInfo?.name ?: ""
        } else if (mPlansBundle != null) {
            mPlansBundle?.packageInfoInternal?.name ?: ""
        } else {
            mDetails?.name ?: ""
        }

        when (pinPadType) {
            // The camera types only record the pin type and ask for permission. The scan screen
            // itself is built once the result arrives in onRequestPermissionsResult or
            // permissionsGranted.
            LocationDisplayEnum.CONTROLLER -> {
                mCameraPin = LocationDisplayEnum.CONTROLLER
                PermissionHelper.requestPermissions(this, 200, this, Manifest.permission.CAMERA)
            }
            // Non-camera types render the code directly into the sheet.
            LocationDisplayEnum.DIGITS -> WashDetailsActivityBinder.showTextCodeView(
                    mPresenter as PopUpBind
            , mBottomSheet
            , LayoutInflater.from(this@WashDetailActivity).inflate(
                    R.layout.view_text_qr_code,
                    mBottomSheet,
                    false
            )
            , mDetails
            , purchasedWashName
            , showSubscription
            , code)
            LocationDisplayEnum.ATTENDANT -> {
                mCameraPin = LocationDisplayEnum.ATTENDANT
                PermissionHelper.requestPermissions(this, 200, this, Manifest.permission.CAMERA)
            }
            LocationDisplayEnum.QR -> WashDetailsActivityBinder.showImageCodeView(
                    mPresenter as PopUpBind
            , mBottomSheet
            , LayoutInflater.from(this@WashDetailActivity).inflate(
                    R.layout.view_image_qr_code,
                    mBottomSheet,
                    false
            ),
                    ViewUtils.createCameraDescriptionPurchased(
                            mDetails,
                            this@WashDetailActivity,
                            purchasedWashName
                    ),
                    showSubscription
            , mPref.getWashId()
            , code)
            LocationDisplayEnum.BARCODE -> WashDetailsActivityBinder.showImageBarcodeView(
                    mPresenter as PopUpBind
            , mBottomSheet
            , LayoutInflater.from(this@WashDetailActivity).inflate(
                    R.layout.view_barcode,
                    mBottomSheet,
                    false
            )
            , mDetails
            , purchasedWashName
            , showSubscription
            , code, this)
            // With no display type, no view is shown, although back and mShowDescription have
            // already been updated.
            null -> {}
        }
    }

    // Starts the current camera view, then replaces mDecoratedBarcodeView with the view built for
    // the pin type. For pin types other than CONTROLLER and ATTENDANT the old view is kept.
    private fun setCameraScreen() {
        CameraController.startCameraView(mDecoratedBarcodeView, mBottomSheet)
        if (mCameraPin == LocationDisplayEnum.CONTROLLER ){
            val layoutView: View = layoutInflater.inflate(R.layout.view_camera_qr_scan_pin_one, mBottomSheet, false)
            // The same name fallback as showBottomMessage but without productName or the wash
            // name, ending at "".
            val name = if (mPackageInfo != null) {
                mPackageInfo?.name ?: ""
            } else {
                mPlansBundle?.packageInfoInternal?.name ?: ""
            }
            mDecoratedBarcodeView = WashDetailsActivityBinder.showCameraViewPinPadOne(
                    mPresenter as PopUpBind
            , mBottomSheet
            , layoutView,
                    ViewUtils.createCameraDescriptionPurchased(
                            mDetails,
                            this@WashDetailActivity,
                            name
                    ),
                    mShowDescription
            )
        }
        else if(mCameraPin == LocationDisplayEnum.ATTENDANT) {
            mDecoratedBarcodeView = WashDetailsActivityBinder.showCameraViewPinPadFour(
                    mPresenter as PopUpBind
            , mBottomSheet,
                    layoutInflater.inflate(R.layout.view_camera_qr_scan_pin_four, mBottomSheet, false),mPref.getWashAddress()
                    , mShowDescription
            )
        }
    }

    // Builds the camera-forbidden screen for the recorded pin type; other types show nothing. The
    // error view id checked in onStart belongs to these layouts.
    private fun setForbidCameraScreen() {
        if (mCameraPin == LocationDisplayEnum.CONTROLLER) {
           val layoutView = LayoutInflater.from(this@WashDetailActivity)
                    .inflate(R.layout.view_camera_forbid_pin1, mBottomSheet, false)
            val name = if (mPackageInfo != null) {
                mPackageInfo?.name ?: ""
            } else {
                mPlansBundle?.packageInfoInternal?.name ?: ""
            }
            WashDetailsActivityBinder.showCameraErrorViewPinOne(
                    mPresenter as PopUpBind
            , mBottomSheet
            , layoutView,
                    ViewUtils.createCameraDescriptionPurchased(
                            mDetails,
                            this@WashDetailActivity,
                            name
                    ),
                    mShowDescription
            )

        } else if (mCameraPin == LocationDisplayEnum.ATTENDANT) {
            WashDetailsActivityBinder.showCameraErrorViewPinFour(mPresenter as PopUpBind, mBottomSheet,
                    (LayoutInflater.from(this@WashDetailActivity)
                            .inflate(R.layout.view_camera_forbid_pin4, mBottomSheet, false)),mPref.getWashAddress()
                    , mShowDescription
            )
        }
    }

    // Only a response whose qrType is the controller display type moves on. Anything else shows
    // the wrong-code popup and restarts the camera.
    override fun onSuccess(request: NWQrValidatorResponse) {
        if (request.data != null
            && LocationDisplayEnum.CONTROLLER.displayType == request.data.qrType
        ) {

                openControllerNextActivity(request, mShowDescription, this);

        } else {
            showPopUp(mWrongQR, true)
            CameraController.startCameraView(mDecoratedBarcodeView, mBottomSheet)

        }
    }

    // Network errors become a formatted dialog that pauses scanning until OK. Other errors show
    // the generic popup and resume scanning right away.
    override fun onError(throwable: Throwable) {
        if (throwable is RXNetworkException) {
            showErrorDialog(
                ValidateExpiredException.validateException(
                    mWashExpl,
                    mAtString,
                    throwable as RXNetworkException
                )
            )

        } else {
            showPopUp(mError, true)
            mDecoratedBarcodeView?.resume()
        }
    }

    // Agreeing closes the scan sheet, clears the presenter's code and restores brightness;
    // disagreeing keeps the scan open.
    override fun showCloseScanDialog() {
        YesNoDialog.newInstance(
            R.string.close_scan_dialog_title,
            R.string.close_scan_dialog_message
        ).setCallBack(object : DialogCallBack {
            override fun agree() {
                dismissBottomSheet()
                mPresenter.updateCode(null)
                ViewUtils.setLevelBrightness(this@WashDetailActivity)
            }

            override fun disagree() {}
        }).show(supportFragmentManager, YesNoDialog.TAG)
    }

    override fun useSubscriptionCode() {
        mPresenter.subscriptionCode
    }

    // The same location only switches to the first page; a different id opens a new detail
    // activity for it.
    override fun openWashDetail(locationId: String) {
        if (locationId == mDetails?.locationId) {
            if (mViewPager.getCurrentItem() != 0) {
                mViewPager.setCurrentItem(0)
            }
        } else {
            openWashDetailActivity(locationId)
        }
    }

    // Passes the chosen code, display type, transaction id and product name from NearestWashDialog
    // to the presenter.
    override fun useCode(
        washCode: String,
        pinpadType: LocationDisplayEnum,
        transactionId: String,
        productName: String
    ) {
        mPresenter.washCar(washCode, pinpadType, transactionId, productName)
    }

    // Skipped while the sheet is open. A dialog already under the same tag, owned by this
    // activity, is dismissed first so only one is shown.
    override fun openNearestWashDialog(dialog: NearestWashDialog) {
        if (mBottomSheet.isSheetShowing()) {
            return
        }
        val oldFragment: Fragment? =
            supportFragmentManager.findFragmentByTag(NearestWashDialog.TAG)
        if (oldFragment != null && oldFragment.activity === this && oldFragment is NearestWashDialog) {
            val newFragment: NearestWashDialog = oldFragment
            newFragment.dismiss()
        }
        mWashDialog = dialog
        dialog.show(supportFragmentManager, NearestWashDialog.TAG)
    }

    private fun openWashDetailActivity(locationId: String) {
        start(this@WashDetailActivity, locationId)
    }

    // INVISIBLE keeps the container's layout space; the pager is not shown by this call.
    override fun hideProgressBar() {
        mProgressBarContainer.setVisibility(View.INVISIBLE)
    }

    // Applies the button state to the promo dialog's window. On STATE_FINISH the not-touchable
    // flag is also cleared so the dialog accepts touches again.
    override fun setButtonDialogState(state: ButtonStateEnum) {
        promoCodeApplyDialog?.apply {
            SystemUtils.allowUserInteraction(state, window)
            if (state == ButtonStateEnum.STATE_FINISH) window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            setButtonState(state)
        }
    }

    // The window's touch state is updated even when the button is null; only the button update is
    // skipped.
    override fun setButtonState(state: ButtonStateEnum?, button: MainButton?) {
        SystemUtils.allowUserInteraction(state, window)
        if (!NonNullChecker.checkNotNull(button)) {
            return
        }
        button?.setButtonState(state)

    }

    override fun enableUserTouch() {
        SystemUtils.enableUserTouch(window)
    }

    override fun showProgressBar() {
        mViewPager.setVisibility(View.GONE)
        mProgressBarContainer.setVisibility(View.VISIBLE)
    }

    override fun showPages() {
        mProgressBarContainer.visibility = View.INVISIBLE
        mViewPager.visibility = View.VISIBLE
    }


    // dismissAllowingStateLoss allows this to run from onPause without throwing when state has
    // already been saved.
    private fun dismissNearestWashDialog() {
        mWashDialog?.dismissAllowingStateLoss()
        mWashDialog = null
    }

    // The start overloads write literal keys equal to EXTRA_SEARCH, PUT_TAB_POSITION and
    // PUT_LOCATION_ID, so changing a constant means changing the matching literal too.
    companion object {

        private const val EXTRA_SEARCH = "search extra"
        /**
         * Number of pages given to PackagesPagerAdapters.
         */
        private const val PACKAGES =2
        private const val PUT_TAB_POSITION = "put_tab_position"

        /**
         * onActivityResult also handles the literal codes 1010 and 1011, and
         * requestCameraPermission uses 1000 for the settings screen.
         */
        private const val REQUEST_CODE_PAYMENT_INFO = 1
        private const val REQUEST_CODE_CONFIRM_WASH = 3

        const val PUT_LOCATION_ID = "put_location_id"

        /**
         * With no extras the activity starts on tab 0 with a null bundle and a null location id.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, WashDetailActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, bundle: SearchWashBundle) {
            val intent = Intent(context, WashDetailActivity::class.java)
            intent.putExtra("search extra", bundle)
            context.startActivity(intent)
        }


        @JvmStatic
        fun start(context: Context, tabPosition: Int) {
            context.startActivity(Intent(context, WashDetailActivity::class.java).apply {
                putExtra(
                    "put_tab_position",
                    tabPosition
                )
            })
        }


        /**
         * The location id arrives in onCreate, or in onNewIntent when the existing instance is
         * reused.
         */
        @JvmStatic
        fun start(context: Context, locationId: String) {
            context.startActivity(Intent(context, WashDetailActivity::class.java).apply {
                putExtra(
                    "put_location_id",
                    locationId
                )
            })
        }

    }
}
