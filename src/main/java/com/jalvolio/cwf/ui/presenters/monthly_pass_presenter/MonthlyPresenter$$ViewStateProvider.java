/*
 * Gives Moxy a new MonthlyView$$State each time getViewState is called for this presenter.
 */
package com.jalvolio.cwf.ui.presenters.monthly_pass_presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class MonthlyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MonthlyView$$State();
    }
}
