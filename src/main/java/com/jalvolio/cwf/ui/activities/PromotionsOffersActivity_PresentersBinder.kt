/*
 * Lets the presenter framework fill PromotionsOffersActivity's presenter field. Its single entry
 * is the field "presenter" with no tag, backed by a new PromotionsPresenter each time the
 * framework asks for one. bind writes the instance it receives into the activity.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.ui.presenters.PromotionsPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PromotionsOffersActivity$$PresentersBinder` : moxy.PresenterBinder<PromotionsOffersActivity>() {
    override fun getPresenterFields(): List<PresenterField<in PromotionsOffersActivity>> {
        return mutableListOf<PresenterField<in PromotionsOffersActivity>>(
                PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<PromotionsOffersActivity>("presenter", null, PromotionsPresenter::class.java) {

        override fun bind(activity: PromotionsOffersActivity, presenter: MvpPresenter<*>) {
            activity.presenter = presenter as PromotionsPresenter
        }
        override fun providePresenter(activity: PromotionsOffersActivity): MvpPresenter<*> {
            return PromotionsPresenter()
        }
    }
}
