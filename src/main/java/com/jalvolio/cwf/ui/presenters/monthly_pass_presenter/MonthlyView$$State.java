/*
 * Records every MonthlyView call the presenter makes as a command object, so the call can be
 * replayed on a view that attaches later, and forwards it at once to every view that is currently
 * attached. Each method follows the same order: build the command, queue it with
 * viewCommands.beforeApply, return early if no view is attached, otherwise call the same method on
 * each view and finish with afterApply. Every command here uses SingleStateStrategy, so each new
 * call drops what was queued before and only the latest command is kept for replay.
 */
package com.jalvolio.cwf.ui.presenters.monthly_pass_presenter;

import android.location.Location;

import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.models.network_models.NWTransactResponse;
import com.jalvolio.cwf.ui.fragments.BaseFragment;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SingleStateStrategy;

/**
 * Implementing MonthlyView lets the presenter call this object exactly as it would call a real
 * view. MvpViewState supplies the views collection, the viewCommands queue and hasNotView.
 */
public class MonthlyView$$State extends MvpViewState<MonthlyView> implements MonthlyView {
    @Override
    public void showLocationOffFragment() {
        ShowLocationOffFragmentCommand showLocationOffFragmentCommand = new ShowLocationOffFragmentCommand();
        // beforeApply runs before the hasNotView check, so the command is still queued when
        // nothing is attached, and a view that attaches later receives it through apply.
        viewCommands.beforeApply(showLocationOffFragmentCommand);

        // With no attached view, afterApply is skipped and the command exists only in the queue.
        if (hasNotView()) return;

        // Every attached view receives the same call, and afterApply then runs once for the whole
        // loop, not once per view.
        for(MonthlyView view : views) {
            view.showLocationOffFragment();
        }

        viewCommands.afterApply(showLocationOffFragmentCommand);
    }

    /**
     * Carries no arguments, so replaying it just repeats the call. The string passed to super is
     * the command tag, which matches the method name.
     */
    public class ShowLocationOffFragmentCommand extends ViewCommand<MonthlyView> {
        ShowLocationOffFragmentCommand() {
            super("showLocationOffFragment", SingleStateStrategy.class);
        }

        @Override
        public void apply(MonthlyView view) {
            view.showLocationOffFragment();
        }
    }

    @Override
    public void showMessage(NWTransactResponse transactResponse, LocationDisplayEnum pinPadType, String props) {
        ShowMessageCommand showMessageCommand = new ShowMessageCommand(transactResponse, pinPadType, props);
        viewCommands.beforeApply(showMessageCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.showMessage(transactResponse, pinPadType, props);
        }

        viewCommands.afterApply(showMessageCommand);
    }

    public class ShowMessageCommand extends ViewCommand<MonthlyView> {
        public final NWTransactResponse transactResponse;

        public final LocationDisplayEnum pinPadType;

        /**
         * The third showMessage argument, named props in the method above, is stored under this
         * name and passed back in the same position on replay.
         */
        public final String productName;

        /**
         * The arguments are stored as references, not copies, so a replay passes the very same
         * objects the presenter supplied.
         */
        ShowMessageCommand(NWTransactResponse transactResponse, LocationDisplayEnum pinPadType, String productName) {
            super("showMessage", SingleStateStrategy.class);
            this.transactResponse = transactResponse;
            this.pinPadType = pinPadType;
            this.productName = productName;
        }

        @Override
        public void apply(MonthlyView view) {
            view.showMessage(transactResponse, pinPadType, productName);
        }
    }

    @Override
    public void showPopUp(String msg, boolean isError) {
        // Example of the single-state rule: setNearestWashLocation runs, then showPopUp("x", true)
        // is called. beforeApply leaves only this popup in the queue, so a view attaching
        // afterwards gets the popup but not the wash location.
        ShowPopUpCommand showPopUpCommand = new ShowPopUpCommand(msg, isError);
        viewCommands.beforeApply(showPopUpCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.showPopUp(msg, isError);
        }

        viewCommands.afterApply(showPopUpCommand);
    }

