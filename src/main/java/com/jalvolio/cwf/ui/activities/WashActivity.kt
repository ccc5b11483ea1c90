/*
 * Runs the main screen: bottom navigation swaps the wash-tab, search, codes and account fragments,
 * and a bottom sheet shows a wash code as a QR image, barcode, digits or a camera scanner, chosen
 * by LocationDisplayEnum. User actions go to WashMainPresenter, which answers through
 * IWashActivityView callbacks such as syncSuccess, showBottomMessage, onSuccess and onError.
 * washCar and redeemWash store the transaction ids, product name and subscription flag that the
 * sheet and scan callbacks read later. Location access goes permission request, settings check,
 * then tracking service, and most failures fall back to LocationOffFragment.
 * Prefs.previousController and TabStateHandler decide which fragment or tab is restored.
 */
package com.jalvolio.cwf.ui.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.content.impl.local.DataRepository
import com.jalvolio.cwf.databinding.ActivityWashBinding
import com.jalvolio.cwf.dialogs.ConfirmUseWashDialog
import com.jalvolio.cwf.dialogs.ConfirmationCodeDialog
import com.jalvolio.cwf.dialogs.DialogCallBack
import com.jalvolio.cwf.dialogs.ErrorOkDialog
import com.jalvolio.cwf.dialogs.InfoProgressTaskDialog
import com.jalvolio.cwf.dialogs.InformativeDialog
import com.jalvolio.cwf.dialogs.LoginPromoCodeDialog
import com.jalvolio.cwf.dialogs.NearestWashDialog
import com.jalvolio.cwf.dialogs.YesNoDialog
import com.jalvolio.cwf.enums.LocationDisplayEnum
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum
import com.jalvolio.cwf.models.internal_models.CountedPurchasesBundle
import com.jalvolio.cwf.models.internal_models.PlansBundle
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse
import com.jalvolio.cwf.models.network_models.UserPurchasePackage
import com.jalvolio.cwf.services.LocationNotificationService
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.factory.WashDetailsActivityBinder
import com.jalvolio.cwf.ui.fragments.LocationOffFragment
import com.jalvolio.cwf.ui.fragments.MonthlyPassFragment
import com.jalvolio.cwf.ui.fragments.MyAccountFragment
import com.jalvolio.cwf.ui.fragments.MyCodesFragment
import com.jalvolio.cwf.ui.fragments.SearchWashFragment
import com.jalvolio.cwf.ui.fragments.SyncFragment
import com.jalvolio.cwf.ui.fragments.WashNowFragment
import com.jalvolio.cwf.ui.listeners.IWashActivityView
import com.jalvolio.cwf.ui.listeners.RefreshLayoutEnableListener
import com.jalvolio.cwf.ui.presenters.WashMainPresenter
import com.jalvolio.cwf.ui.presenters.WashViewCamera
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.AppConstants
import com.jalvolio.cwf.util.Logger
import com.jalvolio.cwf.util.PermissionHelper
import com.jalvolio.cwf.util.SystemUtils
import com.jalvolio.cwf.util.ViewUtils
import com.jalvolio.cwf.util.api_interfaces.Api
import com.jalvolio.cwf.util.camera.CameraController
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.events.CloseMainActivityEvent
import com.jalvolio.cwf.util.events.CloseSignUpActivityEvent
import com.jalvolio.cwf.util.events.CloseWashActivity
import com.jalvolio.cwf.util.handlers.TabStateHandler
import com.jalvolio.cwf.util.trackers.LocationTracker
import com.jalvolio.cwf.util.validators.LocationTypeValidator
import com.jalvolio.cwf.util.validators.ValidateExpiredException
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Main screen hosting the wash, search, codes and profile tabs, the bottom sheet code views
 * and the location permission and settings handling.
 */
