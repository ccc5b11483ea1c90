package com.jalvolio.cwf.ui.presenters.activity_promotions_offers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new PromotionsOffersView$$State for this presenter's commands.
 */
class `PromotionsOffersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionsOffersView$$State`()
    }
}
