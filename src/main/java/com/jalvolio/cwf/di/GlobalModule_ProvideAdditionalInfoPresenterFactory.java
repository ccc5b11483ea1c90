/*
 * Supplies an AdditionalInfoPresenter by delegating to
 * GlobalModule.provideAdditionalInfoPresenter(). No instance is kept here, so each get() asks the
 * module again.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.additional_info.AdditionalInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideAdditionalInfoPresenterFactory implements Factory<AdditionalInfoPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideAdditionalInfoPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public AdditionalInfoPresenter get() {
    return provideAdditionalInfoPresenter(module);
  }

  public static GlobalModule_ProvideAdditionalInfoPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideAdditionalInfoPresenterFactory(module);
  }

  public static AdditionalInfoPresenter provideAdditionalInfoPresenter(GlobalModule instance) {
    // Only the module's return value is null-checked here. The presenter's own @Inject members are
    // not filled and need ApplicationComponent.inject(AdditionalInfoPresenter).
    return Preconditions.checkNotNullFromProvides(instance.provideAdditionalInfoPresenter());
  }
}
