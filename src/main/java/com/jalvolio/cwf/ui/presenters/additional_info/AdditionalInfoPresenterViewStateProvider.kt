/*
 * Supplies Moxy with a new AdditionalInfoView$$State, which serves as the presenter's view state.
 */
package com.jalvolio.cwf.ui.presenters.additional_info

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AdditionalInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AdditionalInfoView$$State`()
}
