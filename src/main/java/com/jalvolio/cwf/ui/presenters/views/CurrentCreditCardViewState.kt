/*
 * Forwards each CurrentCreditCardView call to the attached views through Moxy's command machinery.
 * Every method wraps its arguments in a matching inner ViewCommand and passes it to
 * viewCommands.beforeApply so the strategy can decide whether to keep it. It then calls the same
 * method on each attached view and hands the command to afterApply. All commands here use
 * SkipStrategy, which keeps nothing in the queue, so a call made while no view is attached is
 * dropped and is not replayed when a view attaches.
 */
package com.jalvolio.cwf.ui.presenters.views

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

// Moxy finds the view state by the "$$State" name
class `CurrentCreditCardView$$State` : MvpViewState<CurrentCreditCardView>(), CurrentCreditCardView {

    /**
     * beforeApply runs before the early return so the strategy sees the command even when no view
     * is attached; SkipStrategy stores nothing, so returning there discards the call.
     */
    override fun successDeleteCard() {
        val command = SuccessDeleteCardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        // Only views attached at this moment get the call; none receive it later.
        views.forEach {
            it.successDeleteCard()
        }

        viewCommands.afterApply(command)
    }

    override fun error() {
        val command = ErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.error()
        }

        viewCommands.afterApply(command)
    }

    override fun showCardCantBeDeletedAlert() {
        val command = ShowCardCantBeDeletedAlertCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showCardCantBeDeletedAlert()
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationRemoveDialog(endDate: String) {
        // endDate is stored on the command object, but SkipStrategy never queues it, so the value
        // reaches only the views attached right now.
        val command = ShowConfirmationRemoveDialogCommand(endDate)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConfirmationRemoveDialog(endDate)
        }

        viewCommands.afterApply(command)
    }

    override fun removeCreditCard() {
        val command = RemoveCreditCardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.removeCreditCard()
        }

        viewCommands.afterApply(command)
    }

    override fun openPaymentInfoFragment() {
        val command = OpenPaymentInfoFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.openPaymentInfoFragment()
        }

        viewCommands.afterApply(command)
    }

    override fun showConfirmationChangeCardDialog() {
        val command = ShowConfirmationChangeCardDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach {
            it.showConfirmationChangeCardDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each command's first argument is its tag and the second its strategy class; apply re-invokes
     * the view method when Moxy replays a stored command, which SkipStrategy never stores.
     */
    inner class SuccessDeleteCardCommand : ViewCommand<CurrentCreditCardView>("successDeleteCard", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.successDeleteCard()
        }
    }

    inner class ErrorCommand : ViewCommand<CurrentCreditCardView>("error", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.error()
        }
    }

    inner class ShowCardCantBeDeletedAlertCommand : ViewCommand<CurrentCreditCardView>("showCardCantBeDeletedAlert", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.showCardCantBeDeletedAlert()
        }
    }

    inner class ShowConfirmationRemoveDialogCommand(val endDate: String) : ViewCommand<CurrentCreditCardView>("showConfirmationRemoveDialog", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.showConfirmationRemoveDialog(endDate)
        }
    }

    inner class RemoveCreditCardCommand : ViewCommand<CurrentCreditCardView>("removeCreditCard", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.removeCreditCard()
        }
    }

    inner class OpenPaymentInfoFragmentCommand : ViewCommand<CurrentCreditCardView>("openPaymentInfoFragment", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.openPaymentInfoFragment()
        }
    }

    inner class ShowConfirmationChangeCardDialogCommand : ViewCommand<CurrentCreditCardView>("showConfirmationChangeCardDialog", SkipStrategy::class.java) {
        override fun apply(view: CurrentCreditCardView) {
            view.showConfirmationChangeCardDialog()
        }
    }

}
