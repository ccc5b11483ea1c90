/*
 * Moxy view-state proxy for ChangePasswordView. Each call is wrapped in a command, passed to
 * viewCommands.beforeApply, forwarded to every attached view, and then passed to afterApply. The
 * three methods declared directly in ChangePasswordView use SkipStrategy and are dropped when no
 * view is attached. All other methods use SingleStateStrategy, which clears the queue and keeps
 * only the newest command. For example, calling showShortToast("A") and then showPopUp("B", true)
 * while no view is attached leaves only the popup, which is replayed when a view attaches.
 */
package com.jalvolio.cwf.ui.presenters.views

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.ui.fragments.BaseFragment

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * This class implements every method of ChangePasswordView, including those inherited from
 * IBaseActivityView. The strategy named in each command decides what survives a detach.
 */
class `ChangePasswordView$$State` : MvpViewState<ChangePasswordView>(),
    ChangePasswordView {

    override fun success() {
        val command = SuccessCommand()
        // The queue is notified before the view check, so a SingleStateStrategy command is still
        // recorded when no view is present.
        viewCommands.beforeApply(command)
        // An early return skips afterApply. Skipped commands are then simply lost, while
        // single-state commands stay queued from beforeApply.
        if (hasNotView()) return
        for (view in views) {
            view.success()
        }
        viewCommands.afterApply(command)
    }

    override fun setButtonState(state: ButtonStateEnum) {
        val command = SetButtonStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setButtonState(state)
        }
        viewCommands.afterApply(command)
    }

    override fun enableUserTouch() {
        val command = EnableUserTouchCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.enableUserTouch()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Toasts use SingleStateStrategy, so one call while detached is shown again when a view
     * attaches. Any later single-state call replaces it in the queue.
     */
    override fun showShortToast(content: String) {
        val command = ShowShortToastCommand(content)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showShortToast(content)
        }
        viewCommands.afterApply(command)
    }

    override fun showLongToast(content: String) {
        val command = ShowLongToastCommand(content)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLongToast(content)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the dialog are separate single-state commands. Whichever came last is the
     * only one kept.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    /**
     * If hideProgressDialog follows showProgressDialog while detached, only the hide is replayed.
     * A newly attached view therefore never reopens a stale dialog.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideProgressDialog()
        }
        viewCommands.afterApply(command)
    }

    override fun showPopUp(message: String, isError: Boolean) {
        val command = ShowPopUpCommand(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showPopUp(message, isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The fragment instance itself is captured. If it is queued, the same object is handed to
     * whichever view attaches next.
     */
    override fun showFragment(fragment: BaseFragment) {
        val command = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFragment(fragment)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Dismissing the popup also replaces a queued showPopUp, so the dismissed popup is not
     * replayed.
     */
    override fun dismissPopUpMessage() {
        val command = DismissPopUpMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.dismissPopUpMessage()
        }
        viewCommands.afterApply(command)
    }

    override fun showSuccessDataUpdateToast() {
        val command = ShowSuccessDataUpdateToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSuccessDataUpdateToast()
        }
        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showConnectionError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The throwable is forwarded and stored as the same object. It is not converted to a message
     * here.
     */
    override fun showGenericError(throwable: Throwable) {
        val command = ShowGenericErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showGenericError(throwable)
        }
        viewCommands.afterApply(command)
    }

    override fun showNoticeWarning(message: String) {
        val command = ShowNoticeWarningCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showNoticeWarning(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * SuccessCommand uses SkipStrategy, matching the interface annotation. Success is never
     * replayed after a detach.
     */
    inner class SuccessCommand : ViewCommand<ChangePasswordView>("success", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.success()
        }
    }

    inner class SetButtonStateCommand(
        val state: ButtonStateEnum
    ) : ViewCommand<ChangePasswordView>("setButtonState", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.setButtonState(state)
        }
    }

    /**
     * enableUserTouch is skipped like success, so a view that attaches later does not receive it.
     */
    inner class EnableUserTouchCommand : ViewCommand<ChangePasswordView>("enableUserTouch", SkipStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.enableUserTouch()
        }
    }

    /**
     * Single-state commands carry their arguments so that apply can reproduce the last call
     * exactly when the queue replays it.
     */
    inner class ShowShortToastCommand(
        val content: String
    ) : ViewCommand<ChangePasswordView>("showShortToast", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showShortToast(content)
        }
    }

    inner class ShowLongToastCommand(
        val content: String
    ) : ViewCommand<ChangePasswordView>("showLongToast", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showLongToast(content)
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<ChangePasswordView>("showProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<ChangePasswordView>("hideProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Both the message and the error flag are kept, so the replayed popup matches the original.
     */
    inner class ShowPopUpCommand(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<ChangePasswordView>("showPopUp", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showPopUp(message, isError)
        }
    }

    /**
     * This command holds a strong reference to the fragment for as long as it sits in the queue.
     */
    inner class ShowFragmentCommand(
        val fragment: BaseFragment
    ) : ViewCommand<ChangePasswordView>("showFragment", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showFragment(fragment)
        }
    }

    inner class DismissPopUpMessageCommand : ViewCommand<ChangePasswordView>("dismissPopUpMessage", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.dismissPopUpMessage()
        }
    }

    inner class ShowSuccessDataUpdateToastCommand : ViewCommand<ChangePasswordView>("showSuccessDataUpdateToast", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showSuccessDataUpdateToast()
        }
    }

    inner class ShowConnectionErrorCommand : ViewCommand<ChangePasswordView>("showConnectionError", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showConnectionError()
        }
    }

    /**
     * The stored throwable lets a newly attached view show the same error the presenter reported.
     */
    inner class ShowGenericErrorCommand(
        val throwable: Throwable
    ) : ViewCommand<ChangePasswordView>("showGenericError", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showGenericError(throwable)
        }
    }

    /**
     * Notice warnings share the single-state queue slot with every other non-skipped command.
     */
    inner class ShowNoticeWarningCommand(
        val message: String
    ) : ViewCommand<ChangePasswordView>("showNoticeWarning", SingleStateStrategy::class.java) {
        override fun apply(view: ChangePasswordView) {
            view.showNoticeWarning(message)
        }
    }

}
