/*
 * Supplies a new DeleteAccountView$$State each time Moxy asks this provider for a view state.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.ui.presenters.views.`DeleteAccountView$$State`
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DeleteAccountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `DeleteAccountView$$State`()
    }
}
