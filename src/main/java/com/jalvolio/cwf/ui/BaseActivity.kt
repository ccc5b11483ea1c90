/*
 * Shared base for the app's Moxy activities: it sets the status bar colour on creation and
 * implements the IBaseActivityView callbacks that presenters use to show snackbars, toasts, alert
 * dialogs, a progress dialog and fragments. Errors go from showGenericError into showNoticeWarning
 * and showPopUp. Pressing OK on the notice dialog calls the removeAndCheckNextMessage hook, which
 * subclasses override. One snackbar and one progress dialog are held in fields, and the show, hide
 * and dismiss methods replace or clear them. remoteLogger is filled only by field injection, so
 * every use here first checks that it has been initialized.
 */
package com.jalvolio.cwf.ui

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import butterknife.ButterKnife
import com.androidadvance.topsnackbar.TSnackbar
import com.jalvolio.cwf.R
import com.jalvolio.cwf.di.ApplicationComponent
import com.jalvolio.cwf.mvp.MvpBasePresenter
import com.jalvolio.cwf.ui.fragments.BaseFragment
import com.jalvolio.cwf.ui.listeners.IBaseActivityView
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.RemoteLogger
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_exceptions.SynchronizedException
import com.jalvolio.cwf.util.handlers.TabStateHandler
import com.jalvolio.cwf.util.validators.NonNullChecker
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : MvpAppCompatActivity(), IBaseActivityView {

    private var mProgressDialog: ProgressDialog? = null
    private var mPresenter: MvpBasePresenter<*>? = null

    @Inject
    lateinit var remoteLogger: RemoteLogger

    /**
     * The one snackbar being tracked; showPopUp replaces it only once it is no longer shown, and
     * dismissPopUpMessage clears it.
     */
    private var mSnackbar: TSnackbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.onStatusBarColor()
    }

    override fun onStop() {
        super.onStop()
        // Restore touch input in case it was blocked while a request was running
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        hideProgressDialog()
    }

    override fun showPopUp(message: String, isError: Boolean) {
        // An empty message falls back to the generic parse-error text, so the snackbar never
        // appears blank.
        val text = if (message.isNullOrEmpty()) getString(R.string.text_not_parse_error) else message
        // The lateinit field is set only when a subclass injects it; reading it before that would
        // throw UninitializedPropertyAccessException.
        if (::remoteLogger.isInitialized) {
            remoteLogger.logEvent(text)
        }
        // While a snackbar is visible, later messages are logged but not shown, so the first one
        // stays until it is dismissed; LENGTH_INDEFINITE keeps it up until dismissPopUpMessage.
        if (mSnackbar == null || !mSnackbar!!.isShown) {
            mSnackbar = TSnackbar.make(findViewById(android.R.id.content), text,
                                       TSnackbar.LENGTH_INDEFINITE)
            val snackBarView = mSnackbar?.view
            if (isError) {
                snackBarView?.setBackgroundColor(getColor(R.color.colorError))
            } else {
                snackBarView?.setBackgroundColor(getColor(R.color.colorGreen))
            }
            snackBarView?.findViewById<TextView?>(R.id.snackbar_text)
                ?.setTextColor(getColor(R.color.colorWhite))
            mSnackbar?.show()
        }
    }

    override fun showConnectionError() {
        showPopUp(getString(R.string.text_not_internet_description), true)
    }

    override fun showGenericError(throwable: Throwable) {
        if (::remoteLogger.isInitialized) {
            remoteLogger.logException(throwable)
        }
        // Both custom exception types are handled alike: a non-blank notice opens a blocking
        // dialog and the error message also appears as a red snackbar, while any other throwable
        // gets the generic parse-error text.
        when (throwable) {
            is RXNetworkException -> {
                val message = throwable.notice
                if (!message.isNullOrBlank()) {
                    showNoticeWarning(message)
                }
                showPopUp(throwable.errorMessage, true)
            }
            is SynchronizedException -> {
                val message = throwable.notice
                if (!message.isNullOrBlank()) {
                    showNoticeWarning(message)
                }
                showPopUp(throwable.errorMessage, true)
            }
            else -> showPopUp(getString(R.string.text_not_parse_error), true)
        }
    }


    override fun showNoticeWarning(message: String) {
        // Not cancelable, so the user must press OK, which dismisses the dialog and then calls
        // removeAndCheckNextMessage so a subclass can react.
        AlertDialog.Builder(this).setTitle("Alert").setMessage(message).setCancelable(false)
            .setPositiveButton("ok", { dialog: DialogInterface, id: Int ->
                dialog.dismiss()
                removeAndCheckNextMessage()
            }).show()
    }

    /**
     * Does nothing here; subclasses override it to act when a notice dialog is closed.
     */
    open fun removeAndCheckNextMessage() {}

    override fun showFragment(fragment: BaseFragment) {
        val fm = supportFragmentManager
        val fragmentTransaction = fm.beginTransaction()
        fragmentTransaction.replace(R.id.wash_now_fragment_container, fragment, fragment.TAG)
        // commitAllowingStateLoss avoids the IllegalStateException a plain commit throws after
        // onSaveInstanceState, at the cost that the change may be lost on state restore.
        fragmentTransaction.commitAllowingStateLoss()
        // Records the shown fragment's simple class name with TabStateHandler.
        TabStateHandler.saveLastTab(fragment.javaClass.simpleName)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        if (NonNullChecker.checkNotNull(mPresenter)) {
            mPresenter?.unbindView()
        }
        super.onDestroy()
    }

    override fun dismissPopUpMessage() {
        mSnackbar?.dismiss()
        mSnackbar = null
    }

    override fun showShortToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show()
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // Binding happens after the layout is inflated; the setContentView overloads taking a
        // View, which the subclasses here use, do not pass through this binding.
        ButterKnife.bind(this)
    }

    override fun showLongToast(content: String) {
        Toast.makeText(this, content, Toast.LENGTH_LONG).show()
    }

    /**
     * The !! throws NullPointerException if the application has no component.
     */
    fun getComponent(): ApplicationComponent = App.getApp().getApplicationComponent()!!

    override fun showProgressDialog() {
        // Dismissing any existing dialog first keeps repeated calls from stacking dialogs, and
        // setCancelable(true) lets the back button close it.
        mProgressDialog?.dismiss()
        mProgressDialog = ProgressDialog(this, R.style.ProgressDialogStyle)
        mProgressDialog?.setMessage(resources.getString(R.string.text_progress_loading))
        mProgressDialog?.setCancelable(true)
        mProgressDialog?.show()
    }


    override fun hideProgressDialog() {
        mProgressDialog?.dismiss()
    }


    override fun showSuccessDataUpdateToast() {
        val inflater = layoutInflater
        val layout = inflater.inflate(R.layout.view_success_update, null)
        val toast = Toast(this)
        toast.view = layout
        toast.duration = Toast.LENGTH_SHORT
        // Shown at the top of the screen, offset 50 pixels down.
        toast.setGravity(Gravity.TOP, 0, 50)
        toast.show()
    }

    private fun onStatusBarColor() {
        // Luminance runs from 0 for black to 1 for white; a background below 0.23 gets a white bar
        // with dark icons, anything else a black bar, so pure black (0) takes the first branch and
        // pure white (1) the second.
        if (ColorUtils.calculateLuminance(resources.getColor(R.color.colorHomeScreenBackground)) < 0.23) {
            setLightStatusBar();
        } else {
            window.statusBarColor = Color.BLACK
        }
    }

    private fun setLightStatusBar() {
        val decorView = window.decorView
        // Combining with or keeps any system UI flags already set; the light flag draws the status
        // bar icons dark so they stay visible on white.
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
    }


    companion object {
        const val TAG: String = "BaseActivity"
    }
}