    public class ShowPopUpCommand extends ViewCommand<MonthlyView> {
        public final String message;

        public final boolean isError;

        ShowPopUpCommand(String message, boolean isError) {
            super("showPopUp", SingleStateStrategy.class);
            this.message = message;
            this.isError = isError;
        }

        @Override
        public void apply(MonthlyView view) {
            view.showPopUp(message, isError);
        }
    }

    @Override
    public void showWeather(List<WeatherInfoInternal> weatherInfo) {
        // The list is held by reference. If the caller changes it later, a replay shows the
        // changed contents, not the contents at the time of the call.
        ShowWeatherCommand showWeatherCommand = new ShowWeatherCommand(weatherInfo);
        viewCommands.beforeApply(showWeatherCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.showWeather(weatherInfo);
        }

        viewCommands.afterApply(showWeatherCommand);
    }

    public class ShowWeatherCommand extends ViewCommand<MonthlyView> {
        public final List<WeatherInfoInternal> internal;

        ShowWeatherCommand(List<WeatherInfoInternal> internal) {
            super("showWeather", SingleStateStrategy.class);
            this.internal = internal;
        }

        @Override
        public void apply(MonthlyView view) {
            view.showWeather(internal);
        }
    }

    @Override
    public void showError(Throwable e) {
        // An error replaces any queued state too. After showError, a view that reattaches shows
        // only the error until a later call sends data again.
        ShowErrorCommand showErrorCommand = new ShowErrorCommand(e);
        viewCommands.beforeApply(showErrorCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.showError(e);
        }

        viewCommands.afterApply(showErrorCommand);
    }

    public class ShowErrorCommand extends ViewCommand<MonthlyView> {
        public final Throwable error;

        ShowErrorCommand(Throwable error) {
            super("showError", SingleStateStrategy.class);
            this.error = error;
        }

        @Override
        public void apply(MonthlyView view) {
            view.showError(error);
        }
    }

    @Override
    public void setNearestWashLocation(WashDetailsDataInternal data, Location userLocation, String cardNumber, String expirationDate) {
        // The card number and expiration date are stored as cardMask and renewsDate. Their
        // positions are kept, so the view receives them in the same order as the original call.
        SetNearestWashLocationCommand setNearestWashLocationCommand = new SetNearestWashLocationCommand(data, userLocation, cardNumber, expirationDate);
        viewCommands.beforeApply(setNearestWashLocationCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.setNearestWashLocation(data, userLocation, cardNumber, expirationDate);
        }

        viewCommands.afterApply(setNearestWashLocationCommand);
    }

    public class SetNearestWashLocationCommand extends ViewCommand<MonthlyView> {
        public final WashDetailsDataInternal data;

        public final Location location;

        public final String cardMask;

        public final String renewsDate;

        SetNearestWashLocationCommand(WashDetailsDataInternal data, Location location, String cardMask, String renewsDate) {
            super("setNearestWashLocation", SingleStateStrategy.class);
            this.data = data;
            this.location = location;
            this.cardMask = cardMask;
            this.renewsDate = renewsDate;
        }

        @Override
        public void apply(MonthlyView view) {
            view.setNearestWashLocation(data, location, cardMask, renewsDate);
        }
    }

    @Override
    public void setButtonState(ButtonStateEnum buttonStateEnum) {
        // Button state does not survive other calls. A later call to any other method here removes
        // it from the queue, so a view that reattaches afterwards gets no button state from this
        // queue.
        SetButtonStateCommand setButtonStateCommand = new SetButtonStateCommand(buttonStateEnum);
        viewCommands.beforeApply(setButtonStateCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.setButtonState(buttonStateEnum);
        }

        viewCommands.afterApply(setButtonStateCommand);
    }

    public class SetButtonStateCommand extends ViewCommand<MonthlyView> {
        public final ButtonStateEnum state;

        SetButtonStateCommand(ButtonStateEnum state) {
            super("setButtonState", SingleStateStrategy.class);
            this.state = state;
        }

