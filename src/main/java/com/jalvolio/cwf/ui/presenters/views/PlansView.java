/*
 * Plan-list commands: an empty placeholder or a list of PlansBundle, a thank-you screen named for
 * the bought plan, per-position button progress, pop-ups and errors.
 */
package com.jalvolio.cwf.ui.presenters.views;

import com.jalvolio.cwf.models.internal_models.PlansBundle;
import com.jalvolio.cwf.mvp.MvpView;

import java.util.List;

/**
 * The plans page of the wash detail screen.
 */
public interface PlansView extends MvpView {
    void createEmptyPlans();

    void setSubscriptionPlans(List<PlansBundle> plans);

    void thankYouScreenOpen(String planName);

    void showError(Throwable throwable);

    void cancelBtnProgressState(int position, boolean state);

    void showPopUp(String message, boolean isError);

    void showConnectionError();
}
