/*
 * Implements the view interface as a Moxy view state that sits between the presenter and every
 * attached view. Each method wraps its arguments in a ViewCommand and lets the command queue apply
 * the command's strategy through beforeApply. It then forwards the call to each attached view and
 * finally calls afterApply. SkipStrategy commands are not kept in the queue, so such a call made
 * while no view is attached is lost. A SingleStateStrategy command empties the queue and stays as
 * its only entry, and a view that attaches later has the queued commands replayed through each
 * command's apply.
 */
package com.jalvolio.cwf.ui.presenters.additional_info

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.ui.fragments.BaseFragment
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by the "$$State" class name
class `AdditionalInfoView$$State` : MvpViewState<AdditionalInfoView>(), AdditionalInfoView {

    /**
     * Carries the list given to showFields so that apply can repeat the same call on a view; the
     * tag names the method it stands for.
     */
    inner class ShowFieldsCommand(val fields: ArrayList<UserDataField>) : ViewCommand<AdditionalInfoView>("showFields", SkipStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showFields(fields)
        }
    }

    override fun showFields(fields: ArrayList<UserDataField>) {
        val command = ShowFieldsCommand(fields)
        // beforeApply runs before the view check so the strategy sees every command, even with
        // nothing attached; with SkipStrategy nothing is stored.
        viewCommands.beforeApply(command)
        // With no attached view the method stops here and afterApply is not called, so a
        // showFields call made while the screen is detached never reaches it.
        if (hasNotView()) return
        // Every attached view receives the same ArrayList reference, so changes one view makes to
        // it are visible to the others.
        for (view in views) {
            view.showFields(fields)
        }
        // afterApply gives the strategy its post-delivery step and runs only when at least one
        // view received the call.
        viewCommands.afterApply(command)
    }

    /**
     * Stores both arguments so a replay passes the same pair; the default false for isSuccess is
     * declared on the interface, because an override cannot redeclare it.
     */
    inner class SetButtonStateCommand(val state: ButtonStateEnum, val isSuccess: Boolean) : ViewCommand<AdditionalInfoView>("setButtonState", SkipStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.setButtonState(state, isSuccess)
        }
    }

    override fun setButtonState(state: ButtonStateEnum, isSuccess: Boolean) {
        val command = SetButtonStateCommand(state, isSuccess)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setButtonState(state, isSuccess)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val isConfigError: Boolean) : ViewCommand<AdditionalInfoView>("showError", SkipStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showError(isConfigError)
        }
    }

    /**
     * Follows the same record-then-deliver order as showFields and passes isConfigError through
     * unchanged.
     */
    override fun showError(isConfigError: Boolean) {
        val command = ShowErrorCommand(isConfigError)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views) {
            view.showError(isConfigError)
        }
        viewCommands.afterApply(command)
    }

    inner class ConnectionErrorCommand(val isLoadingField: Boolean) : ViewCommand<AdditionalInfoView>("connectionError", SkipStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.connectionError(isLoadingField)
        }
    }

    /**
     * Forwards isLoadingField unchanged; under SkipStrategy the call is neither queued nor
     * delivered when no view is attached.
     */
    override fun connectionError(isLoadingField: Boolean) {
        val command = ConnectionErrorCommand(isLoadingField)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views) {
            view.connectionError(isLoadingField)
        }
        viewCommands.afterApply(command)
    }

    inner class GoneProgressCommand : ViewCommand<AdditionalInfoView>("goneProgress", SkipStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.goneProgress()
        }
    }

    /**
     * Takes no arguments, so each GoneProgressCommand carries nothing but its tag and strategy.
     */
    override fun goneProgress() {
        val command = GoneProgressCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        for (view in views) {
            view.goneProgress()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The commands from here on use SingleStateStrategy, whose beforeApply empties the queue and
     * keeps only the new command, so it is the one replayed to a view that attaches later.
     */
    inner class ShowShortToastCommand(val content: String) : ViewCommand<AdditionalInfoView>("showShortToast", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showShortToast(content)
        }
    }

    /**
     * Example: calling showPopUp and then showShortToast while detached leaves only the toast
     * queued, so on attach the view gets just the toast.
     */
    override fun showShortToast(content: String) {
        val command = ShowShortToastCommand(content)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showShortToast(content)
        viewCommands.afterApply(command)
    }

    inner class ShowLongToastCommand(val content: String) : ViewCommand<AdditionalInfoView>("showLongToast", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showLongToast(content)
        }
    }

    override fun showLongToast(content: String) {
        val command = ShowLongToastCommand(content)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showLongToast(content)
        viewCommands.afterApply(command)
    }

    inner class ShowProgressDialogCommand : ViewCommand<AdditionalInfoView>("showProgressDialog", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showProgressDialog()
        }
    }

    /**
     * Showing and hiding the progress dialog replace each other in the queue, so a view that
     * reattaches gets whichever of the two was called last.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showProgressDialog()
        viewCommands.afterApply(command)
    }

    inner class HideProgressDialogCommand : ViewCommand<AdditionalInfoView>("hideProgressDialog", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.hideProgressDialog()
        }
    }

    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.hideProgressDialog()
        viewCommands.afterApply(command)
    }

    /**
     * Keeps message and isError together so a replay produces the same kind of pop-up.
     */
    inner class ShowPopUpCommand(val message: String, val isError: Boolean) : ViewCommand<AdditionalInfoView>("showPopUp", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showPopUp(message, isError)
        }
    }

    override fun showPopUp(message: String, isError: Boolean) {
        val command = ShowPopUpCommand(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showPopUp(message, isError)
        viewCommands.afterApply(command)
    }

    /**
     * Holds the fragment instance itself, so a replay hands the view the same object and does not
     * create a new one.
     */
    inner class ShowFragmentCommand(val fragment: BaseFragment) : ViewCommand<AdditionalInfoView>("showFragment", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showFragment(fragment)
        }
    }

    override fun showFragment(fragment: BaseFragment) {
        val command = ShowFragmentCommand(fragment)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showFragment(fragment)
        viewCommands.afterApply(command)
    }

    inner class DismissPopUpMessageCommand : ViewCommand<AdditionalInfoView>("dismissPopUpMessage", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.dismissPopUpMessage()
        }
    }

    /**
     * A dismiss call also empties the queue, so a pop-up queued before it is not replayed on
     * attach.
     */
    override fun dismissPopUpMessage() {
        val command = DismissPopUpMessageCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.dismissPopUpMessage()
        viewCommands.afterApply(command)
    }

    inner class ShowSuccessDataUpdateToastCommand : ViewCommand<AdditionalInfoView>("showSuccessDataUpdateToast", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showSuccessDataUpdateToast()
        }
    }

    override fun showSuccessDataUpdateToast() {
        val command = ShowSuccessDataUpdateToastCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showSuccessDataUpdateToast()
        viewCommands.afterApply(command)
    }

    inner class ShowConnectionErrorCommand : ViewCommand<AdditionalInfoView>("showConnectionError", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showConnectionError()
        }
    }

    override fun showConnectionError() {
        val command = ShowConnectionErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showConnectionError()
        viewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced in the queue until another SingleStateStrategy command
     * replaces it.
     */
    inner class ShowGenericErrorCommand(val throwable: Throwable) : ViewCommand<AdditionalInfoView>("showGenericError", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showGenericError(throwable)
        }
    }

    override fun showGenericError(throwable: Throwable) {
        val command = ShowGenericErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showGenericError(throwable)
        viewCommands.afterApply(command)
    }

    inner class ShowNoticeWarningCommand(val message: String) : ViewCommand<AdditionalInfoView>("showNoticeWarning", SingleStateStrategy::class.java){
        override fun apply(view: AdditionalInfoView) {
            view.showNoticeWarning(message)
        }
    }

    /**
     * Builds the command, lets the strategy record it as the only queued entry, then delivers the
     * message to each attached view.
     */
    override fun showNoticeWarning(message: String) {
        val command = ShowNoticeWarningCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showNoticeWarning(message)
        viewCommands.afterApply(command)
    }
}