class WashActivity : BaseActivity(), PermissionHelper.PermissionsChecker, IWashActivityView,
    WashViewCamera, BottomNavigationView.OnNavigationItemSelectedListener,
    MonthlyPassFragment.OnSubscriptionInfoListener, NearestWashDialog.UseCodeListener,
    NearestWashDialog.OpenWashDetailListener, NearestWashDialog.UseSubscriptionListener,
    RefreshLayoutEnableListener, ConfirmationCodeDialog.ConfirmPressListener,
    LoginPromoCodeDialog.MessageWasRead {

    @Inject
    lateinit var mApi: Api

    /**
     * Used in onActivityResult to read the GPS and network provider state and to restart tracking
     * after the user returns from another screen.
     */
    @Inject
    lateinit var mLocationTracker: LocationTracker

    @Inject
    lateinit var mRepository: DataRepository

    /**
     * Created in onCreate and disposed in onDestroy, so it lives for exactly one activity
     * instance.
     */
    private var mDisposable: CompositeDisposable? = null

    @Inject
    lateinit var mLogger: Logger

    /**
     * Registered in onCreate so that closeActivity receives CloseWashActivity events. It is also
     * used to post the close events for the main and sign-up screens.
     */
    @Inject
    lateinit var mEventBus: EventBus

    /**
     * Shared preferences read throughout: userId gates access, previousController steers
     * navigation, and washAddress and washId feed the code views. The tracking-consent flag
     * decides whether the location info dialog and the service start run.
     */
    @Inject
    lateinit var mPref: Prefs

    /**
     * Handed to the barcode and digits sheet views as the wash the code belongs to.
     */
    @Inject
    lateinit var mNearestWash: WashDetailsDataInternal

    @Inject
    lateinit var mUserPurchasePackage: UserPurchasePackage

    /**
     * Assigned through WashActivity$$PresentersBinder rather than by Dagger, so it is only usable
     * after the base activity has bound presenters.
     */
    @InjectPresenter
    lateinit var mPresenter: WashMainPresenter

    /**
     * Set when the location permission is denied, so later onStart calls in the same visible
     * session skip another prompt. onStop clears it, so the check runs again after the screen has
     * been fully hidden.
     */
    private var mRequested: Boolean = false

    /**
     * Scanner view returned by setCameraScreen. Error dialogs pause and resume it, onResume
     * restarts it, and onPause stops it and drops the reference.
     */
    private var mDecoratedBarcodeView: DecoratedBarcodeView? = null

    /**
     * Codes-tab hint tooltip; destroyToolTip dismisses it before most screen changes so it never
     * floats over another tab.
     */
    private var mTooltip: SimpleTooltip? = null
    /**
     * Set in onPause when the sheet was open at that moment, and cleared by dismissBottomSheet.
     */
    private var mBottomSheetActive: Boolean = false
    /**
     * Product name shown on the barcode and digits views; written by washCar, redeemWash and
     * useCode before the presenter opens the sheet.
     */
    private var mProductName = ""
    /**
     * Single transaction id used by the scan callbacks when the scanned code is a subscription
     * code. Only washCar sets it, and dismissBottomSheet does not clear it.
     */
    private var mTransactionId: String? = null
    /**
     * Transaction ids used by the scan callbacks for non-subscription codes. washCar makes it a
     * one-element list, redeemWash copies the caller's list, and dismissBottomSheet resets it to
     * empty rather than null.
     */
    private var mTransactionIds: ArrayList<String>? = null
    /**
     * Subscription flag. It picks 4 or 2 for the thank-you and confirm screens, is passed to every
     * code view, and selects which transaction id the scan callbacks send.
     */
    private var mShowDescription: Boolean = false
    /**
     * Layout id of the code view last put in the sheet. The sheet-dismissed listener in onCreate
     * skips its navigation when this is the info-message layout, and the camera branches of
     * showBottomMessage leave it unchanged.
     */
    private var mUnchangedView: Int = 0
    /**
     * ATTENDANT or CONTROLLER, stored by showBottomMessage so that the camera permission callbacks
     * know which scanner or forbidden layout to inflate. Null means neither screen is built.
     */
    private var mCameraPin: LocationDisplayEnum? = null

    /**
     * Only set by openNearestWashDialog and cleared by dismissNearestWashDialog, which onPause
     * calls.
     */
    private var mWashDialog: NearestWashDialog? = null
    private var informativeDialog: InformativeDialog? = null
    private var errorOkDialog: ErrorOkDialog? = null
    /**
     * Reassigned from InfoProgressTaskDialog.getInstance each time back is pressed while back is
     * disabled; the dismiss helpers keep the reference.
     */
    private var infoProgressDialog: InfoProgressTaskDialog? = null

    lateinit var binding: ActivityWashBinding

    /**
     * False while an error dialog from showErrorDialog is open. onSuccess drops a validation
     * result while it is false, so the screen does not leave under the dialog. Either dialog
     * button sets it true again.
     */
    private var hasNextScreen: Boolean = true

    @kotlin.annotation.Retention(AnnotationRetention.BINARY)
    annotation class CodeStatus

    /**
     * Ensures the approximate-location dialog appears at most once per activity instance, even
     * though both checkLocationSettings and the permission result can reach it.
     */
    private var limitLocationDialogShown = false

    /**
     * Order matters: the binding must be set before listeners are attached, and injection must run
     * before mEventBus, mPref or mPresenter are used below.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWashBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        getComponent().inject(this)
        mEventBus.register(this)
        mDisposable = CompositeDisposable()
        // Posts close events for the main and sign-up screens, so any screen subscribed to them
        // can finish once this screen exists.
        mEventBus.post(CloseMainActivityEvent())
        mEventBus.post(CloseSignUpActivityEvent())
        // Neither start overload writes EXTRA_CODE_STATUS, so this is null unless the launching
        // intent was built elsewhere. onNewIntent repeats the call for reused instances.
        mPresenter.setPurchaseCode(intent.getStringExtra(EXTRA_CODE_STATUS))
        val showLocationDialog = intent.getBooleanExtra(EXTRA_SHOW_FIRST_LOCATION_DIALOG, false)
        // Runs each time the sheet closes. Unless the info-message view was showing, it returns to
        // the screen recorded in previousController and stops the camera. Here previousController
        // is compared with canonical class names, while the rest of the class compares simple
        // names.
        binding.washActivityBottomsheet.addOnSheetDismissedListener {
            if (mUnchangedView != R.layout.view_wash_details_info_message) {
                // Relaunches the wash detail screen and finishes this one, so closing a code
                // opened from details lands back there.
                if (WashDetailActivity::class.java.canonicalName == mPref.previousController) {
                    WashDetailActivity.start(this@WashActivity)
                    finish()
                } else if (MyCodesFragment::class.java.canonicalName == mPref.previousController) {
                    val codesFragment = MyCodesFragment.newInstance()
                    showFragment(codesFragment)
                }
                CameraController.stopCamera(mDecoratedBarcodeView, binding.washActivityBottomsheet)
                dismissPopUpMessage()
            }
        }
        binding.washNowBottomBar.setOnNavigationItemSelectedListener(this)
        mPresenter.sandBoxSubscribe()
        // The flag is true only when the first start overload was called with
        // showFirstLocationDialog set; otherwise the regular nearest-wash dialog request is made.
        if (showLocationDialog) {
            mPresenter.getFirstNearestWashDialog() //Display wash dialog after login
        } else {
            mPresenter.getNearestWashDialog()
        }
        // Pull-to-refresh asks the presenter to reload. The spinner is stopped by stopRefreshing,
        // called from syncSuccess or onError.
        binding.washActivityRefreshLayout.setOnRefreshListener { mPresenter.refreshData() }
        binding.washActivityRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                this,
                R.color.colorPrimary
            )
        )
        // Default back handling for the sheet. redeemWash, showErrorDialog and the description
        // views reinstall a listener that also clears the purchase code and transaction ids.
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            binding.washActivityBottomsheet.dismissSheet()
        }

        // Skipped on recreation, so a rotation does not replay the last-wash dialog or the code
        // carried in the intent extras.
        if (savedInstanceState == null) {
            initAdditionalData()
        }
        // The notification result handler then goes on to the location permission check.
        checkNotificationPermission()
    }

    override fun removeAndCheckNextMessage() {
        mPresenter.removeAndCheckNextMessage()
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older devices
     * skip the request.
     */
    private fun checkNotificationPermission(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            checkPermission(Manifest.permission.POST_NOTIFICATIONS)
        }
    }


    /**
     * Requests only the permissions that are currently denied, all under
     * NOTIFICATION_PERMISSION_CODE whatever they are. Example: POST_NOTIFICATIONS denied gives
     * {POST_NOTIFICATIONS=1}, so a one-element array is requested. If nothing is denied no request
     * is made, and no result callback follows.
     */
    private fun checkPermission(vararg permissions: String) {
        val checkPermissionStatusHashMap = validatePermissionStatus(listOf(*permissions))
        val permissionsToRequest = LinkedHashMap<String, Int>()

        for ((key, value) in checkPermissionStatusHashMap) {
            // 1 marks a permission that still has to be requested
            if (value == 1) permissionsToRequest[key] = value
        }
        if (permissionsToRequest.keys.isNotEmpty()) {
            // Copies the keys in map order into the String array that requestPermissions expects.
            var events = ArrayList<String>(permissionsToRequest.size)
            for (entry in permissionsToRequest.entries) {
                events.add(entry.key)
            }
            val arrayPermission = events.toTypedArray()

            requestPermissions(arrayPermission, AppConstants.NOTIFICATION_PERMISSION_CODE)

        }
    }

    /**
     * Maps each permission to 1 when denied and to 3 otherwise. It is a HashMap, so the caller
     * sees the permissions in hash order, not in input order.
     */
    private fun validatePermissionStatus(permissionList: List<String>): Map<String, Int> {
        val checkPermissionStatusHashMap = HashMap<String, Int>()
        for (permissionItem in permissionList) {
            val permissionStatusItem = checkSelfPermission(permissionItem)
            if (permissionStatusItem == PackageManager.PERMISSION_DENIED)
                checkPermissionStatusHashMap[permissionItem] = 1
            else
                checkPermissionStatusHashMap[permissionItem] = 3
        }

        return checkPermissionStatusHashMap


    }


    /**
     * Intent extra keys and launch helpers. Both start overloads write the camera-show extra, but
     * only one writes the tab extras or the first-dialog flag.
     */
    companion object {

        const val SCANE_CODE_CAMERA_OPEN_ONE_STEP = 1
        const val DEFAULT_DISPLAY_CODE_ONE = 2
        const val NOT_CAMERA_MESSAGE = 5
        const val GENERATE_QR_CODE = 0

        const val  DEFAULT_DISPLAY_CODE_TWO = 3

        private const val EXTRA_INTENT_CAMERA_SHOW = "EXTRA_INTENT_CAMERA_SHOW"
        private const val EXTRA_TAB_POSITION = "Tab position"
        private const val EXTRA_USE_TAB_POSITION = "Use tab position"
        private const val EXTRA_CODE_STATUS = "extra_code_status"
        /**
         * Read in onCreate to choose between the first and the regular nearest-wash dialog.
         */
        private const val EXTRA_SHOW_FIRST_LOCATION_DIALOG = "first log in"

        /**
         * Start this activity.
         * @param context the context.
         * @param showStatus value stored in the camera show extra.
         * @param showFirstLocationDialog whether the first nearest wash dialog is requested.
         */
        @JvmStatic
        fun start(
            context: Context,
            showStatus: Int,
            showFirstLocationDialog: Boolean
        ) {
            // Starts a new WashActivity without extra flags, carrying the first-login dialog flag
            // that onCreate reads.
            val intent = Intent(context, WashActivity::class.java)
            intent.putExtra(EXTRA_INTENT_CAMERA_SHOW, showStatus)
            intent.putExtra(EXTRA_SHOW_FIRST_LOCATION_DIALOG, showFirstLocationDialog)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(
            context: Context,
            showStatus: Int,
            tabPosition: Int) {
            // Variant for returning to a given tab. FLAG_ACTIVITY_CLEAR_TOP removes activities
            // above an existing WashActivity in the task instead of stacking another copy on top.
            val intent = Intent(context, WashActivity::class.java)
            intent.putExtra(EXTRA_INTENT_CAMERA_SHOW, showStatus)
            intent.putExtra(EXTRA_TAB_POSITION, tabPosition)
            intent.putExtra(EXTRA_USE_TAB_POSITION, true)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /** Request code used when starting [ConfirmWashActivity]. */
        const val REQUEST_CODE_CONFIRM_WASH = 3
    }

    /**
     * Bridges the nullable-id view callback to the overload below. The `!!` makes a non-null
     * messageId a precondition.
     */
    override fun showMessageDialog(title: String, content: String, messageId: Long?) {
        showMessageDialog(title, content, messageId!!)
    }

    /**
     * A reused instance receives the new intent here instead of onCreate, so the purchase code is
     * refreshed the same way.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        mPresenter.setPurchaseCode(intent.getStringExtra(EXTRA_CODE_STATUS))
    }

    /**
     * Runs on every return to the foreground. The presenter first checks the current code, then
     * the camera and location permissions are rechecked.
     */
    override fun onStart() {
        super.onStart()
        mPresenter.checkCode()
        // When the forbidden-camera container is on screen, the camera permission is asked for
        // again. A grant then leads to the scanner through permissionsGranted or
        // onRequestPermissionsResult.
        if (findViewById<LinearLayout>(R.id.view_camera_forbid_error_container)!=null) {
            PermissionHelper.requestPermissions(
                this,
                AppConstants.CAMERA_PERMISSION_CODE, this,
                Manifest.permission.CAMERA
            )
        }
        val id = binding.washNowBottomBar.selectedItemId

        // Records the search tab under its simple class name, the form that syncSuccess and
        // showOffLocationFrag compare against.
        if (id == R.id.bottom_navigation_search) {
            mPref.previousController = SearchWashFragment::class.java.simpleName
        }
        // The profile tab needs no location. Other tabs check it unless the user already denied it
        // during this start.
        if (id != R.id.bottom_navigation_profile) {
            if (mRequested) {
                return
            }
            checkLocationPermissions()

        }
    }

    /**
     * Both fine and coarse permission must be granted to go straight to the settings check;
     * otherwise both are requested and onRequestPermissionsResult continues the flow.
     */
    private fun checkLocationPermissions() {
        if (checkIfLocationPermissionEnabled()) {
            checkLocationSettings()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Reapplies brightness and brings back the last tab. The wash tab is not reselected here;
     * showLocationDialog and syncSuccess handle it after the location checks.
     */
    override fun onResume() {
        super.onResume()
        ViewUtils.setLevelBrightness(this)
        // Pull-to-refresh is enabled only when the last tab was the wash tab.
        refreshLayoutEnable(TabStateHandler.getLastTabId() == R.id.bottom_navigation_wash)
        if (TabStateHandler.getLastTabId() != R.id.bottom_navigation_wash &&
            binding.washNowBottomBar.selectedItemId != TabStateHandler.getLastTabId()
        )
            binding.washNowBottomBar.selectedItemId = TabStateHandler.getLastTabId()
        // Restarts the scanner. onPause nulls mDecoratedBarcodeView, so after a pause this has no
        // view until setCameraScreen builds one again.
        CameraController.startCameraView(
            mDecoratedBarcodeView,
            binding.washActivityBottomsheet
        )
    }

    /**
     * Tears down every transient element (tooltip, pop-up, dialogs, camera, sheet) so none of them
     * outlives the visible activity.
     */
    override fun onPause() {
        super.onPause()
        destroyToolTip()
        dismissPopUpMessage()
        dismissNearestWashDialog()
        dismissInfoProgressDialog()
        CameraController.stopCamera(
            mDecoratedBarcodeView,
            binding.washActivityBottomsheet
        )
        mDecoratedBarcodeView = null
        // Must be read before dismissSheet below, which would otherwise make isSheetShowing false.
        if (binding.washActivityBottomsheet.isSheetShowing) {
            mBottomSheetActive = true
        }
        binding.washActivityBottomsheet.dismissSheet()
    }

    /**
     * Resetting here lets the next onStart ask for location again after a denial.
     */
    override fun onStop() {
        super.onStop()
        mRequested = false
    }

    /**
     * Resets the static last-tab state so the next WashActivity does not start on this instance's
     * tab.
     */
    override fun onDestroy() {
        TabStateHandler.resetLastTab()
        super.onDestroy()
        mDisposable?.dispose()
    }

    /**
     * Show dialog with confirmation screen for use wash car.
     * @param name text shown in the dialog.
     */
    fun showConfirmWashCarDialog(name: String?) {
        // A null name shows nothing. Once confirmed, back is disabled until showBottomMessage or
        // enableBackButton re-enables it, and every attached MonthlyPassFragment gets washCar.
        if (name != null) {
            // Cleared by showErrorDialog while an error is on screen; reset here so the result of
            // this wash may navigate.
            hasNextScreen = true
            val dialog: ConfirmUseWashDialog = ConfirmUseWashDialog.newInstance(name)
            dialog.show(supportFragmentManager, "ConfirmUseWashDialog")
            dialog.setConfirmListener(object: ConfirmUseWashDialog.ConfirmUseWashListener {
                override fun onConfirmWash() {
                    //Dialog communicate with fragment directly
                    isEnableBack = false
                    for (fragment in supportFragmentManager.fragments) {
                        if (fragment is MonthlyPassFragment) {
                            fragment.washCar()
                        }
                    }
                }
            })
        }
    }

    /**
     * While a wash is in progress, back shows the progress dialog and returns false without
     * calling super, so the default back handling does not run.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK && !isEnableBack) {
            showInfoProgressDialog()
            false
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * getInstance may give null, in which case nothing is shown.
     */
    private fun showInfoProgressDialog() {
        infoProgressDialog = InfoProgressTaskDialog.getInstance()
        if (infoProgressDialog != null) {
            infoProgressDialog!!.show(
                supportFragmentManager,
                InfoProgressTaskDialog::class.java.canonicalName
            )
        }
    }

    /**
     * The reference is cleared so a later call does not dismiss a dialog that is already gone.
     */
    private fun dismissNearestWashDialog() {
        if (mWashDialog != null) {
            mWashDialog!!.dismiss()
            mWashDialog = null
        }
    }

    /**
     * Keeps the reference, so repeated calls dismiss the same dialog again.
     */
    private fun dismissInfoProgressDialog() {
        if (infoProgressDialog != null) {
            infoProgressDialog!!.dismiss()
        }
    }

    /**
     * Without a stored user id the screen closes and the e-mail login opens. Otherwise the extras
     * may open the last-wash dialog or a code; each path clears all extras so it runs once.
     */
    private fun initAdditionalData() {
        if (mPref.userId.length > 0) {
            // The subscription flag has priority: the last-wash dialog is shown and any
            // dialog-code extras are discarded with the rest.
            if (intent.hasExtra("subscription_code")
                && intent.getBooleanExtra("subscription_code", false)
            ) {
                mPresenter.showLastWashDialog()
                intent.removeExtra("subscription_code")
                intent.replaceExtras(Bundle())
                return
            }
            // All three extras are required. The title extra is optional and defaults to an empty
            // product name.
            if (intent.hasExtra("dialog code") && intent.hasExtra("dialog pinpad") && intent.hasExtra("dialog transaction id")) {
                val code = intent.getStringExtra("dialog code") ?: ""
                // The pinpad extra is an enum ordinal, so it must index a LocationDisplayEnum
                // constant. For example, 2 selects the third value.
                val type =
                    LocationDisplayEnum.values()[intent.getIntExtra("dialog pinpad", 0)]
                val transactionId = intent.getStringExtra("dialog transaction id") ?: ""
                val productName = intent.getStringExtra("dialog second title") ?: ""
                useCode(code,type,transactionId, productName)
                intent.removeExtra("dialog code")
                // Replaces the whole extras bundle, so removeExtra above is subsumed by it.
                intent.replaceExtras(Bundle())
            }
        } else {
            finish()
            LogInEmailActivity.start(this)
        }
    }



    /**
     * Shows the location off screen if location is unavailable, otherwise offers the
     * location tracking info dialog and restores the last selected tab.
     */
    override fun showLocationDialog() {
        // LOCATION_MODE_OFF and SENSORS_ONLY are handled the same way: the location-off fragment
        // plus an error pop-up.
        if (LocationTracker.getLocationMode(this) == Settings.Secure.LOCATION_MODE_OFF) {
            showOffLocationFrag()
            showPopUp(getString(R.string.text_cannot_get_location_error), true)
        } else if (LocationTracker.getLocationMode(this) == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
            showOffLocationFrag()
            showPopUp(getString(R.string.text_cannot_get_location_error), true)
        } else {
            // Consent for the tracking service is asked until the user agrees. From Android 12 the
            // dialog is offered only when precise location is granted.
            if (!mPref.isTrackingServiceAllowed) {
                //ask services permission
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ActivityCompat.checkSelfPermission(
                            this,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        showLocationInfoDialog()
                    }
                } else showLocationInfoDialog()
            }
            // Setting the id even when it is already selected runs onNavigationItemSelected again,
            // because no reselect listener is installed. For the wash tab this rebuilds
            // SyncFragment and asks for weather.
            if (binding.washNowBottomBar.selectedItemId != TabStateHandler.getLastTabId()
                || TabStateHandler.getLastTabId() == R.id.bottom_navigation_wash
            ) {
                binding.washNowBottomBar.selectedItemId = TabStateHandler.getLastTabId()
            }
        }
    }

    /**
     * Callback from PermissionHelper. Fine location runs the same three steps as
     * performLocationOperations, and camera builds the scanner for mCameraPin.
     */
    override fun permissionsGranted(permission: String) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) { //granted
            showLocationDialog()
            mPresenter.requestMyLocation()
            startService()
        } else if (permission == Manifest.permission.CAMERA) { // open camera
            setCameraScreen()
        }
    }

    private fun checkIfLocationPermissionEnabled(): Boolean {
        val fineLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val coarseLocationPermission = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Both must be granted. With approximate-only access this is false, so
        // requestLocationPermission runs again.
        return fineLocationPermission == PackageManager.PERMISSION_GRANTED && coarseLocationPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The order fine, coarse matters: onRequestPermissionsResult reads grantResults[1] as the
     * coarse result.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            AppConstants.LOCATION_PERMISSION_CODE
        )
    }

    /**
     * Checks whether device settings meet a high-accuracy request. On success location work
     * starts. If the user can fix it, the system dialog opens and its result returns as
     * LOCATION_SETTINGS_REQUEST_CODE in onActivityResult. Other failures show LocationOffFragment.
     */
    private fun checkLocationSettings() {
        // From Android 12 a user may grant only approximate location. In that case, once per
        // instance, a dialog offers the app settings to upgrade to precise.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            !limitLocationDialogShown
        ) {
            showLimitLocationPermissionInfoDialog()
            limitLocationDialogShown = true
        }
        val locationRequest = LocationRequest()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        val result: Task<LocationSettingsResponse> =
            LocationServices.getSettingsClient(this).checkLocationSettings(builder.build())
        // The listener runs asynchronously after this method returns, so the limit dialog above
        // may already be showing when the result arrives.
        result.addOnCompleteListener { task ->
            try {
                val response: LocationSettingsResponse =
                    task.getResult(ApiException::class.java)
                // Reached only when getResult did not throw, meaning the settings are satisfied.
                performLocationOperations()
            } catch (exception: ApiException) {
                when (exception.getStatusCode()) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            // Cast to a resolvable exception.
                            val resolvable: ResolvableApiException =
                                exception as ResolvableApiException
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result in onActivityResult().
                            resolvable.startResolutionForResult(
                                this@WashActivity,
                                AppConstants.LOCATION_SETTINGS_REQUEST_CODE
                            )
                        } catch (e: Exception) {
                            // The resolution could not be started, for example when the cast or
                            // launch fails, so the screen falls back to the location-off fragment.
                            showOffLocationFrag()
                        }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> // the location settings can't be changed to the requirements
                        showOffLocationFrag()
                    else -> showOffLocationFrag()
                }
            } catch (e: Exception) {
                // Non-API failures are only logged, and the current fragment stays in place.
                remoteLogger.logException(e)
            }
        }
    }

    /**
     * Order: show the tab or consent dialog, ask the presenter for a location fix, then start
     * tracking if allowed.
     */
    private fun performLocationOperations() {
        showLocationDialog()
        mPresenter.requestMyLocation()
        startService()
    }

    /**
     * Dispatches on request code. Location continues or falls back, camera shows the scanner or
     * the forbidden view, and notification moves on to the location check whether or not it was
     * granted.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = PermissionHelper.isAllPermissionsGranted(grantResults)
        if (requestCode == AppConstants.LOCATION_PERMISSION_CODE) {
            // Index 1 is coarse, matching the request order. Approximate-only access (fine denied,
            // coarse granted) still passes, and a cancelled request with empty results counts as a
            // denial.
            if (grantResults.isNotEmpty() && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkLocationSettings()
                // checkLocationSettings already sets limitLocationDialogShown synchronously, so
                // this block only adds the dialog when that call did not.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                    ActivityCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    !limitLocationDialogShown
                ) {
                    showLimitLocationPermissionInfoDialog()
                    limitLocationDialogShown = true
                }
                mPresenter.requestMyLocation()
                return
            } else {
                // Keeps onStart from asking again until onStop, then shows the location-off
                // fragment.
                mRequested = true
                showOffLocationFrag()
                return
            }
        } else if (requestCode == AppConstants.CAMERA_PERMISSION_CODE && granted) {
            // The scanner is built for the pin type stored earlier by showBottomMessage.
            setCameraScreen()
            return
        }else if (requestCode == AppConstants.CAMERA_PERMISSION_CODE) {
            setForbidCameraScreen()
            return
        } else if (requestCode == AppConstants.NOTIFICATION_PERMISSION_CODE) {
            // Runs the location check after the notification prompt, so the two system dialogs
            // come one after the other.
            checkLocationPermissions()
        }
    }

    /**
     * Display dialog with information about services
     */
    private fun showLocationInfoDialog() {
        // Skips creating a second dialog while one is visible.
        if (informativeDialog == null || !informativeDialog!!.isVisible) {
            val infoString = getString(R.string.information_use_locations)
            informativeDialog = InformativeDialog.newInstance(infoString, "")
            if (informativeDialog != null) {
                // Agreeing stores consent, which startService and showLocationDialog read, and
                // starts tracking right away. Disagreeing stores nothing, so the question comes
                // back next time.
                informativeDialog!!.setCallBack(object: DialogCallBack {
                    override fun agree() {
                        mPref.allowLocationTrackingService(true)
                        startService()
                    }

                    override fun disagree() {}
                })
            }
            if (informativeDialog != null) {
                // showAllowingStateLoss lets it be shown from the asynchronous settings callback
                // even after the activity state has been saved.
                informativeDialog!!.showAllowingStateLoss(
                    supportFragmentManager,
                    InformativeDialog.TAG
                )
            }
        }
    }

    /**
     * Offered when only approximate location is granted. Go to settings opens the app settings
     * page under REQUEST_LOCAL_SETTINGS.
     */
    private fun showLimitLocationPermissionInfoDialog() {
        YesNoDialog.newInstance(
            R.string.information_limit_location_permission,
            R.string.text_go_to_settings, R.string.text_cancel
        ).setCallBack(object: DialogCallBack {
            override fun agree() {
                // The return from settings reaches onActivityResult, whose else branch restarts
                // the tracker.
                SystemUtils.openAppSettings(this@WashActivity, AppConstants.REQUEST_LOCAL_SETTINGS)
            }

            override fun disagree() {}
        }).show(supportFragmentManager, YesNoDialog.TAG)
    }

    /**
     * Starts LocationNotificationService only with stored consent, while the app is visible, and
     * with fine or coarse permission.
     */
    private fun startService() {
        if (mPref.isTrackingServiceAllowed && App.isActivityVisible()) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent = Intent(applicationContext, LocationNotificationService::class.java)
                // ContextCompat.startForegroundService performs the same version check internally,
                // so both branches start a foreground service where one exists.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    ContextCompat.startForegroundService(applicationContext, intent)
                }
            }
        }
    }

    /**
     * Any touch anywhere dismisses the pop-up message before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        dismissPopUpMessage()
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The branches are independent, not exclusive. Every request code other than 99 first restarts
     * the tracker (or shows the sensors-only error), then the confirm-wash and settings results
     * are handled below it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For code 99, location work starts only when GPS is on and the network provider is off.
        if (requestCode == 99) {
            if (mLocationTracker.isGpsEnabled && !mLocationTracker.isNetworkEnabled) {
                performLocationOperations()
            }
        } else {
            // Example: returning from ConfirmWashActivity with RESULT_OK restarts the tracker here
            // and then dismisses the sheet below.
            if (LocationTracker.getLocationMode(this) != Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                mLocationTracker.restartLocationTracker("WashActivity", false)
            } else {
                showPopUp(getString(R.string.text_cannot_get_location_error), true)
                showErrorFragment()
            }
        }
        // A finished confirmation closes the code sheet and clears the purchase code, so onStart's
        // checkCode does not reopen it.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CONFIRM_WASH) {
            dismissBottomSheet()
            dismissPopUpMessage()
            mPresenter.setPurchaseCode(null)
        }
        // Result of the resolution dialog started in checkLocationSettings.
        if (requestCode == AppConstants.LOCATION_SETTINGS_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                performLocationOperations()
            } else {
                showOffLocationFrag()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * permanent denial, so in those cases the app settings page opens instead of a prompt.
     */
    override fun requestCameraPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            PermissionHelper.requestPermissions(
                this,
                AppConstants.CAMERA_PERMISSION_CODE, this,
                Manifest.permission.CAMERA
            )
        } else {
            SystemUtils.openAppSettings(this, AppConstants.REQUEST_LOCAL_SETTINGS)
        }
    }

    /**
     * The flag only triggers the QR error dialog; false does nothing.
     */
    override fun setScanMessagePinPad(flag: Boolean) {
        if (flag) {
            showErrorDialog(getString(R.string.text_error_qr))
        }
    }

    /**
     * Blocks onSuccess navigation until the dialog is closed, and pauses the scanner meanwhile. If
     * an error dialog is already visible, no second one is shown, but navigation stays blocked and
     * the scanner paused.
     */
    private fun showErrorDialog(msg: String) {
        // Cleared first, so a validation result arriving while the dialog is open is ignored by
        // onSuccess.
        hasNextScreen = false
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            dismissBottomSheet()
        }
        if (mDecoratedBarcodeView != null) {
            mDecoratedBarcodeView?.pause()
        }
        if (errorOkDialog == null || !errorOkDialog!!.isVisible) {
            errorOkDialog = ErrorOkDialog.newInstance(msg).setCallBack(
                object : DialogCallBack {
                    // OK resumes the scanner so the user can scan again. Both buttons clear the
                    // dialog reference and allow navigation again.
                    override fun agree() {
                        if (mDecoratedBarcodeView != null) {
                            mDecoratedBarcodeView?.resume()
                        }
                        errorOkDialog = null
                        hasNextScreen = true
                    }

                    override fun disagree() {
                        errorOkDialog = null
                        hasNextScreen = true
                    }

                }
            )
            errorOkDialog?.show(supportFragmentManager, ErrorOkDialog.TAG)
        }
    }

    override fun showError(error: Throwable) {
        showGenericError(error)
    }

    /**
     * Precondition: the subscription path needs mTransactionId and the other path needs
     * mTransactionIds, set earlier by washCar or redeemWash, or the `!!` throws.
     */
    override fun cameraScanResultPinOne(result: String, isSubscriptionCode: Boolean) {
        mShowDescription = isSubscriptionCode
        if (!isSubscriptionCode) {
            mPresenter.setScanResult(result, mTransactionIds!!)
        } else {
            mPresenter.setScanResult(result, mTransactionId!!)
        }
    }

    /**
     * Pauses the scanner while the presenter validates. onError or barcodeViewResume resumes it,
     * and onSuccessPinPadFour continues to the confirm screen.
     */
    override fun cameraScanResultPinFour(result: String, isSubscriptionCode: Boolean) {
        mDecoratedBarcodeView?.pause()
        mShowDescription = isSubscriptionCode
        if (!isSubscriptionCode) {
            mPresenter.setScanCodesResultResultPinFour(result,mTransactionIds!!)
        } else {
            mPresenter.setScanResultResultPinFour(result,mTransactionId!!)
        }
    }

    /**
     * Finishes explicitly after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Dismisses the bottom sheet and opens the thank you screen.
     */
    override fun startThankYouScreen() {
        // The sheet is closed first. 4 is passed when mShowDescription is set and 2 otherwise, the
        // same pair used for ConfirmWashActivity.
        dismissBottomSheet()
        if (mShowDescription) {
            ThankYouScreenActivity.start(this, 4, "")
        } else {
            ThankYouScreenActivity.start(this, 2, "")
        }
    }

    /**
     * Stores a single transaction id in both the single and the list fields, so either scan path
     * can use it.
     */
    override fun washCar(
        code: String,
        pinPadType: LocationDisplayEnum,
        subscription: Boolean,
        transactionId: String,
        productName: String
    ) {
        mProductName = productName
        // A fresh list drops any ids from an earlier redeemWash.
        mTransactionIds = ArrayList()
        mTransactionIds?.add(transactionId)
        mTransactionId = transactionId
        mShowDescription = subscription
        // Last, as in redeemWash: the sheet it opens reads the fields set above.
        mPresenter.washCar(code, pinPadType)
    }

    /**
     * Multi-code variant. Ids are copied into a new ArrayList so that later resets do not touch
     * the caller's list. mTransactionId is not changed here.
     */
    override fun redeemWash(
        code: String,
        pinPadType: LocationDisplayEnum,
        subscription: Boolean,
        transactionIds: List<String>,
        productName: String
    ) {
        // Sheet back now also clears the purchase code and transaction ids through
        // dismissBottomSheet.
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            dismissBottomSheet()
        }
        mTransactionIds = ArrayList(transactionIds)
        mShowDescription = subscription
        mProductName = productName
        mPresenter.washCar(code, pinPadType)
    }

    override fun navigateWash() {
        mPresenter.setPurchaseCode(null)
    }

    /**
     * Delivered on the main thread by EventBus, so finishing from here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun closeActivity(event: CloseWashActivity?) {
        finish()
    }

    /**
     * Presenter callback that fills the sheet for a code. It first re-enables back and closes the
     * progress dialog, ending the in-progress state from showConfirmWashCarDialog.
     */
    override fun showBottomMessage(status: LocationDisplayEnum, code: String) {
        enableBackButton()
        if (infoProgressDialog != null) {
            infoProgressDialog!!.dismiss()
        }
        destroyToolTip()
        when (status) {
            // The scanner is built only after the permission outcome: setCameraScreen on grant,
            // setForbidCameraScreen on denial.
            LocationDisplayEnum.ATTENDANT -> {
                mCameraPin=status
                //start camera
                PermissionHelper.requestPermissions(
                    this,
                    AppConstants.CAMERA_PERMISSION_CODE,
                    this,
                    Manifest.permission.CAMERA
                )

            }
            LocationDisplayEnum.CONTROLLER -> {
                mCameraPin=status
                //start camera
                PermissionHelper.requestPermissions(
                    this,
                    AppConstants.CAMERA_PERMISSION_CODE,
                    this,
                    Manifest.permission.CAMERA
                )
            }
            // QR view takes the stored wash address and id. The barcode and digits views take
            // mNearestWash and mProductName instead.
            LocationDisplayEnum.QR -> {
                mUnchangedView = R.layout.view_image_qr_code
                WashDetailsActivityBinder.showImageCodeView(
                    mPresenter,
                    binding.washActivityBottomsheet,
                    layoutInflater.inflate(
                        R.layout.view_image_qr_code,
                        binding.washActivityBottomsheet,
                        false
                    ),
                    mPref.washAddress,
                    mShowDescription,
                    mPref.washId,
                    code
                )
            }
            // The tooltip is dismissed again after binding, as well as before the when.
            LocationDisplayEnum.BARCODE -> {
                mUnchangedView = R.layout.view_barcode
                WashDetailsActivityBinder.showImageBarcodeView(
                    mPresenter,
                    binding.washActivityBottomsheet,
                    layoutInflater.inflate(
                        R.layout.view_barcode,
                        binding.washActivityBottomsheet,
                        false
                    ),
                    mNearestWash,
                    mProductName,
                    mShowDescription,
                    code,
                    this
                )
                destroyToolTip()
            }
            // Any other enum value leaves the sheet unchanged.
            LocationDisplayEnum.DIGITS -> {
                mUnchangedView = R.layout.view_text_qr_code
                WashDetailsActivityBinder.showTextCodeView(
                    mPresenter,
                    binding.washActivityBottomsheet,
                    layoutInflater.inflate(
                        R.layout.view_text_qr_code,
                        binding.washActivityBottomsheet,
                        false
                    ),
                    mNearestWash,
                    mProductName,
                    mShowDescription,
                    code
                )
            }
            else -> {}
        }
    }

    /**
     * Uses the info-message layout, so closing the sheet does not trigger the navigation in the
     * sheet-dismissed listener.
     */
    override fun showPackageDescription(bundle: CountedPurchasesBundle) {
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            dismissBottomSheet()
        }
        // Set before binding, so the sheet-dismissed listener sees the info layout when this sheet
        // closes.
        mUnchangedView = R.layout.view_wash_details_info_message
        WashDetailsActivityBinder.bindCodeDescriptionView(
            binding.washActivityBottomsheet,
            mPresenter, layoutInflater.inflate(
                R.layout.view_wash_details_info_message,
                binding.washActivityBottomsheet,
                false
            ),
            bundle, getString(R.string.text_redeem_wash),
            resources.getDrawable(R.drawable.sign_in_btn_green_selector)
        )
    }

    /**
     * Plan variant. If the background drawable cannot be loaded, nothing is bound, even though
     * mUnchangedView is already updated.
     */
    override fun showPlanDescription(bundle: PlansBundle) {
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            dismissBottomSheet()
        }
        mUnchangedView = R.layout.view_wash_details_info_message
         val drawable = ContextCompat.getDrawable(
             this,
             R.drawable.update_plane_background
         )
        if (drawable != null) {
            WashDetailsActivityBinder.bindPlanDescriptionView(
                binding.washActivityBottomsheet,
                mPresenter,
                layoutInflater.inflate(
                    R.layout.view_wash_details_info_message, binding.washActivityBottomsheet, false
                ),
                bundle, getString(R.string.text_cancel_plan),
                drawable, getColor(R.color.colorSubtleBackground),
                bundle.subscriptionPlan?.name ?: ""
            )
        }
    }

    /**
     * The fragment manager is queried with controllerName as the tag.
     */
    override fun checkCurrentWashTheSameState(controllerName: String) {
        // Sync only when the controller is not shown yet
        if (supportFragmentManager.findFragmentByTag(controllerName) == null) {
            syncSuccess(controllerName)
        }
    }


    /**
     * Location checks come first and can replace the tab with LocationOffFragment. Only when
     * location is usable and the previous controller was a wash-tab fragment is the requested
     * fragment shown; otherwise the last tab is reselected.
     */
    override fun syncSuccess(controllerName: String) {
        // Passing false shows the success toast if a refresh was running.
        stopRefreshing(false)
        val lPreviousController: String = mPref.previousController

        // The pop-up is skipped in high-accuracy mode, but the off-location fragment is shown
        // either way.
        if (!LocationTypeValidator.isLocationAccess(this)) {
            if (LocationTracker.getLocationMode(this) != Settings.Secure.LOCATION_MODE_HIGH_ACCURACY) {
                showPopUp(getString(R.string.text_cannot_get_location_error), true)
            }
            //Navigate to fallbackFragment.
            showOffLocationFrag()
        } else if (LocationTracker.getLocationMode(this) == Settings.Secure.LOCATION_MODE_OFF) {
            showOffLocationFrag()
        } else if (LocationTracker.getLocationMode(this) == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
            showOffLocationFrag()
            showPopUp(getString(R.string.text_cannot_get_location_error), true)
        } else if (SyncFragment::class.java.simpleName == lPreviousController
            || MonthlyPassFragment::class.java.simpleName == lPreviousController
            || WashNowFragment::class.java.simpleName == lPreviousController
        ) {
            // Example: previous WashNowFragment and controllerName MonthlyPassFragment shows
            // MonthlyPassFragment and fetches messages.
            if (WashNowFragment::class.java.simpleName == controllerName) {
                showFragment(WashNowFragment.newInstance())
                checkMessages()
                dismissPopUpMessage()
            } else if (MonthlyPassFragment::class.java.simpleName == controllerName) {
                val monthlyPassFragment: MonthlyPassFragment = MonthlyPassFragment.newInstance()
                this.showFragment(monthlyPassFragment)
                checkMessages()
                dismissPopUpMessage()
            } else {
                // SyncFragment is shown only when it is not already the previous controller, which
                // avoids rebuilding it on repeated syncs.
                if (SyncFragment::class.java.simpleName == controllerName && lPreviousController != controllerName) {
                    val lSyncFragment: SyncFragment = SyncFragment.newInstance()
                    this.showFragment(lSyncFragment)
                    dismissPopUpMessage()
                }
            }
        } else if (!(binding.washNowBottomBar.selectedItemId == TabStateHandler.getLastTabId())) {
            // For previous controllers outside the wash tab, reselecting the stored tab rebuilds
            // that tab's fragment.
            binding.washNowBottomBar.selectedItemId = TabStateHandler.getLastTabId()
        }
    }

    fun showWashNowFragment() {
        this.showFragment(WashNowFragment.newInstance())
    }

    /**
     * Asks the presenter for pending messages, which come back through showMessageDialog.
     */
    private fun checkMessages() {
        mPresenter.getMessages()
    }

    /**
     * Every route out of a code sheet that must also forget the code passes through here.
     */
    override fun dismissBottomSheet() {
        // Resets the screen brightness through ViewUtils, the same call onResume makes.
        ViewUtils.setLevelBrightness(this)
        binding.washActivityBottomsheet.dismissSheet()
        mPresenter.setPurchaseCode(null)
        // mTransactionId is not reset, so a later subscription scan still sees the last id set by
        // washCar.
        mTransactionIds = ArrayList()
        mBottomSheetActive = false
    }

    override fun destroyToolTip() {
        mTooltip?.dismiss()
    }

    /**
     * Confirming closes the sheet through dismissBottomSheet, which also clears the purchase code
     * and ids; cancelling keeps the scan open.
     */
    override fun showCloseScanDialog() {
        YesNoDialog.newInstance(
            R.string.close_scan_dialog_title,
            R.string.close_scan_dialog_message
        ).setCallBack(object : DialogCallBack {

            // Brightness is reset here and again inside dismissBottomSheet.
            override fun agree() {
                ViewUtils.setLevelBrightness(this@WashActivity)
                dismissBottomSheet()
            }

            override fun disagree() {}
        }).show(
            supportFragmentManager, YesNoDialog.TAG
        )
    }

    override fun showConfirmDialog(code: String) {
        ConfirmationCodeDialog.newInstance(code)
            .show(supportFragmentManager, ConfirmationCodeDialog.TAG)
    }

    /**
     * With null washDetails only the back listener changes and the sheet content stays as it was.
     * A null card mask or count becomes an empty string.
     */
    override fun onSubscriptionInfoClick(
        washDetails: WashDetailsDataInternal?,
        cardMask: String?,
        washCount: String?
    ) {
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            dismissBottomSheet()
        }
        if (washDetails != null) {
            WashDetailsActivityBinder.showSubscriptionInfoView(
                mPresenter,
                binding.washActivityBottomsheet,
                layoutInflater.inflate(
                    R.layout.view_subsctription_info,
                    binding.washActivityBottomsheet,
                    false
                ),
                washDetails,
                cardMask ?: "",
                washCount ?: "",
                mPref.renews
            )
        }
    }

    override fun useSubscriptionCode() {
        mPresenter.getSubscriptionCode()
    }

    override fun onConfirmCodeDialog(code: String) {
        mPresenter.confirmCodeEvent(code)
    }

    override fun openWashDetail(locationId: String) {
        openWashDetailActivity(locationId)
    }

    /**
     * A single code is always treated as non-subscription, so the list-based scan path is used.
     */
    override fun useCode(
        singleWashCode: String,
        singleWashPinpadType: LocationDisplayEnum,
        transactionId: String,
        productName: String
    ) {
        mProductName = productName
        washCar(
            singleWashCode,
            singleWashPinpadType,
            false,
            transactionId,
            productName
        )
    }

    /**
     * Shows the nearest wash dialog unless the bottom sheet is showing.
     *
     * An already shown instance is dismissed first, so the dialog is not opened twice.
     * @param dialog nearest wash info dialog.
     */
    override fun openNearestWashDialog(dialog: NearestWashDialog) {
        // The back listener is replaced even when the method returns early below.
        binding.washActivityBottomsheet.setOnSheetBackButtonListener {
            dismissBottomSheet()
        }
        // An open code sheet takes priority, so the dialog is dropped rather than stacked over it.
        if(binding.washActivityBottomsheet.isSheetShowing){
            return
        }
        val fragment = supportFragmentManager.findFragmentByTag(NearestWashDialog.TAG)
        // Only a NearestWashDialog attached to this activity instance is dismissed, so only one
        // stays visible.
        if(fragment != null && fragment.activity == this && fragment is NearestWashDialog){
            fragment.dismiss()
        }
        // Kept so that onPause can dismiss it.
        mWashDialog= dialog
        dialog.show(supportFragmentManager, NearestWashDialog.TAG)
    }


    /**
     * Open wash detail activity for the given location.
     */
    override fun openWashDetailActivity(locationId: String) {
        WashDetailActivity.start(this, locationId)
    }

    /**
     * Return true to display the item as the selected item and false if the item should not
     * be selected. Consider setting non-selectable items as disabled preemptively to make
     * them appear non-interactive.
     * @param item The selected item
     * @return true if the item should be displayed as the selected item
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Always returns true, so any tapped item becomes selected. Only the wash tab enables
        // pull-to-refresh.
        when (item.itemId) {
            R.id.bottom_navigation_wash -> openWashScreen()
            R.id.bottom_navigation_search -> {
                refreshLayoutEnable(false)
                val searchWashFragment: SearchWashFragment = SearchWashFragment.newInstance()
                showFragment(searchWashFragment)
                destroyToolTip()
            }
            R.id.bottom_navigation_codes -> {
                refreshLayoutEnable(false)
                val myCodesFragment: MyCodesFragment = MyCodesFragment.newInstance()
                showFragment(myCodesFragment)
                // The tooltip appears only until the user taps it (codesShowStatus), and only when
                // no digit code view, scanner view or open sheet is on screen.
                val codesNavigationItem: View? = findViewById(R.id.bottom_navigation_codes)
                val textView: TextView? = findViewById(R.id.view_text_qr_code)
                val barcodeView: DecoratedBarcodeView? = findViewById(R.id.view_camera_camera_codes_barcode)
                //Show if tooltip was not seen and no code view is displayed.
                if (!mPref.codesShowStatus && textView == null && barcodeView == null &&
                    !binding.washActivityBottomsheet.isSheetShowing
                ) {
                    destroyToolTip()
                    mTooltip = SimpleTooltip.Builder(this)
                        .anchorView(codesNavigationItem)
                        .gravity(Gravity.TOP)
                        .dismissOnOutsideTouch(false)
                        .dismissOnInsideTouch(false)
                        .animated(true)
                        .contentView(R.layout.view_codes_pop_up)
                        .arrowDrawable(resources.getDrawable(R.drawable.pop_up_pin_colored))
                        .arrowHeight(FrameLayout.LayoutParams.WRAP_CONTENT.toFloat())
                        .arrowWidth(FrameLayout.LayoutParams.WRAP_CONTENT.toFloat())
                        .build()
                    // Outside and inside touches do not close it. Only a click on its root records
                    // that it was seen and dismisses it. If the lookup throws, the tooltip is
                    // still shown, just without that handler.
                    try {
                        val rootView: View? =
                            mTooltip?.findViewById<View>(R.id.codes_pop_up_root)
                        rootView?.setOnClickListener {
                            mPref.setCodesShowStatus()
                            destroyToolTip()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    mTooltip?.show()
                }
            }
            R.id.bottom_navigation_profile -> {
                refreshLayoutEnable(false)
                showFragment(MyAccountFragment.getInstance())
                destroyToolTip()
            }
        }
        return true
    }

    /**
     * The wash tab always starts from SyncFragment; syncSuccess later swaps in the real wash
     * fragment.
     */
    private fun openWashScreen() {
        refreshLayoutEnable(true)
        val lSyncFragment: SyncFragment = SyncFragment.newInstance()
        showFragment(lSyncFragment)
        destroyToolTip()
        mPresenter.requestWeather()
    }

    /**
     * Disabled on every tab except wash, and fragments can toggle it through
     * onRefreshLayoutEnableListening.
     */
    fun refreshLayoutEnable(isEnable: Boolean) {
        binding.washActivityRefreshLayout.isEnabled = isEnable
    }

    override fun onRefreshLayoutEnableListening(isEnable: Boolean) {
        refreshLayoutEnable(isEnable)
    }

    override fun messageWasRead(messageId: Long) {
        mPresenter.messageWasRead(messageId)
    }


    /**
     * False from wash confirmation until showBottomMessage or enableBackButton, during which
     * onKeyDown blocks back.
     */
    private var isEnableBack = true
    /**
     * Dismisses the progress dialog and enables the back button again.
     */
    fun enableBackButton() {
        if (infoProgressDialog != null) {
            infoProgressDialog!!.dismiss()
        }
        isEnableBack = true
    }

    /**
     * Replaces content only while the wash tab is selected, so other tabs are left as they are.
     */
    private fun showErrorFragment() {
        if (binding.washNowBottomBar.selectedItemId == R.id.bottom_navigation_wash) {
             val locationErrorFragment = LocationOffFragment.newInstance()
            showFragment(locationErrorFragment)
        }
    }

    /**
     * Replaces the content only when the wash tab is in use, either selected or as the recorded
     * previous controller; search, codes and account keep their screen.
     */
    private fun showOffLocationFrag() {
        if (WashNowFragment::class.java.simpleName == mPref.previousController ||
            MonthlyPassFragment::class.java.simpleName == mPref.previousController ||
            SyncFragment::class.java.simpleName == mPref.previousController ||
            binding.washNowBottomBar.selectedItemId == R.id.bottom_navigation_wash
        ) {
            val fragment = LocationOffFragment.newInstance()
            showFragment(fragment)
        }
    }

    /**
     * Chooses the scanner layout by mCameraPin and keeps the returned view for lifecycle pause,
     * resume and stop. A null mCameraPin builds nothing.
     */
    private fun setCameraScreen() {
        destroyToolTip()
        // The CONTROLLER scanner gets an empty address, while the ATTENDANT scanner gets the
        // stored wash address.
        if (mCameraPin == LocationDisplayEnum.CONTROLLER) {
            mDecoratedBarcodeView = WashDetailsActivityBinder.showCameraViewPinPadOne(
                mPresenter,
                binding.washActivityBottomsheet,
                layoutInflater.inflate(
                    R.layout.view_camera_qr_scan_pin_one,
                    binding.washActivityBottomsheet,
                    false
                ),
                "",
                mShowDescription
            )
        } else if (mCameraPin == LocationDisplayEnum.ATTENDANT) {
            mDecoratedBarcodeView = WashDetailsActivityBinder.showCameraViewPinPadFour(
                mPresenter,
                binding.washActivityBottomsheet,
                layoutInflater.inflate(
                    R.layout.view_camera_qr_scan_pin_four,
                    binding.washActivityBottomsheet,
                    false
                ),
                mPref.washAddress,
                mShowDescription
            )
        }
    }

    /**
     * Mirrors setCameraScreen with the forbidden-camera layouts. No scanner is stored, and onStart
     * later retries the permission when its error container is present.
     */
    private fun setForbidCameraScreen() {
            destroyToolTip()
            if (mCameraPin == LocationDisplayEnum.CONTROLLER) {
            WashDetailsActivityBinder.showCameraErrorViewPinOne(
                    mPresenter,
                    binding.washActivityBottomsheet,
                    layoutInflater.inflate(
                        R.layout.view_camera_forbid_pin1,
                        binding.washActivityBottomsheet,
                        false
                    ),
                    "",
                    mShowDescription
                )
            } else if (mCameraPin == LocationDisplayEnum.ATTENDANT) {
                WashDetailsActivityBinder.showCameraErrorViewPinFour(
                    mPresenter,
                    binding.washActivityBottomsheet,
                    layoutInflater.inflate(
                        R.layout.view_camera_forbid_pin4,
                        binding.washActivityBottomsheet,
                        false
                    ), mPref.washAddress,
                    mShowDescription
                )
            }
        }

    /**
     * Only a response whose qrType matches CONTROLLER counts as a hit. Anything else, including
     * null data, shows the QR error and restarts the camera.
     */
    override fun onSuccess(request: NWQrValidatorResponse) {
        if (request.data != null && LocationDisplayEnum.CONTROLLER.displayType == request.data!!.qrType) {
            // While an error dialog is open the result is dropped without any message.
            if (hasNextScreen) {
                dismissBottomSheet()
                dismissPopUpMessage()
                SystemUtils.selectNextActivity(request, mShowDescription, this)
            }

        } else {
            // The previous pop-up is cleared first, so only the new error remains.
            dismissPopUpMessage()
            showPopUp(getString(R.string.text_error_qr), true)
            CameraController.startCameraView(
                mDecoratedBarcodeView,
                binding.washActivityBottomsheet
            )
        }
    }

    /**
     * Stores the activation time, or 0 when the response has no data, then opens the confirm
     * screen with the scanned value.
     */
    override fun onSuccessPinPadFour(request: NWQrValidatorResponse, scanResult: String) {
        mPref.setUseTimeStamp(if (request.data == null) 0L else request.data!!.activatedDate)
        openConfirmWashActivity(PinPadFourCodeStatusEnum.CODE_VERIFIED, scanResult)
    }

    override fun showErrorCodeDialog() {
        showErrorDialog(getString(R.string.text_error_qr))
    }

    /**
     * A network exception becomes an error dialog, with text built by ValidateExpiredException
     * from the used and at strings. Other errors show a parse pop-up and resume the scanner.
     * Either way refreshing stops without the success toast.
     */
    override fun onError(throwable: Throwable) {
        if (throwable is RXNetworkException) {
            showErrorDialog(
                ValidateExpiredException.validateException(
                    getString(R.string.text_wash_was_used),
                    getString(R.string.text_at),
                    throwable
                )
            )
        } else {
            showPopUp(getString(R.string.text_not_parse_error), true)
            if (mDecoratedBarcodeView != null) {
                mDecoratedBarcodeView?.resume()
            }
        }
        stopRefreshing(true)
    }

    override fun barcodeViewResume() {
        if (mDecoratedBarcodeView != null) {
            mDecoratedBarcodeView?.resume()

        }
    }

    /**
     * Stops the refresh spinner if it is running.
     */
    override fun stopRefreshing(isError: Boolean) {
        if (binding.washActivityRefreshLayout.isRefreshing) {
            binding.washActivityRefreshLayout.isRefreshing = false
            // The success toast appears only when a refresh was actually running and ended without
            // error.
            if (!isError) {
                showSuccessDataUpdateToast()
            }
        }
    }

    /**
     * Does nothing if a LoginPromoCodeDialog is already attached to this activity, so a message is
     * not opened twice.
     */
    fun showMessageDialog(
        title: String,
        content: String,
        messageId: Long
    ) {
        val fragment = supportFragmentManager.findFragmentByTag("LoginPromoCodeDialog")

        if(fragment != null && fragment.activity == this && fragment is LoginPromoCodeDialog) {
           return
        }
        LoginPromoCodeDialog.newInstance(title, content, messageId)
            .show(supportFragmentManager, "LoginPromoCodeDialog")

    }

    /**
     * ConfirmWashActivity.start builds the intent, 4 for subscription codes and 2 otherwise, and
     * the result returns under REQUEST_CODE_CONFIRM_WASH to onActivityResult.
     */
    override fun openConfirmWashActivity(codeStatus: PinPadFourCodeStatusEnum, result: String) {
        if (mShowDescription) {
            startActivityForResult(
                ConfirmWashActivity.start(
                    this,
                    4,
                    mShowDescription,
                    result,
                    codeStatus
                ),
                REQUEST_CODE_CONFIRM_WASH
            )
        }
        else {

            startActivityForResult(
                ConfirmWashActivity.start(
                    this,
                    2,
                    mShowDescription,
                    result,
                    codeStatus
                ),
                REQUEST_CODE_CONFIRM_WASH
            )
        }

    }
}
