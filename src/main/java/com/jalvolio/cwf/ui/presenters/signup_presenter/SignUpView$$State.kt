/*
 * Moxy view-state proxy that stands between the presenter and every attached SignUpView. Each
 * interface call is wrapped in a command object and handed to viewCommands.beforeApply. It is then
 * forwarded to each attached view, and afterApply runs last. All nine commands use SkipStrategy,
 * so none is kept for replay. Anything sent while no view is attached is lost and not delivered
 * when a view attaches later.
 */
package com.jalvolio.cwf.ui.presenters.signup_presenter

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum
import com.jalvolio.cwf.models.internal_models.UserDataField
import com.jalvolio.cwf.models.network_models.AuthorizationInfo
import com.jalvolio.cwf.models.network_models.SignOnRequestBody
import com.jalvolio.cwf.util.custom_views.PromoCodeInput

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.SkipStrategy

/**
 * The presenter calls this object as if it were the view. Each override follows the same order:
 * build the command, notify the queue, forward to the views, notify the queue again.
 */
class `SignUpView$$State` : MvpViewState<SignUpView>(), SignUpView {
    override fun success(info: AuthorizationInfo, body: SignOnRequestBody?) {
        val command = SuccessCommand(info, body)
        // beforeApply runs before the view check, so the command's strategy sees every call even
        // when nothing is attached. With SkipStrategy it stores nothing.
        viewCommands.beforeApply(command)
        // With no view attached the method returns here and afterApply is never reached. For a
        // skipped command this drops the call entirely.
        if (hasNotView()) return
        // Every attached view gets the same arguments. With two views, both receive success with
        // the same info and body.
        for (view in views) {
            view.success(info, body)
        }
        viewCommands.afterApply(command)
    }

    /**
     * isConfigError has no default here, because overrides inherit the default of false from
     * SignUpView. Callers that go through the interface type may still omit it.
     */
    override fun failed(error: Throwable?, isConfigError: Boolean) {
        val command = FailedCommand(error, isConfigError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.failed(error, isConfigError)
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

    override fun promoCodeNewState(state: PromoCodeInput.PromoCodeState) {
        val command = PromoCodeNewStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.promoCodeNewState(state)
        }
        viewCommands.afterApply(command)
    }

    override fun clearPromoStatus() {
        val command = ClearPromoStatusCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.clearPromoStatus()
        }
        viewCommands.afterApply(command)
    }

    override fun checkState(state: PromoCodeInput.PromoCodeState) {
        val command = CheckStateCommand(state)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.checkState(state)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The list is passed by reference to each view and is also held by the command.
     */
    override fun showFields(fields: ArrayList<UserDataField>) {
        val command = ShowFieldsCommand(fields)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showFields(fields)
        }
        viewCommands.afterApply(command)
    }

    override fun goneProgress() {
        val command = GoneProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.goneProgress()
        }
        viewCommands.afterApply(command)
    }

    override fun changeAdditionalFieldsErrorState(isError: Boolean) {
        val command = ChangeAdditionalFieldsErrorStateCommand(isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.changeAdditionalFieldsErrorState(isError)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each inner command pairs a method name with its strategy class, and its apply replays the
     * call with the captured arguments. The queue uses these to decide what to keep.
     */
    inner class SetButtonStateCommand(
        val state: ButtonStateEnum
    ) : ViewCommand<SignUpView>("setButtonState", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.setButtonState(state)
        }
    }

    inner class PromoCodeNewStateCommand(
        val state: PromoCodeInput.PromoCodeState
    ) : ViewCommand<SignUpView>("promoCodeNewState", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.promoCodeNewState(state)
        }
    }

    /**
     * Commands without arguments still get a fresh instance on each call, so the queue can tell
     * separate calls apart.
     */
    inner class ClearPromoStatusCommand : ViewCommand<SignUpView>("clearPromoStatus", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.clearPromoStatus()
        }
    }

    inner class CheckStateCommand(
        val state: PromoCodeInput.PromoCodeState
    ) : ViewCommand<SignUpView>("checkState", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.checkState(state)
        }
    }

    /**
     * body may be null, and the command stores it unchanged for apply.
     */
    inner class SuccessCommand(
        val info: AuthorizationInfo,
        val body: SignOnRequestBody?
    ) :
        ViewCommand<SignUpView>("success", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.success(info, body)
        }

    }

    /**
     * The error may be null. The flag is captured so that apply repeats exactly what was
     * forwarded.
     */
    inner class FailedCommand(
        val error: Throwable?,
        val isConfigError: Boolean
    ) :
        ViewCommand<SignUpView>("failed", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.failed(error, isConfigError)
        }

    }

    inner class ShowFieldsCommand(
        val fields: ArrayList<UserDataField>
    ) : ViewCommand<SignUpView>("showFields", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.showFields(fields)
        }
    }

    inner class GoneProgressCommand: ViewCommand<SignUpView>("goneProgress", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.goneProgress()
        }
    }

    /**
     * This is the last command. Like the others it names its method and uses SkipStrategy.
     */
    inner class ChangeAdditionalFieldsErrorStateCommand(
        val isError: Boolean
    ) : ViewCommand<SignUpView>("changeAdditionalFieldsErrorState", SkipStrategy::class.java) {
        override fun apply(view: SignUpView) {
            view.changeAdditionalFieldsErrorState(isError)
        }
    }

}
