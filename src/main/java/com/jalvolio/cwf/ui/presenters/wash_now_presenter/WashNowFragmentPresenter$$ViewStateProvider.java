/*
 * Gives Moxy this presenter's view state, building a new WashNowView$$State on every call.
 */
package com.jalvolio.cwf.ui.presenters.wash_now_presenter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WashNowFragmentPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WashNowView$$State();
    }
}
