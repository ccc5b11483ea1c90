/*
 * Gives Moxy a fresh WashTabView$$State each time WashTabPresenter needs its view state.
 */
package com.jalvolio.cwf.ui.presenters

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `WashTabPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `WashTabView$$State`()
    }
}
