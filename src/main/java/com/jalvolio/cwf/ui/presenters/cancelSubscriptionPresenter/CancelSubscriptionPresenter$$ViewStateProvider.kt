/*
 * Supplies Moxy with the view state for CancelSubscriptionPresenter by returning a new
 * CancelSubscriptionView$$State on each getViewState call.
 */
package com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CancelSubscriptionPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `CancelSubscriptionView$$State`()
    }
}
