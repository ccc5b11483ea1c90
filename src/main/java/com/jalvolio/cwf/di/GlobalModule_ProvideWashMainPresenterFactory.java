/*
 * Lets a Dagger component get WashMainPresenter objects by forwarding to the module's
 * provideWashMainPresenter method.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.WashMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideWashMainPresenterFactory implements Factory<WashMainPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideWashMainPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public WashMainPresenter get() {
    // Delegates to the static helper, which any caller holding a GlobalModule can also use without
    // building a factory.
    return provideWashMainPresenter(module);
  }

  public static GlobalModule_ProvideWashMainPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideWashMainPresenterFactory(module);
  }

  public static WashMainPresenter provideWashMainPresenter(GlobalModule instance) {
    // Fails fast with a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWashMainPresenter());
  }
}
