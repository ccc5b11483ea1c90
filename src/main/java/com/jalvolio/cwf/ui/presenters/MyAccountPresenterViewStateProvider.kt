package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.ui.presenters.views.`MyAccountView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Gives Moxy a new MyAccountView$$State for this presenter's commands.
 */
class `MyAccountPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyAccountView$$State`()
    }
}
