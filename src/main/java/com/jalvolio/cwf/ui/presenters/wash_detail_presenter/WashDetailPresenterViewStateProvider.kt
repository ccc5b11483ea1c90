package com.jalvolio.cwf.ui.presenters.wash_detail_presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new WashDetailView$$State for this presenter's commands.
 */
class `WashDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WashDetailView$$State`()
    }
}
