/*
 * Tells Moxy how to fill WashDetailActivity's presenter. getPresenterFields returns a single
 * PresenterField for mPresenter. Its providePresenter builds a new WashDetailPresenter, and its
 * bind casts the presenter Moxy passes in and stores it into the activity.
 */
package com.jalvolio.cwf.ui.activities

import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WashDetailActivity$$PresentersBinder` : PresenterBinder<WashDetailActivity>() {
    override fun getPresenterFields(): List<PresenterField<in WashDetailActivity>> {
        val result: MutableList<PresenterField<in WashDetailActivity>> = ArrayList(1)
        result.add(PresenterFieldBinder())
        return result
    }

    inner class PresenterFieldBinder : PresenterField<WashDetailActivity>("mPresenter", null, WashDetailPresenter::class.java) {
        override fun bind(target: WashDetailActivity, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if Moxy passes a presenter of any other type.
            target.mPresenter = presenter as WashDetailPresenter
        }

        override fun providePresenter(delegateTarget: WashDetailActivity): MvpPresenter<*> = WashDetailPresenter()
    }
}