        @Override
        public void apply(MonthlyView view) {
            view.setButtonState(state);
        }
    }

    @Override
    public void showFragment(BaseFragment fragment) {
        // The fragment instance itself is queued, so a replay hands the same BaseFragment object
        // to the new view rather than a fresh one.
        ShowFragmentCommand showFragmentCommand = new ShowFragmentCommand(fragment);
        viewCommands.beforeApply(showFragmentCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.showFragment(fragment);
        }

        viewCommands.afterApply(showFragmentCommand);
    }

    public class ShowFragmentCommand extends ViewCommand<MonthlyView> {
        public final BaseFragment fragment;

        ShowFragmentCommand(BaseFragment fragment) {
            super("showFragment", SingleStateStrategy.class);
            this.fragment = fragment;
        }

        @Override
        public void apply(MonthlyView view) {
            view.showFragment(fragment);
        }
    }

    @Override
    public void updateWashDistance(Location userLocation) {
        UpdateWashDistanceCommand updateWashDistanceCommand = new UpdateWashDistanceCommand(userLocation);
        viewCommands.beforeApply(updateWashDistanceCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.updateWashDistance(userLocation);
        }

        viewCommands.afterApply(updateWashDistanceCommand);
    }

    public class UpdateWashDistanceCommand extends ViewCommand<MonthlyView> {
        public final Location location;

        UpdateWashDistanceCommand(Location location) {
            super("updateWashDistance", SingleStateStrategy.class);
            this.location = location;
        }

        @Override
        public void apply(MonthlyView view) {
            view.updateWashDistance(location);
        }
    }

    @Override
    public void updateWashesCount(String washesCount) {
        // washesCount is held in a field named period, and the value passes through unchanged.
        UpdateWashesCountCommand updateWashesCountCommand = new UpdateWashesCountCommand(washesCount);
        viewCommands.beforeApply(updateWashesCountCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.updateWashesCount(washesCount);
        }

        viewCommands.afterApply(updateWashesCountCommand);
    }

    public class UpdateWashesCountCommand extends ViewCommand<MonthlyView> {
        public final String period;

        UpdateWashesCountCommand(String period) {
            super("updateWashesCount", SingleStateStrategy.class);
            this.period = period;
        }

        @Override
        public void apply(MonthlyView view) {
            view.updateWashesCount(period);
        }
    }

    @Override
    public void enableBackButton() {
        // Like showLocationOffFragment, this takes no arguments, so a queued copy only repeats the
        // enable call on replay.
        EnableBackButtonCommand enableBackButtonCommand = new EnableBackButtonCommand();
        viewCommands.beforeApply(enableBackButtonCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.enableBackButton();
        }

        viewCommands.afterApply(enableBackButtonCommand);
    }

    public class EnableBackButtonCommand extends ViewCommand<MonthlyView> {
        EnableBackButtonCommand() {
            super("enableBackButton", SingleStateStrategy.class);
        }

        @Override
        public void apply(MonthlyView view) {
            view.enableBackButton();
        }
    }

    @Override
    public void updatePoints(String points, String pointsSymbol) {
        UpdatePointsCommand updatePointsCommand = new UpdatePointsCommand(points, pointsSymbol);
        viewCommands.beforeApply(updatePointsCommand);

        if (hasNotView()) return;

        for(MonthlyView view : views) {
            view.updatePoints(points, pointsSymbol);
        }

        viewCommands.afterApply(updatePointsCommand);
    }

    public class UpdatePointsCommand extends ViewCommand<MonthlyView> {
        /**
         * The pointsSymbol argument is stored in this field and handed back as the second argument
         * on replay.
         */
        public final String pointsCount;

        public final String type;

        UpdatePointsCommand(String pointsCount, String type) {
            super("updatePoints", SingleStateStrategy.class);
            this.pointsCount = pointsCount;
            this.type = type;
        }

        @Override
        public void apply(MonthlyView view) {
            view.updatePoints(pointsCount, type);
        }
    }
}
