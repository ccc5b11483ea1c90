/*
 * Lets Moxy build the WashNowFragmentPresenter for the fragment's mPresenter field and then
 * assigns it back to the fragment.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.wash_now_presenter.WashNowFragmentPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `WashNowFragment$$PresentersBinder` : PresenterBinder<WashNowFragment>() {
    /**
     * Only one field is registered: mPresenter.
     */
    override fun getPresenterFields(): List<PresenterField<in WashNowFragment>> {
        val list = ArrayList<PresenterField<in WashNowFragment>>(1)
        list.add(MPresenterBinder())
        return list
    }

    inner class MPresenterBinder : PresenterField<WashNowFragment>(
        "mPresenter",
        null,
        WashNowFragmentPresenter::class.java
    ) {
        override fun bind(
            fragment: WashNowFragment,
            presenter: MvpPresenter<*>
        ) {
            // The cast fails if Moxy supplies a presenter of any other type.
            fragment.mPresenter = presenter as WashNowFragmentPresenter
        }

        override fun providePresenter(fragment: WashNowFragment): MvpPresenter<*> {
            // Creates a new presenter each time Moxy calls this.
            return WashNowFragmentPresenter()
        }
    }
}
