/*
 * Fills its campaign name, description and promo code from a VerificationModel kept in the
 * arguments. On Done it sends the code and its token to the Moxy-supplied
 * PromotionsApplyPresenter, shows the host's toolbar and pops itself from the back stack. Create
 * it through newInstance, because onViewCreated requires the model in the arguments.
 */
package com.jalvolio.cwf.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.jalvolio.cwf.R
import com.jalvolio.cwf.databinding.FragmentPromoOfferVerificationBinding
import com.jalvolio.cwf.models.internal_models.VerificationModel
import com.jalvolio.cwf.ui.activities.PromotionsOffersActivity
import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyPresenter
import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyView
import moxy.presenter.InjectPresenter

/**
 * Shows the campaign of an accepted promo code. Done applies the code and goes back to the list.
 */
class VerificationPromoOfferFragment : BaseKotlinFragment(), PromotionsApplyView {

    override val name: String
        get() = VerificationPromoOfferFragment::class.java.name

    override val container: Int
        get() = R.id.promotionsFragmentContainer

    @InjectPresenter
    lateinit var presenter: PromotionsApplyPresenter

    private lateinit var binding: FragmentPromoOfferVerificationBinding

    override fun getFragmentLayout(): Int = R.layout.fragment_promo_offer_verification

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent, so the root is returned
        // unattached for the fragment manager to place.
        binding = FragmentPromoOfferVerificationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails fast: requireArguments throws when no arguments were set, and !! throws when the
        // bundle holds no model under the key.
        val model = requireArguments().getParcelable<VerificationModel>(VERIFICATION_MODEL)!!
        binding.campaignName.text = model.name
        binding.campaignDescription.text = model.description
        binding.campaignPromoCode.text = model.promoCode
        binding.campaignDoneButton.setOnClickListener {
            // The apply call runs before the pop. When the host is not a PromotionsOffersActivity,
            // the as? cast yields null and the toolbar step is skipped.
            presenter.applyPromoCode(model.promoCode, model.promoCodeToken)
            (activity as? PromotionsOffersActivity)?.showToolbar(true)
            parentFragmentManager.popBackStack()
        }
    }

    companion object {
        private const val VERIFICATION_MODEL = "verification model"

        fun newInstance(model: VerificationModel) = VerificationPromoOfferFragment().apply {
            arguments = bundleOf(VERIFICATION_MODEL to model)
        }
    }
}
