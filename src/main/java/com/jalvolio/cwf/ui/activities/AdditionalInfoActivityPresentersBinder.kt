/*
 * Binds AdditionalInfoActivity to Moxy: getPresenterFields returns one PresenterField, for the
 * field named presenter. Its providePresenter creates an AdditionalInfoPresenter, and bind casts
 * the presenter it is given and assigns it to the activity's presenter property.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter
import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `AdditionalInfoActivity$$PresentersBinder` : moxy.PresenterBinder<AdditionalInfoActivity>() {
    override fun getPresenterFields(): List<PresenterField<in AdditionalInfoActivity>> {
        val presenters: MutableList<PresenterField<in AdditionalInfoActivity>> = ArrayList(1)
        presenters.add(PresenterBinder())
        return presenters
    }

    inner class PresenterBinder : PresenterField<AdditionalInfoActivity>("presenter", null, AdditionalInfoPresenter::class.java) {
        override fun bind(target: AdditionalInfoActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AdditionalInfoPresenter
        }

        override fun providePresenter(activity: AdditionalInfoActivity): MvpPresenter<*> {
            // Builds a new presenter on each call; any reuse is left to Moxy.
            return AdditionalInfoPresenter()
        }
    }


}
