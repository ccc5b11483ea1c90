/*
 * Declares the commands a Moxy view must handle for pop-ups, error and connection messages,
 * progress dialogs, toasts, notice warnings and fragment display. With SingleStateStrategy, each
 * command replaces the saved queue, so a reattached view replays only the latest one.
 */
package com.jalvolio.cwf.ui.listeners

import com.jalvolio.cwf.ui.fragments.BaseFragment

import moxy.MvpView
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(SingleStateStrategy::class)
interface IBaseActivityView : MvpView {
    fun showPopUp(message: String, isError: Boolean)
    fun dismissPopUpMessage()
    fun showGenericError(throwable: Throwable)
    fun showConnectionError()
    fun showSuccessDataUpdateToast();
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showNoticeWarning(message: String)
    fun showFragment(fragment: BaseFragment)
    fun showShortToast(content: String)
    fun showLongToast(content: String)
}
