/*
 * Tells Moxy how to fill WashActivity.mPresenter: one PresenterField names that field,
 * providePresenter creates a new WashMainPresenter, and bind casts it and assigns it to the
 * activity.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.ui.presenters.WashMainPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WashActivity$$PresentersBinder` : PresenterBinder<WashActivity>() {
    override fun getPresenterFields(): List<PresenterField<in WashActivity>> {
        val result: MutableList<PresenterField<in WashActivity>> = ArrayList(1)
        result.add(MPresenterBinder())
        return result
    }

    inner class MPresenterBinder : PresenterField<WashActivity>(
        "mPresenter",
        null,
        WashMainPresenter::class.java
    ) {
        override fun bind(target: WashActivity, presenter: MvpPresenter<*>) {
            // The cast relies on the presenter being a WashMainPresenter.
            target.mPresenter = presenter as WashMainPresenter
        }

        override fun providePresenter(delegateTarget: WashActivity): MvpPresenter<*> {
            return WashMainPresenter()
        }
    }
}
