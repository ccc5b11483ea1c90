package com.jalvolio.cwf.ui.presenters.promotions_apply

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new PromotionsApplyView$$State for this presenter.
 */
class `PromotionsApplyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionsApplyView$$State`()
    }
}
