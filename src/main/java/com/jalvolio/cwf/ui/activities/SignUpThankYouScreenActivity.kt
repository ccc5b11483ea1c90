/*
 * Shows the sign-up confirmation with the registered email. From here the user can resend the
 * sign-up or go on to email login. The request body arrives as a Parcelable extra; when it is
 * present, tapping resend calls the presenter, which reports back through showLoading,
 * hideLoading, onSuccess or failed. The presenter is injected by the application component and
 * bound by hand, so it is attached only between onCreate and onDestroy.
 */
package com.jalvolio.cwf.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.jalvolio.cwf.R
import com.jalvolio.cwf.models.network_models.AuthorizationInfo
import com.jalvolio.cwf.models.network_models.SignOnRequestBody
import com.jalvolio.cwf.ui.BaseActivity
import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter
import com.jalvolio.cwf.ui.presenters.views.SignUpThankYouScreenView
import com.jalvolio.cwf.util.App
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.custom_views.MainButton
import com.jalvolio.cwf.util.extensions.click
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.invisible
import com.jalvolio.cwf.util.extensions.show
import javax.inject.Inject

class SignUpThankYouScreenActivity : BaseActivity(), SignUpThankYouScreenView {

    @Inject
    lateinit var presenter: SignUpThankYouScreenPresenter

    private var requestBody: SignOnRequestBody? = null

    companion object {
        /**
         * start and onCreate must use this same key, or the body reads back as null.
         */
        private const val SIGN_REQUEST_BODY_PUT = "sing up request body"

        fun start(context: Context, body: SignOnRequestBody?) {
            val intent = Intent(context, SignUpThankYouScreenActivity::class.java)
            intent.putExtra(SIGN_REQUEST_BODY_PUT, body)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_thank_you_screen)
        App.getApp().getApplicationComponent().inject(this)
        presenter.bindView(this)

        val intent = intent
        if (intent != null) requestBody = intent.getParcelableExtra(SIGN_REQUEST_BODY_PUT)
        setEmailText()

        // With no body, the resend link gets no click handler and the email text is set to null,
        // so it shows nothing.
        requestBody?.let {
            findViewById<TextView>(R.id.activity_sign_up_thank_you_screen_resend_email).click {
                presenter.signUp(it)
            }
        }


        // Continue always opens email login with false and closes this screen, whether or not a
        // resend happened.
        findViewById<MainButton>(R.id.activity_sign_up_thank_you_screen_continue_btn).click {
            LogInEmailActivity.start(this, false)
            finish()
        }
    }

    override fun onDestroy() {
        presenter.unbindView()
        super.onDestroy()
    }

    override fun onSuccess(info: AuthorizationInfo?) {
        showPopUp(getString(R.string.resend_email_pop_up_text), false)
    }

    override fun showLoading() {
        findViewById<ProgressBar>(R.id.activity_sign_up_thank_you_screen_progress_bar).show()
        // INVISIBLE keeps the link's space, so the layout does not shift while the progress bar
        // shows.
        findViewById<TextView>(R.id.activity_sign_up_thank_you_screen_resend_email).invisible()
    }

    override fun hideLoading() {
        findViewById<ProgressBar>(R.id.activity_sign_up_thank_you_screen_progress_bar).gone()
        findViewById<TextView>(R.id.activity_sign_up_thank_you_screen_resend_email).show()
    }

    override fun failed(throwable: Throwable?) {
        // A network error shows its own message; anything else, including null, shows a generic
        // parse error.
        if (throwable is RXNetworkException) {showPopUp(throwable.errorMessage, true)
        } else {
            showPopUp(getString(R.string.text_not_parse_error), true)
        }
    }

    private fun setEmailText() {
        findViewById<TextView>(R.id.activity_sign_up_thank_you_screen_email).text = requestBody?.email
    }
}
