/*
 * Relays PaymentView calls, including the toast, pop-up and progress dialog members inherited from
 * IBaseActivityView, to the attached views through Moxy. Each method wraps its arguments in an
 * inner command and hands it to viewCommands.beforeApply. It stops if no view is attached;
 * otherwise it invokes the same method on every attached view and then calls afterApply. Every
 * command is bound to SingleStateStrategy, so beforeApply empties the queue and keeps only the
 * newest command, which a view that attaches or reattaches later receives through apply. Calls
 * therefore do not accumulate: showing progress and then opening a fragment leaves only the
 * fragment command to replay.
 */
package com.jalvolio.cwf.ui.presenters.views

import com.jalvolio.cwf.ui.fragments.BaseFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

// Moxy finds the view state by the "$$State" name
class `PaymentView$$State` : MvpViewState<PaymentView>(), PaymentView {

    /**
     * The command holds a reference to this fragment instance, so a replay after reattachment
     * hands that same object to the view rather than a new one.
     */
    override fun openFragment(fragment: BaseFragment) {
        val command = OpenFragmentCommand(fragment)
        viewCommands.beforeApply(command)

        // With no view attached the call ends here, but the command already stored by beforeApply
        // waits in the queue until a view attaches or a later call replaces it.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openFragment(fragment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * closeActivity is also queued, so if no view is attached it is delivered to the next view
     * that attaches, unless a later call replaces it first.
     */
    override fun closeActivity() {
        val command = CloseActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.closeActivity()
        }

        viewCommands.afterApply(command)
    }

    /**
     * If this is called while detached, the close dialog appears only after a view attaches, and
     * only if nothing else was called in between.
     */
    override fun showCloseDialog() {
        val command = ShowCloseDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCloseDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun openTutorialActivity() {
        val command = OpenTutorialActivityCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openTutorialActivity()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Throwable is kept on the command; if the view is detached when this runs, the error is
     * shown once it reattaches unless another command arrives first.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showError(error)
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showProgress followed by hideProgress leaves only HideProgressCommand in the queue,
     * so a reattached view is never told to show progress at all.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * This and the methods after it implement IBaseActivityView members; they follow the same
     * command pattern and also use SingleStateStrategy, so a toast can be replayed to a view that
     * attaches later.
     */
    override fun showShortToast(content: String) {
        val command = ShowShortToastCommand(content)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showShortToast(content)
        }

        viewCommands.afterApply(command)
    }

    override fun showLongToast(content: String) {
        val command = ShowLongToastCommand(content)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showLongToast(content)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both message and isError are captured so a replayed pop-up keeps the same isError value.
     */
    override fun showPopUp(message: String, isError: Boolean) {
        val command = ShowPopUpCommand(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showPopUp(message, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showFragment(fragment: BaseFragment) {
        val command = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showFragment(fragment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Dismissing stores its own command, which replaces a pending ShowPopUpCommand in the queue,
     * so a view attaching afterwards sees only the dismiss call.
     */
    override fun dismissPopUpMessage() {
        val command = DismissPopUpMessageCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.dismissPopUpMessage()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no arguments, so its command carries no state; only its presence in the queue matters
     * for replay.
     */
    override fun showSuccessDataUpdateToast() {
        val command = ShowSuccessDataUpdateToastCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showSuccessDataUpdateToast()
        }

        viewCommands.afterApply(command)
    }

    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConnectionError()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showGenericError and showError each take a Throwable but have separate commands and tags;
     * under SingleStateStrategy either one displaces the other from the queue.
     */
    override fun showGenericError(throwable: Throwable) {
        val command = ShowGenericErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showGenericError(throwable)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The warning text is captured like the other string-carrying commands, and this command
     * replaces any earlier pending one.
     */
    override fun showNoticeWarning(message: String) {
        val command = ShowNoticeWarningCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showNoticeWarning(message)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The string given to each command is its tag and the class is its strategy; apply is what
     * Moxy calls when replaying the stored command to a newly attached view.
     */
    inner class OpenFragmentCommand(val fragment: BaseFragment) : ViewCommand<PaymentView>("openFragment", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openFragment(fragment)
        }
    }

    inner class CloseActivityCommand : ViewCommand<PaymentView>("closeActivity", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.closeActivity()
        }
    }

    inner class ShowCloseDialogCommand : ViewCommand<PaymentView>("showCloseDialog", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showCloseDialog()
        }
    }

    inner class OpenTutorialActivityCommand : ViewCommand<PaymentView>("openTutorialActivity", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.openTutorialActivity()
        }
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<PaymentView>("showError", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showError(error)
        }
    }

    inner class HideProgressCommand : ViewCommand<PaymentView>("hideProgress", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand : ViewCommand<PaymentView>("showProgress", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showProgress()
        }
    }

    /**
     * content is held on the command so a replayed toast shows the same text.
     */
    inner class ShowShortToastCommand(val content: String) : ViewCommand<PaymentView>("showShortToast", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showShortToast(content)
        }
    }

    inner class ShowLongToastCommand(val content: String) : ViewCommand<PaymentView>("showLongToast", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showLongToast(content)
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<PaymentView>("showProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<PaymentView>("hideProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.hideProgressDialog()
        }
    }

    /**
     * Captures both parameters so apply can repeat the exact pop-up call.
     */
    inner class ShowPopUpCommand(val message: String, val isError: Boolean) : ViewCommand<PaymentView>("showPopUp", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showPopUp(message, isError)
        }
    }

    inner class ShowFragmentCommand(val fragment: BaseFragment) : ViewCommand<PaymentView>("showFragment", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showFragment(fragment)
        }
    }

    inner class DismissPopUpMessageCommand : ViewCommand<PaymentView>("dismissPopUpMessage", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.dismissPopUpMessage()
        }
    }

    inner class ShowSuccessDataUpdateToastCommand : ViewCommand<PaymentView>("showSuccessDataUpdateToast", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showSuccessDataUpdateToast()
        }
    }

    inner class ShowConnectionErrorCommand : ViewCommand<PaymentView>("showConnectionError", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showConnectionError()
        }
    }

    inner class ShowGenericErrorCommand(val throwable: Throwable) : ViewCommand<PaymentView>("showGenericError", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showGenericError(throwable)
        }
    }

    inner class ShowNoticeWarningCommand(val message: String) : ViewCommand<PaymentView>("showNoticeWarning", SingleStateStrategy::class.java) {
        override fun apply(view: PaymentView) {
            view.showNoticeWarning(message)
        }
    }

}
