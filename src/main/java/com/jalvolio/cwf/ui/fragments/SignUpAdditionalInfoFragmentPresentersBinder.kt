/*
 * Moxy presenter binder for SignUpAdditionalInfoFragment with a single untagged field named
 * presenter. providePresenter builds a new SignUpPresenter when Moxy needs one, and bind casts the
 * presenter Moxy hands back into the fragment's field.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.signup_presenter.SignUpPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SignUpAdditionalInfoFragment$$PresentersBinder` : PresenterBinder<SignUpAdditionalInfoFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SignUpAdditionalInfoFragment>> {
        val result: MutableList<PresenterField<in SignUpAdditionalInfoFragment>> = ArrayList(1)
        result.add(PresenterFieldBinder())
        return result
    }

    inner class PresenterFieldBinder : PresenterField<SignUpAdditionalInfoFragment>("presenter", null, SignUpPresenter::class.java) {
        override fun bind(target: SignUpAdditionalInfoFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if the presenter passed in is not a SignUpPresenter.
            target.presenter = presenter as SignUpPresenter
        }

        override fun providePresenter(delegateTarget: SignUpAdditionalInfoFragment): MvpPresenter<*> = SignUpPresenter()
    }
}
