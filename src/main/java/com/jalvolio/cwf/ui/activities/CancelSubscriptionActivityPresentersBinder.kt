/*
 * Moxy presenter binder for CancelSubscriptionActivity: it declares the single presenter field,
 * creates a new CancelSubscriptionPresenter when Moxy needs one and assigns it to the activity's
 * presenter property.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter.CancelSubscriptionPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

// Moxy finds this binder by its class name
class `CancelSubscriptionActivity$$PresentersBinder` : moxy.PresenterBinder<CancelSubscriptionActivity>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CancelSubscriptionActivity>> {
        return mutableListOf<PresenterField<in CancelSubscriptionActivity>>(
            PresenterBinder()
        )
    }

    inner class PresenterBinder :
        PresenterField<CancelSubscriptionActivity>("presenter", null, CancelSubscriptionPresenter::class.java) {
        override fun bind(target: CancelSubscriptionActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy hands over any other presenter type.
            target.presenter = presenter as CancelSubscriptionPresenter
        }

        override fun providePresenter(target: CancelSubscriptionActivity): MvpPresenter<*> {
            return CancelSubscriptionPresenter()
        }
    }

}
