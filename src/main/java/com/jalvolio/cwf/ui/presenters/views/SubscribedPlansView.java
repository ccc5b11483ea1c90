package com.jalvolio.cwf.ui.presenters.views;

import com.jalvolio.cwf.mvp.MvpView;

import java.util.List;

/**
 * The subscriptions page of the codes tab. showSubscriptions takes a raw list of PlansBundle.
 */
public interface SubscribedPlansView extends MvpView {
    void showError();

    void showSubscriptions(List subscriptions);

    void updateCancelProgressState(boolean showCancelProgress);

    void showPopUp(String message, boolean isError);

    void showConnectionError();
}
