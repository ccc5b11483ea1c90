/*
 * Moxy presenter binder for VerificationPromoOfferFragment with one untagged field named
 * presenter. providePresenter builds a new PromotionsApplyPresenter without using the fragment,
 * and bind casts what Moxy passes and stores it in the fragment's lateinit field.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.promotions_apply.PromotionsApplyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `VerificationPromoOfferFragment$$PresentersBinder` : PresenterBinder<VerificationPromoOfferFragment>() {
    override fun getPresenterFields(): List<PresenterField<in VerificationPromoOfferFragment>> {
        val result: MutableList<PresenterField<in VerificationPromoOfferFragment>> = ArrayList(1)
        result.add(PresenterFieldBinder())
        return result
    }

    inner class PresenterFieldBinder : PresenterField<VerificationPromoOfferFragment>("presenter", null, PromotionsApplyPresenter::class.java) {
        override fun bind(target: VerificationPromoOfferFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException for any other presenter type.
            target.presenter = presenter as PromotionsApplyPresenter
        }

        override fun providePresenter(delegateTarget: VerificationPromoOfferFragment): MvpPresenter<*> = PromotionsApplyPresenter()
    }
}
