/*
 * Relays DeleteAccountView calls to attached views through Moxy and keeps the most recent one for
 * views that attach later. Each method builds an inner command holding its arguments and lets
 * viewCommands.beforeApply record it. It returns early when no view is attached; otherwise it
 * calls the same method on every attached view and then afterApply. Because every command uses
 * SingleStateStrategy, beforeApply clears the queue and stores only the new command, so calling
 * showProgressDialog and then success leaves just success to replay.
 */
package com.jalvolio.cwf.ui.presenters.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy

// Moxy finds the view state by the "$$State" name
class `DeleteAccountView$$State` : MvpViewState<DeleteAccountView>(), DeleteAccountView {

    override fun success() {
        val command = SuccessCommand()
        viewCommands.beforeApply(command)

        // Returning here still leaves the command stored by beforeApply, so a view attaching later
        // receives it through apply.
        if (hasNotView()) {
            return
        }

        views.forEach {
            it.success()
        }

        viewCommands.afterApply(command)
    }

    override fun error(message: String) {
        val command = ErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.error(message)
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

    override fun showBodyText(res: Int) {
        val command = ShowBodyTextCommand(res)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showBodyText(res)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload gets its own command class, ShowBodyText1Command, because the one-argument
     * form already uses ShowBodyTextCommand.
     */
    override fun showBodyText(res: Int, name: String, date: String) {
        val command = ShowBodyText1Command(res, name, date)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showBodyText(res, name, date)
        }

        viewCommands.afterApply(command)
    }


    inner class SuccessCommand : ViewCommand<DeleteAccountView>("success", SingleStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.success()
        }
    }

    /**
     * message is kept on the command so a replay shows the same text as the original call.
     */
    inner class ErrorCommand(val message: String) : ViewCommand<DeleteAccountView>("error", SingleStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.error(message)
        }
    }

    inner class ShowProgressDialogCommand : ViewCommand<DeleteAccountView>("showProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.showProgressDialog()
        }
    }

    inner class HideProgressDialogCommand : ViewCommand<DeleteAccountView>("hideProgressDialog", SingleStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.hideProgressDialog()
        }
    }

    inner class ShowBodyTextCommand(val res: Int) : ViewCommand<DeleteAccountView>("showBodyText", SingleStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.showBodyText(res)
        }
    }

    /**
     * Shares the "showBodyText" tag with the one-argument command; SingleStateStrategy clears the
     * whole queue regardless of tag, so either overload replaces the other.
     */
    inner class ShowBodyText1Command(val res: Int, val name: String, val date: String) : ViewCommand<DeleteAccountView>("showBodyText", SingleStateStrategy::class.java) {
        override fun apply(view: DeleteAccountView) {
            view.showBodyText(res, name, date)
        }
    }

}
