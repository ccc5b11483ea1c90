/*
 * Records every view command of the wash-now screen so Moxy can replay it, and also forwards it at
 * once to whichever views are attached. Each interface method wraps its arguments in a matching
 * inner command and hands it to viewCommands.beforeApply. Only when at least one view is attached
 * does it call the same method on every view and then report afterApply. When no view is attached,
 * the command stays queued and is applied later through its apply method. All commands use
 * SingleStateStrategy, under which Moxy keeps only the latest command, so a reattached view
 * receives just the last call made.
 */
package com.jalvolio.cwf.ui.presenters.wash_now_presenter;

import android.location.Location;

import com.jalvolio.cwf.content.data.LoyaltyData;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.ui.fragments.BaseFragment;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Implements the view interface itself, so a presenter calls these methods as if on a real view;
 * the views list and the viewCommands queue come from MvpViewState.
 */
public class WashNowView$$State extends MvpViewState<WashNowView> implements WashNowView
{
    @Override
    public void showProgressDialog()
    {
        // A new command object is built on every call; it carries no arguments, so a replay simply
        // calls showProgressDialog again.
        ShowProgressDialogCommand showProgressDialogCommand = new ShowProgressDialogCommand();
        // beforeApply runs before the attached-view check, so the command is recorded even when no
        // view exists; under SingleStateStrategy this drops any earlier queued command, for
        // example a prior showError.
        viewCommands.beforeApply(showProgressDialogCommand);
        // With no views there is nothing to call now, so afterApply is skipped and the queued
        // command waits for the next attach.
        if (hasNotView()) {
            return;
        }
        // Every attached view receives the call in turn, in the order MvpViewState keeps them.
        for (WashNowView view : views) {
            view.showProgressDialog();
        }

        // afterApply lets the strategy adjust the queue once the views have handled the command.
        viewCommands.afterApply(showProgressDialogCommand);
    }

    @Override
    public void showPop(String text, boolean isError)
    {
        // The text and flag are captured now, so a later replay shows the same message that was
        // passed here.
        ShowPopCommand showPopCommand = new ShowPopCommand(text, isError);
        viewCommands.beforeApply(showPopCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.showPop(text, isError);
        }

        viewCommands.afterApply(showPopCommand);
    }

    @Override
    public void showLocationOffFragment()
    {
        ShowLocationOffFragmentCommand showLocationOffFragmentCommand = new ShowLocationOffFragmentCommand();
        viewCommands.beforeApply(showLocationOffFragmentCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.showLocationOffFragment();
        }

        viewCommands.afterApply(showLocationOffFragmentCommand);
    }

    @Override
    public void setViewsInterface(WashDetailsDataInternal washDetails)
    {
        // washDetails is held by reference in a final field, so a replay passes the same object,
        // including any changes made to it since.
        SetViewsInterfaceCommand setViewsInterfaceCommand = new SetViewsInterfaceCommand(washDetails);
        viewCommands.beforeApply(setViewsInterfaceCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.setViewsInterface(washDetails);
        }

        viewCommands.afterApply(setViewsInterfaceCommand);
    }

    @Override
    public void showWeather(List<WeatherInfoInternal> weather)
    {
        // Only the list reference is kept, so the weather shown on replay reflects the list's
        // contents at replay time.
        ShowWeatherCommand showWeatherCommand = new ShowWeatherCommand(weather);
        viewCommands.beforeApply(showWeatherCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.showWeather(weather);
        }

        viewCommands.afterApply(showWeatherCommand);
    }

    @Override
    public void setNearestWashLocation(WashDetailsDataInternal selected, Location location)
    {
        // The selected wash and the location travel in one command, so they are always replayed
        // together.
        SetNearestWashLocationCommand setNearestWashLocationCommand = new SetNearestWashLocationCommand(selected, location);
        viewCommands.beforeApply(setNearestWashLocationCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.setNearestWashLocation(selected, location);
        }

        viewCommands.afterApply(setNearestWashLocationCommand);
    }

    @Override
    public void hideProgressDialog(Throwable error)
    {
        // Hiding the dialog is itself a command; because only the newest command survives, a hide
        // made after a show replaces it, and a reattached view is not shown the dialog again.
        HideProgressDialogCommand hideProgressDialogCommand = new HideProgressDialogCommand(error);
        viewCommands.beforeApply(hideProgressDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.hideProgressDialog(error);
        }

        viewCommands.afterApply(hideProgressDialogCommand);
    }

