/*
 * Supplies Moxy with a new PaymentView$$State each time the payment presenter needs its view
 * state.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.ui.presenters.views.`PaymentView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PaymentView$$State`()
    }
}
