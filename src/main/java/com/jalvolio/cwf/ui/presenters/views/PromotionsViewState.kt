/*
 * Sits between a presenter and its PromotionsView instances. Each interface call is wrapped in a
 * named command, recorded in the command queue, then forwarded to every attached view. Every
 * command uses SingleStateStrategy, so recording one drops all earlier commands, and a view that
 * attaches later is replayed only the most recent call. A call made while no view is attached is
 * still recorded, and it reaches the view when one attaches.
 */
package com.jalvolio.cwf.ui.presenters.views

import com.jalvolio.cwf.ui.fragments.BaseFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

class `PromotionsView$$State`  : MvpViewState<PromotionsView>(), PromotionsView {
    override fun showShortToast(message: String) {
        val command = ShowShortToastCommand(message)
        // Recording happens before the attached-view check so the message survives when no view is
        // present. Under SingleStateStrategy it also replaces any earlier recorded command, such
        // as a pending progress dialog.
        viewCommands.beforeApply(command)

        // Returning here skips delivery and afterApply, leaving the command queued for replay once
        // a view attaches.
        if(hasNotView()) return

        // views holds every currently attached view, so each one receives the toast.
        for(view in views) view.showShortToast(message)

        // Lets the command's strategy adjust the queue now that delivery has happened.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the message so apply can repeat the same call on a view that attaches later; the name
     * string identifies the command in the queue.
     */
    inner class ShowShortToastCommand(val content : String) : ViewCommand<PromotionsView>("showShortToast", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showShortToast(content)
        }
    }

    override fun showLongToast(message: String) {
        val command = ShowLongToastCommand(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showLongToast(message)

        viewCommands.afterApply(command)
    }

    inner class ShowLongToastCommand(val content : String) : ViewCommand<PromotionsView>("showLongToast", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showLongToast(content)
        }
    }

    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showProgressDialog()

        viewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand : ViewCommand<PromotionsView>("showProgressDialog", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showProgressDialog()
        }
    }

    /**
     * Example: showProgressDialog followed by hideProgressDialog leaves only the hide command
     * recorded, so a reattached view does not reopen the dialog.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.hideProgressDialog()

        viewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand : ViewCommand<PromotionsView>("hideProgressDialog", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.hideProgressDialog()
        }
    }

    override fun showPopUp(message: String, isError: Boolean) {
        val command = ShowPopUpCommand(message, isError)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showPopUp(message, isError)

        viewCommands.afterApply(command)
    }

    /**
     * Both arguments are kept so a replay reproduces the same message and isError flag.
     */
    inner class ShowPopUpCommand(val message : String, val isError: Boolean) : ViewCommand<PromotionsView>("showPopUp", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showPopUp(message, isError)
        }
    }

    /**
     * The fragment instance itself is kept in the command, so a replay hands that same object to a
     * newly attached view.
     */
    override fun showFragment(fragment: BaseFragment) {
        val command = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showFragment(fragment)

        viewCommands.afterApply(command)
    }
    inner class ShowFragmentCommand(val fragment: BaseFragment) : ViewCommand<PromotionsView>("showFragment", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showFragment(fragment)
        }
    }

    /**
     * Recording the dismissal replaces a recorded showPopUp, so a reattached view does not show
     * the pop-up again.
     */
    override fun dismissPopUpMessage() {
        val command = DismissPopUpMessageCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.dismissPopUpMessage()

        viewCommands.afterApply(command)
    }

    inner class DismissPopUpMessageCommand : ViewCommand<PromotionsView>("dismissPopUpMessage", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.dismissPopUpMessage()
        }
    }

    override fun showSuccessDataUpdateToast() {
        val command = ShowSuccessDataUpdateToastCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showSuccessDataUpdateToast()

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessDataUpdateToastCommand : ViewCommand<PromotionsView>("showSuccessDataUpdateToast", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showSuccessDataUpdateToast()
        }
    }

    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showConnectionError()

        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand : ViewCommand<PromotionsView>("showConnectionError", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showConnectionError()
        }
    }

    override fun showGenericError(throwable: Throwable) {
        val command = ShowGenericErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showGenericError(throwable)

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the throwable so a replay passes the identical error object to the view.
     */
    inner class ShowGenericErrorCommand(val throwable: Throwable) : ViewCommand<PromotionsView>("showGenericError", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showGenericError(throwable)
        }
    }

    override fun showNoticeWarning(message: String) {
        val command = ShowNoticeWarningCommand(message)
        viewCommands.beforeApply(command)

        if(hasNotView()) return

        for(view in views) view.showNoticeWarning(message)

        viewCommands.afterApply(command)
    }

    /**
     * A later call to any other method replaces this warning in the queue, so it is replayed only
     * if it was the last call made.
     */
    inner class ShowNoticeWarningCommand(val message: String) : ViewCommand<PromotionsView>("showNoticeWarning", SingleStateStrategy::class.java){
        override fun apply(view: PromotionsView) {
            view.showNoticeWarning(message)
        }
    }

}
