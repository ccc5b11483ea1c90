/*
 * Lists what the monthly-pass screen can be told to do. The interface-level SingleStateStrategy
 * makes each call replace any earlier queued command for replay.
 */
package com.jalvolio.cwf.ui.presenters.monthly_pass_presenter;

import android.location.Location;

import com.jalvolio.cwf.enums.LocationDisplayEnum;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.models.network_models.NWTransactResponse;
import com.jalvolio.cwf.ui.fragments.BaseFragment;
import com.jalvolio.cwf.ui.presenters.WashTabView;

import java.util.List;

import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Methods without an annotation of their own take this strategy, which is why every command in the
 * view state uses SingleStateStrategy.
 */
@StateStrategyType(value = SingleStateStrategy.class)
public interface MonthlyView extends WashTabView {

    void showLocationOffFragment();

    void showMessage(NWTransactResponse transactResponse, LocationDisplayEnum pinPadType, String props);

    void showPopUp(String msg, boolean isError);

    void showWeather(List<WeatherInfoInternal> weatherInfo);

    void showError(Throwable e);

    /**
     * cardNumber and expirationDate are plain strings, and the view state passes them through
     * untouched.
     */
    void setNearestWashLocation(WashDetailsDataInternal data, Location userLocation, String cardNumber, String expirationDate);

    void setButtonState(ButtonStateEnum buttonStateEnum);

    void showFragment(BaseFragment fragment);

    void updateWashDistance(Location userLocation);

    /**
     * The count is passed as a String, so the view state never parses or checks it.
     */
    void updateWashesCount(String washesCount);

    void enableBackButton();
}
