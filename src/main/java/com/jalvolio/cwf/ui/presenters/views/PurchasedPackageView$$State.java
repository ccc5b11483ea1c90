/*
 * Queues and forwards PurchasedPackageView calls so the presenter's latest screen state survives
 * periods with no attached view. Each method builds a command, passes it to
 * viewCommands.beforeApply, delivers it to every attached view, then calls afterApply. All
 * commands use SingleStateStrategy except StartActivityCommand, which uses
 * OneExecutionStateStrategy. The two strategies share one queue, so call order matters: a
 * single-state command clears the whole queue, while startActivity appends its command and removes
 * it once delivered.
 */
package com.jalvolio.cwf.ui.presenters.views;

import android.content.Intent;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.SingleStateStrategy;

public class PurchasedPackageView$$State extends MvpViewState<PurchasedPackageView> implements PurchasedPackageView {

    @Override
    public void showError() {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand();
        // Under SingleStateStrategy this clears the queue, including any StartActivityCommand
        // still waiting for a view, and stores only the error command.
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showError();
        }
        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<PurchasedPackageView> {
        ShowErrorCommand() {
            super("showError", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showError();
        }
    }

    @Override
    public void showPackages(List parentPaymentBeans) {
        // showPackages replaces whatever was queued. For example, showProgressDialog followed by
        // showPackages with no view attached leaves only the packages command, so an attaching
        // view gets the list without any dialog call.
        ShowPackagesCommand showPackagesCommand = new ShowPackagesCommand(parentPaymentBeans);
        viewCommands.beforeApply(showPackagesCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showPackages(parentPaymentBeans);
        }
        viewCommands.afterApply(showPackagesCommand);
    }

    public class ShowPackagesCommand extends ViewCommand<PurchasedPackageView> {
        /**
         * Keeps the caller's List reference for replay, so the attaching view receives that same
         * list object.
         */
        public final List parentPaymentBeans;

        ShowPackagesCommand(List parentPaymentBeans) {
            super("showPackages", SingleStateStrategy.class);
            this.parentPaymentBeans = parentPaymentBeans;
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showPackages(parentPaymentBeans);
        }
    }

    @Override
    public void showProgressDialog() {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        viewCommands.beforeApply(showProgressDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showProgressDialog();
        }
        viewCommands.afterApply(showProgressDialogCommand);
    }

    public class ShowProgressDialogCommand extends ViewCommand<PurchasedPackageView> {
        ShowProgressDialogCommand() {
            super("showProgressDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    @Override
    public void hideProgressDialog() {
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand();
        // A hide call replaces a queued show call. showProgressDialog then hideProgressDialog
        // while detached leaves only this hide command to replay.
        viewCommands.beforeApply(hideProgressDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.hideProgressDialog();
        }
        viewCommands.afterApply(hideProgressDialogCommand);
    }

    public class HideProgressDialogCommand extends ViewCommand<PurchasedPackageView> {
        HideProgressDialogCommand() {
            super("hideProgressDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.hideProgressDialog();
        }
    }

    @Override
    public void hideProgressBar() {
        HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
        viewCommands.beforeApply(hideProgressBarCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.hideProgressBar();
        }
        viewCommands.afterApply(hideProgressBarCommand);
    }

    public class HideProgressBarCommand extends ViewCommand<PurchasedPackageView> {
        HideProgressBarCommand() {
            super("hideProgressBar", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    @Override
    public void showNoDataFragment() {
        ShowNoDataFragmentCommand showNoDataFragmentCommand = new ShowNoDataFragmentCommand();
        viewCommands.beforeApply(showNoDataFragmentCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showNoDataFragment();
        }
        viewCommands.afterApply(showNoDataFragmentCommand);
    }

    public class ShowNoDataFragmentCommand extends ViewCommand<PurchasedPackageView> {
        ShowNoDataFragmentCommand() {
            super("showNoDataFragment", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showNoDataFragment();
        }
    }

    @Override
    public void showPopUp(String message, boolean error) {
        ShowPopUpCommand showPopUpCommand = new ShowPopUpCommand(message, error);
        viewCommands.beforeApply(showPopUpCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showPopUp(message, error);
        }
        viewCommands.afterApply(showPopUpCommand);
    }

    public class ShowPopUpCommand extends ViewCommand<PurchasedPackageView> {
        public final String message;
        public final boolean error;

        ShowPopUpCommand(String message, boolean error) {
            super("showPopUp", SingleStateStrategy.class);
            this.message = message;
            this.error = error;
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showPopUp(message, error);
        }
    }

    @Override
    public void showConnectionError() {
        ShowConnectionErrorCommand showConnectionErrorCommand = new ShowConnectionErrorCommand();
        viewCommands.beforeApply(showConnectionErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showConnectionError();
        }
        viewCommands.afterApply(showConnectionErrorCommand);
    }

    public class ShowConnectionErrorCommand extends ViewCommand<PurchasedPackageView> {
        ShowConnectionErrorCommand() {
            super("showConnectionError", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showConnectionError();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // The Intent is queued until delivered. A view attaching after this call receives
        // startActivity with the same Intent once, after which the command is dropped.
        StartActivityCommand startActivityCommand = new StartActivityCommand(intent);
        // OneExecutionStateStrategy appends this command without clearing earlier ones. For
        // example, after showPackages and startActivity with no view attached, the queue holds
        // both, and an attaching view gets the package list and then the Intent.
        viewCommands.beforeApply(startActivityCommand);
        // Returning before afterApply is what keeps the command queued, since this strategy
        // removes it only in afterApply.
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.startActivity(intent);
        }
        // Here afterApply removes the command just delivered to the attached views, so a view
        // attaching later does not start the activity again.
        viewCommands.afterApply(startActivityCommand);
    }

    public class StartActivityCommand extends ViewCommand<PurchasedPackageView> {
        public final Intent intent;

        StartActivityCommand(Intent intent) {
            // Unlike every other command in this class, it is built with
            // OneExecutionStateStrategy.
            super("startActivity", OneExecutionStateStrategy.class);
            this.intent = intent;
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.startActivity(intent);
        }
    }

    @Override
    public void showNoLocationDialog() {
        // With a view attached, the dialog call is delivered now and also stays queued. A view
        // attaching afterwards shows the no-location dialog again unless another command has
        // replaced it.
        ShowNoLocationDialogCommand showNoLocationDialogCommand = new ShowNoLocationDialogCommand();
        viewCommands.beforeApply(showNoLocationDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (PurchasedPackageView view : views) {
            view.showNoLocationDialog();
        }
        viewCommands.afterApply(showNoLocationDialogCommand);
    }

    public class ShowNoLocationDialogCommand extends ViewCommand<PurchasedPackageView> {
        ShowNoLocationDialogCommand() {
            super("showNoLocationDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(PurchasedPackageView mvpView) {
            mvpView.showNoLocationDialog();
        }
    }
}
