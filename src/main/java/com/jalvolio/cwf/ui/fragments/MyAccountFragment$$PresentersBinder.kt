/*
 * Binds MyAccountFragment to its presenter for the Moxy library through a single PresenterField
 * tagged "presenter". Moxy calls providePresenter to build a new MyAccountPresenter and bind to
 * assign it to the fragment's presenter property.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.MyAccountPresenter

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `MyAccountFragment$$PresentersBinder` : moxy.PresenterBinder<MyAccountFragment>() {

    inner class PresenterBinder : PresenterField<MyAccountFragment>("presenter", null, MyAccountPresenter::class.java) {
        override fun bind(target: MyAccountFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as MyAccountPresenter
        }

        override fun providePresenter(delegateTag: MyAccountFragment): MvpPresenter<*> {
            return MyAccountPresenter()
        }
    }

    /**
     * The list has exactly one entry, matching the single presenter property in MyAccountFragment.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in MyAccountFragment>> {
        val initList = ArrayList<PresenterField<in MyAccountFragment>>(1)
        initList.add(PresenterBinder())
        return initList
    }
}
