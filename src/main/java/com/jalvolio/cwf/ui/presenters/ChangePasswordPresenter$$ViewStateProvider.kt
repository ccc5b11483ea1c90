/*
 * Gives Moxy a new ChangePasswordView$$State on each request, holding the commands that
 * ChangePasswordPresenter sends to its view.
 */
package com.jalvolio.cwf.ui.presenters

import com.jalvolio.cwf.ui.presenters.views.`ChangePasswordView$$State`

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChangePasswordPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ChangePasswordView$$State`()
}
