/*
 * Gives Moxy a new CurrentCreditCardView$$State on each request, holding the commands that
 * CurrentCreditCardPresenter sends to its view.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.ui.presenters.views.`CurrentCreditCardView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CurrentCreditCardPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CurrentCreditCardView$$State`()
}
