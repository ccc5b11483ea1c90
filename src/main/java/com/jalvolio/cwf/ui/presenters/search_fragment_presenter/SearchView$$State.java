/*
 * Records and forwards every SearchView call so a presenter can drive the screen even while no
 * view is attached. Each method wraps its arguments in a command object and hands it to the
 * inherited viewCommands queue. If views are attached, it then calls the same method on each of
 * them. Every command here uses SingleStateStrategy, so the queue only ever holds the latest
 * command, and that command is replayed through its apply method when a view attaches later. The
 * inherited views set and viewCommands queue are shared by every method.
 */
package com.jalvolio.cwf.ui.presenters.search_fragment_presenter;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Implements SearchView itself, so a presenter calls these methods as if on the real view. A call
 * is delivered now to attached views and is also kept for a view that attaches later.
 */
public class SearchView$$State extends MvpViewState<SearchView> implements SearchView {

    @Override
    public void showProgressDialog() {
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        // beforeApply must run before the early return. Under SingleStateStrategy it clears every
        // queued command and stores this one, so the call is remembered even when no view exists
        // to receive it.
        viewCommands.beforeApply(showProgressDialogCommand);
        // With no view attached, the command stays queued and is applied when a view attaches.
        // afterApply is skipped, which changes nothing here because SingleStateStrategy does
        // nothing after delivery.
        if (hasNotView()) {
            return;
        }
        // Each attached view receives the call directly, while the queued command is kept for
        // replay to views that attach later.
        for (SearchView view : views) {
            view.showProgressDialog();
        }
        // afterApply lets the strategy drop a command once it is delivered. SingleStateStrategy
        // keeps it, so a view attaching afterwards still gets this latest call.
        viewCommands.afterApply(showProgressDialogCommand);
    }

    public class ShowProgressDialogCommand extends ViewCommand<SearchView> {
        ShowProgressDialogCommand() {
            // The tag names the view method, and the strategy class tells viewCommands how to
            // treat this command in the queue. Every command in this class passes
            // SingleStateStrategy, matching the default declared on SearchView.
            super("showProgressDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showProgressDialog();
        }
    }

    @Override
    public void createPager(List objects, boolean searchState) {
        // Because each new command clears the queue, a later call such as showPopUp replaces this
        // pager command. A view attaching after that gets only the pop-up, not the pager list.
        CreatePagerCommand createPagerCommand = new CreatePagerCommand(objects, searchState);
        viewCommands.beforeApply(createPagerCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.createPager(objects, searchState);
        }
        viewCommands.afterApply(createPagerCommand);
    }

    public class CreatePagerCommand extends ViewCommand<SearchView> {
        /**
         * Holds the same List reference the presenter passed, and nothing here copies it. Changes
         * made to that list before a replay are what the attaching view sees.
         */
        public final List objects;
        public final boolean searchState;

        CreatePagerCommand(List objects, boolean searchState) {
            super("createPager", SingleStateStrategy.class);
            this.objects = objects;
            this.searchState = searchState;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.createPager(objects, searchState);
        }
    }

    @Override
    public void showFirstForbidScreen() {
        ShowFirstForbidScreenCommand showFirstForbidScreenCommand = new ShowFirstForbidScreenCommand();
        viewCommands.beforeApply(showFirstForbidScreenCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.showFirstForbidScreen();
        }
        viewCommands.afterApply(showFirstForbidScreenCommand);
    }

    public class ShowFirstForbidScreenCommand extends ViewCommand<SearchView> {
        ShowFirstForbidScreenCommand() {
            super("showFirstForbidScreen", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showFirstForbidScreen();
        }
    }

    @Override
    public void showPopUp(String message, boolean isError) {
        ShowPopUpCommand showPopUpCommand = new ShowPopUpCommand(message, isError);
        viewCommands.beforeApply(showPopUpCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.showPopUp(message, isError);
        }
        viewCommands.afterApply(showPopUpCommand);
    }

    public class ShowPopUpCommand extends ViewCommand<SearchView> {
        public final String message;
        /**
         * Stores isError under a different name, and apply passes it back in the same second
         * position, so the value reaches the view unchanged.
         */
        public final boolean errorStatus;

