/*
 * Asks the user to confirm cancelling a subscription plan and reports the outcome as an activity
 * result. The caller builds the Intent with start, passing the plan ID and a renew timestamp as
 * extras. onCreate reads those extras, shows the formatted renew date and wires the buttons, and
 * the cancel button hands the plan ID to the presenter. The presenter drives the screen back
 * through setButtonState and finishWithSuccess, which returns RESULT_OK, while the back arrow and
 * keep button return RESULT_CANCELED.
 */
package com.jalvolio.cwf.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.ActivityCancelSubscriptionBinding
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter.CancelSubscriptionPresenter
import com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter.CancelSubscriptionView
import com.jalvolio.cwf.util.DateConverter
import com.jalvolio.cwf.util.SystemUtils
import moxy.presenter.InjectPresenter

class CancelSubscriptionActivity : BaseActivity(), CancelSubscriptionView {

    companion object {

        @JvmStatic
        fun start(context: Context, planId: String, renewDate: String): Intent {
            val intent = Intent(context, CancelSubscriptionActivity::class.java)
            intent.putExtra(PLAN_ID_KEY, planId)
            intent.putExtra(RENEW_DATA_KEY, renewDate)
            return intent
        }

        private const val PLAN_ID_KEY = "cancel.subscription.plan.id"
        private const val RENEW_DATA_KEY = "cancel.subscription.renew.data"
        const val CANCEL_SUBSCRIPTION_REQUEST_CODE = 1020
    }


    @InjectPresenter
    lateinit var presenter: CancelSubscriptionPresenter

    lateinit var binding: ActivityCancelSubscriptionBinding

    private lateinit var subscriptionPlan: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getComponent().inject(this)
        binding = ActivityCancelSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The renew value must be a numeric string because it goes through toLong, which throws
        // NumberFormatException otherwise; without the extra the layout's own description text
        // stays.
        intent.extras?.getString(RENEW_DATA_KEY)?.let {
            val template = getString(R.string.text_cancel_subscription_dialog)
            binding.cancelSubscriptionDescription.text =
                String.format(template, DateConverter.parseCancelDateRenews(it.toLong()))
        }

        // A missing plan extra becomes an empty string, which is still passed to unSubscribePlan.
        subscriptionPlan = intent.extras?.getString(PLAN_ID_KEY) ?: ""

        binding.cancelSubscription.setOnClickListener {
            presenter.unSubscribePlan(subscriptionPlan)
        }
        binding.confirmToolbarBackViewImage.setOnClickListener { closeScreen() }
        binding.keepSubscription.setOnClickListener { closeScreen() }
    }


    override fun removeAndCheckNextMessage() {
        presenter.removeAndCheckNextMessage()
    }

    override fun setButtonState(state: ButtonStateEnum) {
        binding.cancelSubscription.setButtonState(state)
        // The same state also goes to SystemUtils.allowUserInteraction with the window, so touch
        // handling follows the button state.
        SystemUtils.allowUserInteraction(state, window)
    }

    private fun closeScreen() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun finishWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
