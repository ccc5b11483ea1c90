/*
 * Lets Moxy create and attach the fragment's MonthlyPresenter. getPresenterFields returns one
 * binder for mPresenter; its providePresenter builds a new MonthlyPresenter, and its bind assigns
 * the instance Moxy hands back to the fragment's field.
 */
package com.jalvolio.cwf.ui.fragments

import com.jalvolio.cwf.ui.presenters.monthly_pass_presenter.MonthlyPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `MonthlyPassFragment$$PresentersBinder` :
    PresenterBinder<MonthlyPassFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MonthlyPassFragment>> {
        return listOf(
            MPresenterBinder()
        )
    }


    inner class MPresenterBinder :
        PresenterField<MonthlyPassFragment>(
            "mPresenter", null, MonthlyPresenter::class.java
        ) {


        override fun bind(target: MonthlyPassFragment, presenter: MvpPresenter<*>) {
            target.mPresenter = presenter as MonthlyPresenter
        }

        override fun providePresenter(delegateTag: MonthlyPassFragment):  MvpPresenter<*> {
            return MonthlyPresenter()
        }
    }
}
