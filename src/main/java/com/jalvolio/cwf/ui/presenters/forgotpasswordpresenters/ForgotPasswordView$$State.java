/*
 * Moxy view state for ForgotPasswordView. The presenter calls these methods instead of the view,
 * and each one records a ViewCommand and forwards the call to every attached view. Commands are
 * kept in viewCommands according to their strategy, so a view that attaches later gets the calls
 * it missed replayed. The four screen-specific callbacks append with AddToEndStrategy. The toast,
 * dialog, pop-up, fragment, notice and error callbacks use SingleStateStrategy, which replaces the
 * whole buffer with the new command.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.ui.fragments.BaseFragment;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class ForgotPasswordView$$State extends MvpViewState<ForgotPasswordView> implements ForgotPasswordView {

    /**
     * Each method follows the same order: build the command, let its strategy buffer it, stop if
     * no view is attached, otherwise call every view and then notify the strategy.
     */
    @Override
    public void success() {
        SuccessCommand SuccessCommand = new SuccessCommand();
        // beforeApply runs before the view check so the command is stored even while no view is
        // attached; with AddToEndStrategy it is appended after the earlier commands.
        viewCommands.beforeApply(SuccessCommand);

        // Returning here leaves the buffered command for replay when a view attaches, and
        // afterApply is not reached.
        if (hasNotView()) {
            return;
        }

        // views holds the currently attached views; each one is called directly, and the buffered
        // copy is only for views that attach later.
        for (ForgotPasswordView view : views) {
            view.success();
        }

        // afterApply lets the strategy keep or drop the command once views have seen it;
        // AddToEndStrategy keeps it.
        viewCommands.afterApply(SuccessCommand);
    }

    @Override
    public void failed(Throwable throwable) {
        // The throwable is stored inside FailedCommand so a view that attaches later still
        // receives the same error object.
        FailedCommand FailedCommand = new FailedCommand(throwable);
        viewCommands.beforeApply(FailedCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView view : views) {
            view.failed(throwable);
        }

        viewCommands.afterApply(FailedCommand);
    }

    @Override
    public void setButtonState(ButtonStateEnum buttonState) {
        // For example, a reset request calls this with STATE_PROGRESS and later with STATE_FINISH,
        // followed by success. All three commands stay queued, so a view attaching afterwards
        // replays them in order and ends on STATE_FINISH.
        SetButtonStateCommand SetButtonStateCommand = new SetButtonStateCommand(buttonState);
        viewCommands.beforeApply(SetButtonStateCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView view : views) {
            view.setButtonState(buttonState);
        }

        viewCommands.afterApply(SetButtonStateCommand);
    }

    @Override
    public void enableUserTouch() {
        // Buffered like the other AddToEnd commands, so repeated calls are each replayed.
        EnableUserTouchCommand EnableUserTouchCommand = new EnableUserTouchCommand();
        viewCommands.beforeApply(EnableUserTouchCommand);

        if (hasNotView()) {
            return;
        }

        for (ForgotPasswordView view : views) {
            view.enableUserTouch();
        }

        viewCommands.afterApply(EnableUserTouchCommand);
    }

    @Override
    public void showShortToast(String content) {
        // SingleStateStrategy wipes the buffer before storing this command, so after a toast a
        // newly attached view replays only the toast, not the earlier button states or success.
        ShowShortToastCommand showShortToastCommand = new ShowShortToastCommand(content);
        viewCommands.beforeApply(showShortToastCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showShortToast(content);
        }

        viewCommands.afterApply(showShortToastCommand);
    }

    @Override
    public void showLongToast(String content) {
        ShowLongToastCommand showLongToastCommand = new ShowLongToastCommand(content);
        // Follows the same clearing rule as the short toast, so a short toast and a long toast are
        // never replayed together.
        viewCommands.beforeApply(showLongToastCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showLongToast(content);
        }

        viewCommands.afterApply(showLongToastCommand);
    }

    @Override
    public void showProgressDialog() {
        // Show and hide each clear the buffer, so a hide recorded after a show leaves only the
        // hide to replay.
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        viewCommands.beforeApply(showProgressDialogCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showProgressDialog();
        }

        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        viewCommands.beforeApply(hideProgressDialogCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.hideProgressDialog();
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    @Override
    public void showPopUp(String message, boolean isError) {
        // Both the message and the isError flag are captured, so a replayed pop-up keeps the same
        // isError value.
        ShowPopUpCommand showPopUpCommand = new ShowPopUpCommand(message, isError);
        viewCommands.beforeApply(showPopUpCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showPopUp(message, isError);
        }

        viewCommands.afterApply(showPopUpCommand);
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // The fragment instance itself is held in the command and stays referenced for as long as
        // the command remains buffered.
        ShowFragmentCommand showFragmentCommand = new ShowFragmentCommand(fragment);
        viewCommands.beforeApply(showFragmentCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showFragment(fragment);
        }

        viewCommands.afterApply(showFragmentCommand);
    }

    @Override
    public void dismissPopUpMessage() {
        // Dismissing also clears the buffer, so a pop-up shown earlier is not replayed to a later
        // view.
        DismissPopUpMessageCommand dismissPopUpMessageCommand = new DismissPopUpMessageCommand();
        viewCommands.beforeApply(dismissPopUpMessageCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.dismissPopUpMessage();
        }

        viewCommands.afterApply(dismissPopUpMessageCommand);
    }

    @Override
    public void showSuccessDataUpdateToast() {
        ShowSuccessDataUpdateToastCommand showSuccessDataUpdateToastCommand = new ShowSuccessDataUpdateToastCommand();
        viewCommands.beforeApply(showSuccessDataUpdateToastCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showSuccessDataUpdateToast();
        }

        viewCommands.afterApply(showSuccessDataUpdateToastCommand);
    }

    @Override
    public void showConnectionError() {
        ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand();
        viewCommands.beforeApply(showConnectionErrorCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showConnectionError();
        }

        viewCommands.afterApply(showConnectionErrorCommand);
    }

    @Override
    public void showGenericError(Throwable throwable) {
        // Clears the buffer when it stores the throwable, unlike failed, whose AddToEnd command
        // keeps the earlier button commands ahead of it.
        ShowGenericErrorCommand showGenericErrorCommand = new ShowGenericErrorCommand(throwable);
        viewCommands.beforeApply(showGenericErrorCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showGenericError(throwable);
        }

        viewCommands.afterApply(showGenericErrorCommand);
    }

    @Override
    public void showNoticeWarning(String message) {
        // Each notice replaces the buffer, so if several arrive while no view is attached, only
        // the last one is replayed.
        ShowNoticeWarningCommand showNoticeWarningCommand = new ShowNoticeWarningCommand(message);
        viewCommands.beforeApply(showNoticeWarningCommand);

        if (hasNotView()) {
            return;
        }
        for (ForgotPasswordView view : views) {
            view.showNoticeWarning(message);
        }

        viewCommands.afterApply(showNoticeWarningCommand);
    }

    /**
     * Each nested command captures the call's arguments in final fields and, in apply, calls the
     * same view method again when Moxy replays the buffer.
     */
    public class SuccessCommand extends ViewCommand<ForgotPasswordView> {
        SuccessCommand() {
            super("success", AddToEndStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.success();
        }
    }

    public class FailedCommand extends ViewCommand<ForgotPasswordView> {
        public final Throwable error;

        FailedCommand(Throwable error) {
            super("failed", AddToEndStrategy.class);

            this.error = error;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.failed(error);
        }
    }

    /**
     * state is the value that gets replayed; successive SetButtonStateCommands are not merged, and
     * each one stays in the queue.
     */
    public class SetButtonStateCommand extends ViewCommand<ForgotPasswordView> {
        public final ButtonStateEnum state;

        SetButtonStateCommand(ButtonStateEnum state) {
            super("setButtonState", AddToEndStrategy.class);

            this.state = state;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.setButtonState(state);
        }
    }

    public class EnableUserTouchCommand extends ViewCommand<ForgotPasswordView> {
        EnableUserTouchCommand() {
            super("enableUserTouch", AddToEndStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.enableUserTouch();
        }
    }

    /**
     * The toast replays to a view that attaches later unless a later SingleStateStrategy command
     * has cleared it; AddToEnd commands added afterwards queue behind it.
     */
    public class ShowShortToastCommand extends ViewCommand<ForgotPasswordView> {
        public final String content;

        ShowShortToastCommand(String content) {
            super("showShortToast", SingleStateStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showShortToast(content);
        }
    }

    public class ShowLongToastCommand extends ViewCommand<ForgotPasswordView> {
        public final String content;

        ShowLongToastCommand(String content) {
            super("showLongToast", SingleStateStrategy.class);
            this.content = content;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showLongToast(content);
        }
    }

    public class ShowProgressDialogCommand extends ViewCommand<ForgotPasswordView> {
        ShowProgressDialogCommand() {
            super("showProgressDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    public class HideProgressDialogCommand extends ViewCommand<ForgotPasswordView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    public class ShowPopUpCommand extends ViewCommand<ForgotPasswordView> {
        public final String message;
        public final boolean isError;

        ShowPopUpCommand(String message, boolean isError) {
            super("showPopUp", SingleStateStrategy.class);

            this.message = message;
            this.isError = isError;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showPopUp(message, isError);
        }
    }

    public class ShowFragmentCommand extends ViewCommand<ForgotPasswordView> {
        public final BaseFragment fragment;

        ShowFragmentCommand(BaseFragment fragment) {
            super("showFragment", SingleStateStrategy.class);

            this.fragment = fragment;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showFragment(fragment);
        }
    }

    public class DismissPopUpMessageCommand extends ViewCommand<ForgotPasswordView> {
        DismissPopUpMessageCommand() {
            super("dismissPopUpMessage", SingleStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.dismissPopUpMessage();
        }
    }

    public class ShowSuccessDataUpdateToastCommand extends ViewCommand<ForgotPasswordView> {
        ShowSuccessDataUpdateToastCommand() {
            super("showSuccessDataUpdateToast", SingleStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showSuccessDataUpdateToast();
        }
    }

    public class ShowConnectionErrorCommand extends ViewCommand<ForgotPasswordView> {
        ShowConnectionErrorCommand() {
            super("showConnectionError", SingleStateStrategy.class);
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showConnectionError();
        }
    }

    /**
     * Holds the throwable passed to showGenericError so apply can hand the same object to the
     * replayed view.
     */
    public class ShowGenericErrorCommand extends ViewCommand<ForgotPasswordView> {
        public final Throwable throwable;

        ShowGenericErrorCommand(Throwable throwable) {
            super("showGenericError", SingleStateStrategy.class);

            this.throwable = throwable;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showGenericError(throwable);
        }
    }

    public class ShowNoticeWarningCommand extends ViewCommand<ForgotPasswordView> {
        public final String message;

        ShowNoticeWarningCommand(String message) {
            super("showNoticeWarning", SingleStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(ForgotPasswordView mvpView) {
            mvpView.showNoticeWarning(message);
        }
    }
}
