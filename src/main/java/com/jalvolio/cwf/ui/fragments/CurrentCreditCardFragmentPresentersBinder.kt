/*
 * Binds the fragment's presenter field for Moxy. getPresenterFields returns a single field
 * descriptor. Its providePresenter builds a new CurrentCreditCardPresenter, and its bind casts the
 * presenter it is given and assigns it to the fragment's lateinit presenter.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.CurrentCreditCardPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CurrentCreditCardFragment$$PresentersBinder` : moxy.PresenterBinder<CurrentCreditCardFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in CurrentCreditCardFragment>> {

        val presenterFields = ArrayList<PresenterField<in CurrentCreditCardFragment>>(1)

        presenterFields.add(PresenterBinder())
        return presenterFields
    }

    inner class PresenterBinder : PresenterField<CurrentCreditCardFragment>("presenter", null, CurrentCreditCardPresenter::class.java) {

        override fun bind(currentCreditCardFragment: CurrentCreditCardFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if it is handed any other presenter type.
            currentCreditCardFragment.presenter = presenter as CurrentCreditCardPresenter
        }

        override fun providePresenter(currentCreditCardFragment: CurrentCreditCardFragment): MvpPresenter<*> =
                CurrentCreditCardPresenter()


    }

}
