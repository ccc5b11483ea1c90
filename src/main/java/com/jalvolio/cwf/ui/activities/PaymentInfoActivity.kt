/*
 * Runs the card-entry screen. The launch status from the intent goes to the presenter, and the
 * presenter then drives the screen through the view callbacks below: it opens fragments in the
 * payment container, toggles progress, shows the discard dialog or pop-ups, and closes with or
 * without a result. The back key and the close button both go to the presenter. Callers that start
 * the screen for a result read the "intent_put_card" extra.
 */
package com.jalvolio.cwf.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.ActivityPaymentInfoBinding
import com.jalvolio.cwf.dialogs.DialogCallBack
import com.jalvolio.cwf.dialogs.YesNoDialog
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.fragments.BaseFragment
import com.jalvolio.cwf.ui.presenters.PaymentPresenter
import com.jalvolio.cwf.ui.presenters.views.PaymentInterface
import com.jalvolio.cwf.ui.presenters.views.PaymentView
import com.jalvolio.cwf.util.extensions.click
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show
import moxy.presenter.InjectPresenter

class PaymentInfoActivity : BaseActivity(), PaymentView, PaymentInterface {

    companion object {

        const val EXTRA_SHOW_TUTORIALS_PAYMENT_INFO = "EXTRA_SHOW_TUTORIALS_PAYMENT_INFO"

        const val REGISTER_CARD = 1000
        const val REGISTER_CARD_BUY = 1001
        const val CHANGE_CARD_INFO_FROM_PACKAGES = 1002
        const val SUBSCRIBE_PLAN = 1003
        const val UPDATE_CARD_FROM_PROFILE = 1004
        const val CHANGE_CARD_INFO_FROM_PLANS = 1005

        const val ADD_CARD_PLAN_SUBSCRIBE = 1010
        const val ADD_CARD_SINGLE = 1011

        fun start(context: Context, status: Int) {
            val intent = Intent(context, PaymentInfoActivity::class.java)
            intent.putExtra(EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, status)
            context.startActivity(intent)
        }

        /**
         * Only status 1003 (SUBSCRIBE_PLAN) maps to ADD_CARD_PLAN_SUBSCRIBE. Any other status, for
         * example 1000, uses ADD_CARD_SINGLE (1011), so the caller's result handler can tell the
         * two flows apart.
         */
        fun startWithResult(context: Activity, status: Int) {
            val intent = Intent(context, PaymentInfoActivity::class.java)
            intent.putExtra(EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, status)
            if (status == 1003) {
                context.startActivityForResult(intent, ADD_CARD_PLAN_SUBSCRIBE)
            } else {
                context.startActivityForResult(intent, ADD_CARD_SINGLE)
            }
        }
    }

    /**
     * Holds the launch status from the intent extra. It stays 0 when the extra is missing, and
     * getCardStatus hands it back to the presenter.
     */
    private var cardStatus = 0

    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    private var fragmentManager: FragmentManager? = null
    private var transaction: FragmentTransaction? = null

    private lateinit var binding: ActivityPaymentInfoBinding

    /**
     * BINARY retention keeps the annotation in class files but hides it from reflection at
     * runtime.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class CardAttention


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any presenter call below, because showProgress and
        // hideProgress read this lateinit field.
        binding = ActivityPaymentInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        getComponent().inject(this)

        cardStatus = intent.getIntExtra(EXTRA_SHOW_TUTORIALS_PAYMENT_INFO, 0);

        presenter.clearCreditCardInfo()
        presenter.updateUserData(cardStatus)
        binding.paymentClose.click { presenter.closePaymentScreen() }

        presenter.processMessages()
    }

    /**
     * super is not called, so the back key never finishes the activity by itself; closing is left
     * to the presenter.
     */
    override fun onBackPressed() {
        presenter.closePaymentScreen()
    }

    override fun removeAndCheckNextMessage() {
        presenter.removeAndCheckNextMessage()
    }

    /**
     * Every touch first dismisses the pop-up and is then dispatched as usual, so taps still reach
     * the views underneath.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        dismissPopUpMessage()
        return super.dispatchTouchEvent(ev)
    }

    override fun closeActivityWithResult() {
        // This uses the same extra key as updateCardInfo but with a Boolean value, so the caller
        // must check which type it reads.
        setResult(Activity.RESULT_OK, Intent().putExtra("intent_put_card", true))
        finish()
    }

    override fun closeActivity() {
        finish()
    }

    override fun openFragment(fragment: BaseFragment) {
        fragmentManager = supportFragmentManager
        transaction = fragmentManager?.beginTransaction()
        // Replacing keeps at most one fragment in the container. commitAllowingStateLoss does not
        // throw after state is saved, but then this change can be lost on restore.
        transaction?.replace(R.id.payment_fragment_container, fragment, fragment.TAG)
        transaction?.commitAllowingStateLoss()
    }

    override fun getCardStatus(): Int {
        return cardStatus
    }

    override fun updateCardInfo(cardMask: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra("intent_put_card", cardMask))
        finish()
    }

    override fun openTutorialActivity() {
        TutorialActivity.start(this)
        finish()
    }

    override fun showSuccessCardUpdateMessage() {
        showPopUp(getString(R.string.text_card_was_updated), false)
    }

    override fun showCloseDialog() {
        YesNoDialog.newInstance(R.string.discard_changes_payment_text,
                R.string.payment_close_dialog_text,
                R.string.yes_discard_text,
                R.string.text_cancel_plans
        ).setCallBack(object : DialogCallBack {
            // Confirming passes the discard to the presenter. Declining does nothing and leaves
            // the screen as it is.
            override fun agree() {
                presenter.onSkipClick()
            }

            override fun disagree() {

            }
        })
                .show(supportFragmentManager, YesNoDialog.TAG)
    }

    override fun showError(error: Throwable) {
        // Progress is hidden first so that a failed request does not leave the spinner showing
        // under the error.
        hideProgress()
        showGenericError(error)
    }

    override fun showProgress() {
        binding.progress.show()
    }

    override fun hideProgress() {
        binding.progress.gone()
    }
}
