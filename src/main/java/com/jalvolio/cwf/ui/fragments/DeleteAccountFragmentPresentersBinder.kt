/*
 * Moxy binder for DeleteAccountFragment. It exposes one presenter field that creates a new
 * DeleteAccountPresenter and assigns the instance it is given to the fragment's presenter
 * property.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `DeleteAccountFragment$$PresentersBinder` : moxy.PresenterBinder<DeleteAccountFragment>() {

    /**
     * The cast widens the inner field to the list's in-projected element type.
     */
    override fun getPresenterFields() =
        mutableListOf( PresenterBinder() as PresenterField<in DeleteAccountFragment>)

    inner class PresenterBinder : PresenterField<DeleteAccountFragment>(
        "presenter",
        null,
        DeleteAccountPresenter::class.java
    ) {

        override fun bind(deleteAccountFragment: DeleteAccountFragment, presenter: MvpPresenter<*>) {
            deleteAccountFragment.presenter = presenter as DeleteAccountPresenter
        }

        override fun providePresenter(deleteAccountFragment: DeleteAccountFragment) = DeleteAccountPresenter()

    }
}