    @Override
    public void showError(Throwable error)
    {
        // The Throwable is kept and handed to the view unchanged on replay.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(error);
        viewCommands.beforeApply(showErrorCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.showError(error);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    @Override
    public void updateWashDistance(Location location)
    {
        UpdateWashDistanceCommand updateWashDistanceCommand = new UpdateWashDistanceCommand(location);
        viewCommands.beforeApply(updateWashDistanceCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.updateWashDistance(location);
        }

        viewCommands.afterApply(updateWashDistanceCommand);
    }

    @Override
    public void showFragment(BaseFragment nextFragment)
    {
        // The fragment instance stays referenced by the queued command until another command
        // replaces it.
        ShowFragmentCommand showFragmentCommand = new ShowFragmentCommand(nextFragment);
        viewCommands.beforeApply(showFragmentCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.showFragment(nextFragment);
        }

        viewCommands.afterApply(showFragmentCommand);
    }

    @Override
    public void fetchCard(List<LoyaltyData> card)
    {
        FetchCardCommand fetchCardCommand = new FetchCardCommand(card);
        viewCommands.beforeApply(fetchCardCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.fetchCard(card);
        }

        viewCommands.afterApply(fetchCardCommand);
    }

    @Override
    public void updatePoints(String pointsAllCount, String pointsNewCount)
    {
        // Both point strings pass through unchanged; the command stores the second one in its
        // field named type.
        UpdatePointsCommand updatePointsCommand = new UpdatePointsCommand(pointsAllCount, pointsNewCount);
        viewCommands.beforeApply(updatePointsCommand);
        if (hasNotView()) {
            return;
        }
        for (WashNowView view : views) {
            view.updatePoints(pointsAllCount, pointsNewCount);
        }

        viewCommands.afterApply(updatePointsCommand);
    }

    /**
     * Each inner command is non-static, so it holds a reference to this state object; the tag
     * passed to super names the view method that the command repeats.
     */
    public class ShowProgressDialogCommand extends ViewCommand<WashNowView>
    {
        ShowProgressDialogCommand()
        {
            super("showProgressDialog", SingleStateStrategy.class);
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.showProgressDialog();
        }
    }

    /**
     * Replays showPop with the message and error flag captured at call time.
     */
    public class ShowPopCommand extends ViewCommand<WashNowView>
    {
        public final String message;
        public final boolean isError;

        ShowPopCommand(String message, boolean isError)
        {
            super("showPop", SingleStateStrategy.class);
            this.message = message;
            this.isError = isError;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.showPop(message, isError);
        }
    }

    public class ShowLocationOffFragmentCommand extends ViewCommand<WashNowView>
    {
        ShowLocationOffFragmentCommand()
        {
            super("showLocationOffFragment", SingleStateStrategy.class);
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.showLocationOffFragment();
        }
    }

    public class SetViewsInterfaceCommand extends ViewCommand<WashNowView>
    {
        public final WashDetailsDataInternal washDetails;

        SetViewsInterfaceCommand(WashDetailsDataInternal washDetails)
        {
            super("setViewsInterface", SingleStateStrategy.class);
            this.washDetails = washDetails;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.setViewsInterface(washDetails);
        }
    }

    public class ShowWeatherCommand extends ViewCommand<WashNowView>
    {
        public final List<WeatherInfoInternal> internal;

        ShowWeatherCommand(List<WeatherInfoInternal> internal)
        {
            super("showWeather", SingleStateStrategy.class);
            this.internal = internal;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.showWeather(internal);
        }
    }

    public class SetNearestWashLocationCommand extends ViewCommand<WashNowView>
    {
        public final WashDetailsDataInternal details;
        public final Location location;

        SetNearestWashLocationCommand(WashDetailsDataInternal details, Location location)
        {
            super("setNearestWashLocation", SingleStateStrategy.class);
            this.details = details;
            this.location = location;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.setNearestWashLocation(details, location);
        }
    }

    /**
     * The throwable is passed back as is, with no check made on it here.
     */
    public class HideProgressDialogCommand extends ViewCommand<WashNowView>
    {
        public final Throwable throwable;

        HideProgressDialogCommand(Throwable throwable)
        {
            super("hideProgressDialog", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.hideProgressDialog(throwable);
        }
    }

    public class ShowErrorCommand extends ViewCommand<WashNowView>
    {
        public final Throwable throwable;

        ShowErrorCommand(Throwable throwable)
        {
            super("showError", SingleStateStrategy.class);
            this.throwable = throwable;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.showError(throwable);
        }
    }

    public class UpdateWashDistanceCommand extends ViewCommand<WashNowView>
    {
        public final Location location;

        UpdateWashDistanceCommand(Location location)
        {
            super("updateWashDistance", SingleStateStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.updateWashDistance(location);
        }
    }

    public class ShowFragmentCommand extends ViewCommand<WashNowView>
    {
        public final BaseFragment fragment;

        ShowFragmentCommand(BaseFragment fragment)
        {
            super("showFragment", SingleStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.showFragment(fragment);
        }
    }

    public class FetchCardCommand extends ViewCommand<WashNowView>
    {
        public final List<LoyaltyData> loyaltyData;

        FetchCardCommand(List<LoyaltyData> loyaltyData)
        {
            super("fetchCard", SingleStateStrategy.class);
            this.loyaltyData = loyaltyData;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.fetchCard(loyaltyData);
        }
    }

    /**
     * Stores the two strings in call order and hands them back in that order, so pointsCount is
     * the first argument of updatePoints and type is the second.
     */
    public class UpdatePointsCommand extends ViewCommand<WashNowView>
    {
        public final String pointsCount;
        public final String type;

        UpdatePointsCommand(String pointsCount, String type)
        {
            super("updatePoints", SingleStateStrategy.class);
            this.pointsCount = pointsCount;
            this.type = type;
        }

        @Override
        public void apply(WashNowView mvpView)
        {
            mvpView.updatePoints(pointsCount, type);
        }
    }
}
