/*
 * Shows the account screen, sending taps either to other activities or to MyAccountPresenter. The
 * presenter answers through the MyAccountView callbacks, which update points, the promotion badge
 * and the refresh spinner. One callback, success, ends location tracking and returns to email
 * login. Order matters here: the view binding is set in onCreateView, and injection runs in
 * onViewCreated before initViews reads prefs. Offers and points are fetched again on every
 * onResume.
 */
package com.jalvolio.cwf.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.jalvolio.cwf.BuildConfig
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.FragmentMyAccoutBinding
import com.jalvolio.cwf.services.LocationNotificationService
import com.jalvolio.cwf.storage.Prefs
import com.jalvolio.cwf.ui.activities.AdditionalInfoActivity
import com.jalvolio.cwf.ui.activities.ChangePasswordActivity
import com.jalvolio.cwf.ui.activities.DeleteAccountContainerActivity
import com.jalvolio.cwf.ui.activities.LogInEmailActivity
import com.jalvolio.cwf.ui.activities.PaymentInfoActivity
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity
import com.jalvolio.cwf.ui.presenters.MyAccountPresenter
import com.jalvolio.cwf.ui.presenters.views.MyAccountView
import com.jalvolio.cwf.util.AppConstants
import com.jalvolio.cwf.util.LoggerHelper
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException
import com.jalvolio.cwf.util.extensions.click
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show
import com.jalvolio.cwf.util.extensions.shareFile
import com.jalvolio.cwf.util.trackers.LocationTracker

import javax.inject.Inject

import moxy.presenter.InjectPresenter

class MyAccountFragment : BaseFragment(), MyAccountView {

    /**
     * Assigned only in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: FragmentMyAccoutBinding

    @Inject
    lateinit var prefs: Prefs

    @InjectPresenter
    lateinit var presenter: MyAccountPresenter

    @Inject
    lateinit var tracker: LocationTracker

    companion object {
        fun getInstance() = MyAccountFragment()
    }

    override fun getFragmentLayout() = R.layout.fragment_my_accout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // root is returned for the fragment to host.
        binding = FragmentMyAccoutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before prefs and tracker are used, both just below and in initViews.
        getComponent().inject(this)
        prefs.resetLastSearch()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the promotion count and points are refreshed each
        // time.
        presenter.offers()
        presenter.getUserPoints()
        tracker.restartLocationTracker(TAG, false)
    }

    override fun successUserUpdate() {
        // Both user-update callbacks clear the spinner, so a pull-to-refresh never stays spinning
        // after a result arrives.
        binding.fragmentMyAccountRefreshLayout.isRefreshing = false
        showSuccessDataUpdateToast()
    }

    override fun failedUserUpdate(error: Throwable) {
        binding.fragmentMyAccountRefreshLayout.isRefreshing = false
        // A network exception shows its own message; any other error shows the generic parse-error
        // text.
        if (error is RXNetworkException) showPopUp(error.getErrorMessage(), true)
        else showPopUp(getString(R.string.text_not_parse_error), true)
    }

    override fun failed(error: Throwable) {
        hideProgressDialog()
        // Login is opened before the error popup is shown.
        LogInEmailActivity.start(context)
        if (error is RXNetworkException) showPopUp(error.getErrorMessage(), true)
        else showPopUp(getString(R.string.text_not_parse_error), true)
    }

    override fun updatePromoCount(count: Int) {
        binding.promoCountContainer.show()
        binding.promoCount.text = count.toString()
    }

    override fun hidePromoCount() {
        binding.promoCountContainer.gone()
    }

    override fun success() {
        // Disposes the tracker and stops the notification service before leaving, so no location
        // work keeps running once the host activity finishes.
        tracker.dispose()
        stopService()
        LogInEmailActivity.start(context)
        activity?.finish()
    }

    override fun setPoints(points: String) {
        binding.loyaltyPointsText.text = points
    }

    /**
     * Formats the number with the regex_rts format string and the text_pts suffix, unlike the
     * String overload, which shows its text as given.
     */
    override fun setPoints(points: Int) {
        binding.loyaltyPointsText.text = String.format(
            getString(R.string.regex_rts),
            points,
            getString(R.string.text_pts)
        )
    }

    override fun hidePoints() {
        // Hides the whole points block, not just the text view.
        binding.fragmentPointsInfo.visibility = View.GONE
    }

    private fun initViews() {
        // The spinner set by the pull stays visible until successUserUpdate or failedUserUpdate
        // clears it.
        binding.fragmentMyAccountRefreshLayout.setOnRefreshListener {
            presenter.updateUserData()
        }
        binding.fragmentMyAccountRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )

        showLogButton()

        binding.fragmentMyAccountPaymentInfo.click {
            // Navigation and logout taps go through actionClick, so they only run when
            // isClickAllowed returns true.
            actionClick {
                PaymentInfoActivity.start(requireContext(), 1004)
            }
        }

        binding.fragmentMyAccountLogOut.click {
            actionClick {
                presenter.logout()
            }
        }

        binding.fragmentMyAccountChangePassword.click {
            actionClick {
                ChangePasswordActivity.start(context)
            }
        }

        binding.fragmentMyAccountPromotionsOffers.click {
            actionClick {
                activity?.startActivity(PromotionsOffersActivity.start(requireActivity()))
            }
        }

        binding.fragmentAdditionalInfo.click {
            actionClick {
                activity?.startActivity(AdditionalInfoActivity.start(requireActivity()))
            }
        }

        // The log share and clear taps skip the actionClick check.
        binding.tvShareFile.click {
            requireActivity().shareFile()
        }

        binding.tvClearLogFile.click {
            // The log is printed again only if the delete reports success.
            if (LoggerHelper.deleteLogFile(requireContext()))
                LoggerHelper.printLog(requireContext())
        }

        binding.fragmentMyAccountDelete.click {
            actionClick {
                DeleteAccountContainerActivity.start(requireActivity())
            }
        }

        // Shows only the first five characters of the user id, so the id must be at least five
        // characters long.
        binding.fragmentCustomerId.text = prefs.getUserId().substring(0, 5)
        // Placeholder value shown until a setPoints callback replaces it.
        binding.loyaltyPointsText.text = String.format(
            getString(R.string.regex_rts),
            AppConstants.EMPTY_INT,
            getString(R.string.text_pts)
        )

    }

    private fun stopService() {
        // Stops the service through an explicit intent naming its class.
        val serviceIntent = Intent(context, LocationNotificationService::class.java)
        context?.stopService(serviceIntent)
    }

    // Log share/clear controls are only shown in debug builds
    private fun showLogButton() {
        // Any other build type leaves these views in the visibility the layout gives them.
        if (BuildConfig.BUILD_TYPE == "debug") {
            binding.tvShareFile.show()
            binding.tvClearLogFile.show()
        }
    }

    private fun actionClick(action: () -> Unit) {
        val result = isClickAllowed()
        if (result) action()
    }
}
