/*
 * Records and relays every CancelSubscriptionView call, so Moxy can replay calls to a view that
 * attaches later. Each method wraps its arguments in a ViewCommand inner class and passes it to
 * viewCommands.beforeApply. It then forwards the call to each attached view if there is one, and
 * finally calls afterApply. Every command uses SingleStateStrategy, which keeps only the newest
 * command, so a view that attaches later receives just the last call made.
 */
package com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.ui.fragments.BaseFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

/**
 * The presenter calls these methods as if it were calling the view, and MvpViewState keeps the
 * currently attached views in views.
 */
open class `CancelSubscriptionView$$State` : MvpViewState<CancelSubscriptionView>(), CancelSubscriptionView {

    /**
     * Set button state (Normal, Progress, Finish)
     * @see ButtonStateEnum
     */
    override fun setButtonState(state: ButtonStateEnum) {
        // The command captures the state so that the same value can be replayed later.
        val command = SetButtonStateCommand(state)
        // The command is queued before the null-view check, so the call is kept even when no view
        // is attached. Under SingleStateStrategy it drops any earlier command, so a queued
        // PROGRESS is replaced by a later FINISH.
        viewCommands.beforeApply(command)
        // With no view attached the call ends here, and the queued command waits for the next
        // attach.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the call directly here; the queue is not replayed to views that
        // are already attached.
        for (view in this.views) {
            view.setButtonState(state)
        }

        // This runs only after delivery and is skipped whenever the early return above is taken.
        viewCommands.afterApply(command)
    }

    override fun finishWithSuccess() {
        val command = FinishWithSuccessCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.finishWithSuccess()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag, and the strategy class decides how the queue changes when
     * this command is added.
     */
    inner class SetButtonStateCommand(val state: ButtonStateEnum) : ViewCommand<CancelSubscriptionView>("setButtonState", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.setButtonState(state)
        }
    }

    /**
     * The command carries no data, so replaying it to a new view repeats the finish call exactly.
     */
    inner class FinishWithSuccessCommand : ViewCommand<CancelSubscriptionView>("finishWithSuccess", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.finishWithSuccess()
        }
    }

    override fun showShortToast(content: String) {
        // A toast call also replaces any queued button-state or finish command, because it uses
        // the same strategy.
        val command = ShowShortToastCommand(content)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showShortToast(content)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowShortToastCommand(val content: String) : ViewCommand<CancelSubscriptionView>("showShortToast", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showShortToast(content)
        }
    }

    override fun showLongToast(content: String) {
        val command = ShowLongToastCommand(content)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showLongToast(content)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowLongToastCommand(val content: String) : ViewCommand<CancelSubscriptionView>("showLongToast", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showLongToast(content)
        }
    }

    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand : ViewCommand<CancelSubscriptionView>("showProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand : ViewCommand<CancelSubscriptionView>("hideProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.hideProgressDialog()
        }
    }

    override fun showPopUp(message: String, isError: Boolean) {
        // Both arguments are stored, so a replay shows the same message with the same error flag.
        val command = ShowPopUpCommand(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showPopUp(message, isError)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowPopUpCommand(val message: String, val isError: Boolean) : ViewCommand<CancelSubscriptionView>("showPopUp", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showPopUp(message, isError)
        }
    }

    override fun showFragment(fragment: BaseFragment) {
        // The command keeps the fragment instance referenced until a newer command replaces it in
        // the queue.
        val command = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showFragment(fragment)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowFragmentCommand(val fragment: BaseFragment) : ViewCommand<CancelSubscriptionView>("showFragment", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showFragment(fragment)
        }
    }

    override fun dismissPopUpMessage() {
        val command = DismissPopUpMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.dismissPopUpMessage()
        }

        viewCommands.afterApply(command)
    }

    inner class DismissPopUpMessageCommand : ViewCommand<CancelSubscriptionView>("dismissPopUpMessage", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.dismissPopUpMessage()
        }
    }

    override fun showSuccessDataUpdateToast() {
        val command = ShowSuccessDataUpdateToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showSuccessDataUpdateToast()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowSuccessDataUpdateToastCommand : ViewCommand<CancelSubscriptionView>("showSuccessDataUpdateToast", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showSuccessDataUpdateToast()
        }
    }

    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand : ViewCommand<CancelSubscriptionView>("showConnectionError", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showConnectionError()
        }
    }

    override fun showGenericError(throwable: Throwable) {
        // The throwable stays referenced by the queued command until another call replaces it.
        val command = ShowGenericErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showGenericError(throwable)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowGenericErrorCommand(val throwable: Throwable) : ViewCommand<CancelSubscriptionView>("showGenericError", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showGenericError(throwable)
        }
    }

    override fun showNoticeWarning(message: String) {
        // After setButtonState(FINISH) followed by this call, a view that attaches later gets only
        // the notice warning and not the button state.
        val command = ShowNoticeWarningCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }

        for (view in this.views) {
            view.showNoticeWarning(message)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowNoticeWarningCommand(val message: String) : ViewCommand<CancelSubscriptionView>("showNoticeWarning", SingleStateStrategy::class.java) {
        override fun apply(view: CancelSubscriptionView) {
            view.showNoticeWarning(message)
        }
    }

}
