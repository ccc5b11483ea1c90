/*
 * Lets the presenter framework fill PaymentInfoActivity's presenter. It lists one field named
 * "presenter" with no tag, creates a new PaymentPresenter for it, and writes the bound instance
 * into the activity's lateinit field.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.ui.presenters.PaymentPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `PaymentInfoActivity$$PresentersBinder` : moxy.PresenterBinder<PaymentInfoActivity>() {
    override fun getPresenterFields(): List<PresenterField<in PaymentInfoActivity>> {
        return mutableListOf<PresenterField<in PaymentInfoActivity>>(
                PresenterBinder()
        )
    }

    inner class PresenterBinder : PresenterField<PaymentInfoActivity>("presenter", null, PaymentPresenter::class.java) {

        override fun bind(activity: PaymentInfoActivity, presenter: MvpPresenter<*>) {
            // The cast relies on the framework passing the instance that providePresenter made.
            activity.presenter = presenter as PaymentPresenter
        }
        override fun providePresenter(activity: PaymentInfoActivity): MvpPresenter<*> {
            return PaymentPresenter()
        }
    }
}
