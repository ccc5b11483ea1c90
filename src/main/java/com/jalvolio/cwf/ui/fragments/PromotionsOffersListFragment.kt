/*
 * Drives the offers list and promo-code box as the view of a Moxy presenter. onViewCreated passes
 * the code field's text and state streams to the presenter, sends refresh and redeem taps to
 * presenter calls, and starts the first fetch. The presenter answers through the view methods,
 * each of which changes the binding. loaded() stops the refresh spinner and swaps the progress
 * container for the data container, and both the success and the failure paths go through it.
 */
package com.jalvolio.cwf.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvolio.cwf.R
import com.jalvolio.cwf.adapters.recycler_view_adapters.PromotionsAdapter
import com.jalvolio.cwf.databinding.FragmentPromotionListBinding
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.PromotionModel
import com.jalvolio.cwf.models.internal_models.VerificationModel
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity
import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersPresenter
import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersView
import com.jalvolio.cwf.util.SystemUtils
import com.jalvolio.cwf.util.custom_views.PromoCodeInput
import com.jalvolio.cwf.util.extensions.gone
import com.jalvolio.cwf.util.extensions.show
import moxy.presenter.InjectPresenter

/**
 * The offers list of the promotions screen, with a promo-code box whose accepted code opens
 * VerificationPromoOfferFragment.
 */
class PromotionsOffersListFragment : BaseKotlinFragment(), PromotionsOffersView {

    override val name: String
        get() = PromotionsOffersListFragment::class.java.name

    /**
     * openVerificationFragment adds the verification screen into this container id.
     */
    override val container: Int
        get() = R.id.promotionsFragmentContainer

    /**
     * Assigned by the Moxy presenters binder rather than by Dagger; the binder creates the
     * presenter with a plain constructor.
     */
    @InjectPresenter
    lateinit var presenter: PromotionsOffersPresenter

    private lateinit var binding: FragmentPromotionListBinding

    override fun getFragmentLayout(): Int = R.layout.fragment_promotion_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Uses the fragment's own layoutInflater and no parent rather than the arguments; every
        // later method reads binding, so none may run before this.
        binding = FragmentPromotionListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promotionList.layoutManager = LinearLayoutManager(requireContext())
        binding.promotionSwipeRefresh.setOnRefreshListener { presenter.getPromotions() }
        val promoInput = binding.promoCodePromotionContainer
        promoInput.currentState = PromoCodeInput.PromoCodeState.INITIAL
        // The presenter gets the streams rather than current values, so it sees every later edit
        // and state change of the input.
        presenter.promoInputEvent(promoInput.textChanges)
        presenter.buttonStateObservable(promoInput.promoCodeState)
        binding.redeemButton.setOnClickListener { presenter.testPromoCode(promoInput.promoCode) }
        presenter.getPromotions()
    }

    override fun updateOffers(promotions: List<PromotionModel>) {
        loaded()
        binding.promotionList.show()
        // A new adapter replaces the old one on each update; tapping an offer passes it to
        // presenter.getPromoCode.
        binding.promotionList.adapter = PromotionsAdapter(promotions) { presenter.getPromoCode(it) }
    }

    override fun shareIntent(message: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message)
        startActivity(Intent.createChooser(intent, null))
    }

    override fun cancelBtnProgressState(promotionModel: PromotionModel?, state: Boolean) {
        // Mutates the shown model and redraws all rows; a null model still triggers the redraw.
        promotionModel?.isLoadingShown = state
        binding.promotionList.adapter?.notifyDataSetChanged()
    }

    override fun showError(throwable: Throwable) {
        showGenericError(throwable)
    }

    override fun showPromotionFetchError() {
        hidePromotionList()
        // The fetch error is shown as the generic parse-error text in place of the list.
        binding.infoDescription.text = getString(R.string.text_not_parse_error)
    }

    override fun setButtonState(state: ButtonStateEnum?) {
        binding.redeemButton.setButtonState(state)
        // activity?.window is null once detached, and that null is passed on as is.
        SystemUtils.allowUserInteraction(state, activity?.window)
    }

    override fun promoCodeNewState(state: PromoCodeInput.PromoCodeState?) {
        // A null state leaves the input unchanged.
        state?.let { binding.promoCodePromotionContainer.currentState = it }
    }

    override fun redeemButtonState(state: Boolean) {
        binding.redeemButton.isEnabled = state
    }

    override fun openVerificationFragment(verificationModel: VerificationModel?) {
        // A null model does nothing, leaving the toolbar shown.
        verificationModel ?: return
        (activity as? PromotionsOffersActivity)?.showToolbar(false)
        // Added over the list, whose view stays: a replaced list comes back with a new view, and the
        // presenter replays this command to it, so Done would open the screen again.
        val verification = VerificationPromoOfferFragment.newInstance(verificationModel)
        // The back stack entry lets Back remove the verification screen and show the list again.
        parentFragmentManager.beginTransaction().add(container, verification, verification.name)
            .addToBackStack(verification.name).commit()
    }

    override fun hidePromotionList() {
        loaded()
        binding.promotionList.gone()
    }

    /**
     * An invalid or not applicable code keeps the redeem button off until the code is edited.
     */
    override fun checkState(promoCodeState: PromoCodeInput.PromoCodeState?) {
        // An empty code also keeps the button off, and a null state counts as allowed; for
        // example, INITIAL with an empty code disables it, and INITIAL with any text enables it.
        binding.redeemButton.isEnabled = promoCodeState != PromoCodeInput.PromoCodeState.INVALID &&
                promoCodeState != PromoCodeInput.PromoCodeState.NOT_APPLICABLE &&
                binding.promoCodePromotionContainer.promoCode.isNotEmpty()
    }

    private fun loaded() {
        binding.promotionSwipeRefresh.isRefreshing = false
        binding.promotionProgressContainer.gone()
        binding.promotionDataContainer.show()
    }
}
