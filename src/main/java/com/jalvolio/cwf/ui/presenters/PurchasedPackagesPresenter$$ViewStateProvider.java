/*
 * Gives Moxy the view state for PurchasedPackagesPresenter, returning a new
 * PurchasedPackageView$$State on every call.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.ui.presenters.views.PurchasedPackageView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PurchasedPackagesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new PurchasedPackageView$$State();
  }
}
