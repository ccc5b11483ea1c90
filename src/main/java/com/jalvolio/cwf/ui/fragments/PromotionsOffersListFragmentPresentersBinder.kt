/*
 * Tells Moxy how to fill PromotionsOffersListFragment's presenter field. The list holds one
 * PresenterField for the field named "presenter", with no tag. Its providePresenter builds a new
 * PromotionsOffersPresenter, and its bind assigns the presenter Moxy supplies.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.activity_promotions_offers.PromotionsOffersPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PromotionsOffersListFragment$$PresentersBinder` : PresenterBinder<PromotionsOffersListFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PromotionsOffersListFragment>> {
        val result: MutableList<PresenterField<in PromotionsOffersListFragment>> = ArrayList(1)
        result.add(PresenterFieldBinder())
        return result
    }

    inner class PresenterFieldBinder : PresenterField<PromotionsOffersListFragment>("presenter", null, PromotionsOffersPresenter::class.java) {
        override fun bind(target: PromotionsOffersListFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy supplies another presenter type.
            target.presenter = presenter as PromotionsOffersPresenter
        }

        override fun providePresenter(delegateTarget: PromotionsOffersListFragment): MvpPresenter<*> = PromotionsOffersPresenter()
    }
}
