/*
 * Wraps the module's provideWashDetailPresenter method in a Dagger Factory so a component can get
 * WashDetailPresenter objects on demand.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.wash_detail_presenter.WashDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideWashDetailPresenterFactory implements Factory<WashDetailPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideWashDetailPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public WashDetailPresenter get() {
    // Each get() goes back to the module; this class keeps only the module reference and no
    // presenter.
    return provideWashDetailPresenter(module);
  }

  public static GlobalModule_ProvideWashDetailPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideWashDetailPresenterFactory(module);
  }

  public static WashDetailPresenter provideWashDetailPresenter(GlobalModule instance) {
    // A null presenter is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWashDetailPresenter());
  }
}
