/*
 * Declares the calls a wash-now presenter makes on its screen: progress, messages, wash details,
 * weather, location, distance, navigation and loyalty cards, on top of the calls inherited from
 * WashTabView.
 */
package com.jalvolio.cwf.ui.presenters.wash_now_presenter;

import android.location.Location;

import com.jalvolio.cwf.content.data.LoyaltyData;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.internal_models.WeatherInfoInternal;
import com.jalvolio.cwf.ui.fragments.BaseFragment;
import com.jalvolio.cwf.ui.presenters.WashTabView;

import java.util.List;

import moxy.viewstate.strategy.SingleStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Every method defaults to SingleStateStrategy, so Moxy replays only the most recent call to a
 * reattached view.
 */
@StateStrategyType(SingleStateStrategy.class)
public interface WashNowView extends WashTabView {
    void showProgressDialog();

    void showPop(String text, boolean isError);

    void showLocationOffFragment();

    void setViewsInterface(WashDetailsDataInternal washDetails);

    void showWeather(List<WeatherInfoInternal> weather);

    void setNearestWashLocation(WashDetailsDataInternal selected, Location location);

    void hideProgressDialog(Throwable error);

    void showError(Throwable error);

    void updateWashDistance(Location washDetailsSyncData);
    void showFragment(BaseFragment nextFragment);

    void fetchCard(List<LoyaltyData> card);
}
