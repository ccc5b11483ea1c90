/*
 * Supplies Moxy with a new PromotionsView$$State whenever the promotions presenter needs its view
 * state.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.ui.presenters.views.`PromotionsView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PromotionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PromotionsView$$State`()
    }
}