        ShowPopUpCommand(String message, boolean isError) {
            super("showPopUp", SingleStateStrategy.class);
            this.message = message;
            this.errorStatus = isError;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showPopUp(message, errorStatus);
        }
    }

    @Override
    public void checkRuntimePermissions() {
        CheckRuntimePermissionsCommand checkRuntimePermissionsCommand = new CheckRuntimePermissionsCommand();
        viewCommands.beforeApply(checkRuntimePermissionsCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.checkRuntimePermissions();
        }
        viewCommands.afterApply(checkRuntimePermissionsCommand);
    }

    public class CheckRuntimePermissionsCommand extends ViewCommand<SearchView> {
        CheckRuntimePermissionsCommand() {
            super("checkRuntimePermissions", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.checkRuntimePermissions();
        }
    }

    @Override
    public void hideProgressBar() {
        // For example, if showProgressDialog and then hideProgressBar run while no view is
        // attached, the queue ends holding only this HideProgressBarCommand. An attaching view
        // then gets hideProgressBar and never sees the progress dialog call.
        HideProgressBarCommand hideProgressBarCommand = new HideProgressBarCommand();
        viewCommands.beforeApply(hideProgressBarCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.hideProgressBar();
        }
        viewCommands.afterApply(hideProgressBarCommand);
    }

    public class HideProgressBarCommand extends ViewCommand<SearchView> {
        HideProgressBarCommand() {
            super("hideProgressBar", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.hideProgressBar();
        }
    }

    @Override
    public void updateSuccess() {
        UpdateSuccessCommand updateSuccessCommand = new UpdateSuccessCommand();
        viewCommands.beforeApply(updateSuccessCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.updateSuccess();
        }
        viewCommands.afterApply(updateSuccessCommand);
    }

    public class UpdateSuccessCommand extends ViewCommand<SearchView> {
        UpdateSuccessCommand() {
            super("updateSuccess", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.updateSuccess();
        }
    }

    @Override
    public void updateFailed() {
        UpdateFailedCommand updateFailedCommand = new UpdateFailedCommand();
        viewCommands.beforeApply(updateFailedCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.updateFailed();
        }
        viewCommands.afterApply(updateFailedCommand);
    }

    public class UpdateFailedCommand extends ViewCommand<SearchView> {
        UpdateFailedCommand() {
            super("updateFailed", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.updateFailed();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(throwable);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.showError(throwable);
        }
        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<SearchView> {
        /**
         * The Throwable is kept for replay too, so the same exception object can be shown again to
         * a view that attaches later, as long as no other command has replaced it.
         */
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable) {
            super("showError", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showError(throwable);
        }
    }

    @Override
    public void showSearch() {
        ShowSearchCommand showSearchCommand = new ShowSearchCommand();
        viewCommands.beforeApply(showSearchCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.showSearch();
        }
        viewCommands.afterApply(showSearchCommand);
    }

    public class ShowSearchCommand extends ViewCommand<SearchView> {
        ShowSearchCommand() {
            super("showSearch", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.showSearch();
        }
    }

    @Override
    public void onSearchClose() {
        OnSearchCloseCommand onSearchCloseCommand = new OnSearchCloseCommand();
        viewCommands.beforeApply(onSearchCloseCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.onSearchClose();
        }
        viewCommands.afterApply(onSearchCloseCommand);
    }

    public class OnSearchCloseCommand extends ViewCommand<SearchView> {
        OnSearchCloseCommand() {
            super("onSearchClose", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.onSearchClose();
        }
    }

    @Override
    public void searchClear() {
        // Clearing the search is itself queued as the single remembered command. It also removes
        // any queued pager or pop-up command, so an attaching view gets only searchClear.
        SearchClearCommand searchClearCommand = new SearchClearCommand();
        viewCommands.beforeApply(searchClearCommand);
        if (hasNotView()) {
            return;
        }
        for (SearchView view : views) {
            view.searchClear();
        }
        viewCommands.afterApply(searchClearCommand);
    }

    public class SearchClearCommand extends ViewCommand<SearchView> {
        SearchClearCommand() {
            super("searchClear", SingleStateStrategy.class);
        }

        @Override
        public void apply(SearchView mvpView) {
            mvpView.searchClear();
        }
    }
}
