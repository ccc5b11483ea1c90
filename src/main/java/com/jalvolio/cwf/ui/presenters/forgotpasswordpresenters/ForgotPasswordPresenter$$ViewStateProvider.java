/*
 * Gives Moxy the view state for ForgotPasswordPresenter, building a new ForgotPasswordView$$State
 * on every getViewState call.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ForgotPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ForgotPasswordView$$State();
  }
}
