/*
 * Provides MyCodesPresenter to Dagger. The constructor and create() only store the module, and
 * get() does the work by calling the static provideMyCodesPresenter, which code holding a module
 * can also call without a factory.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.MyCodesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideMyCodesPresenterFactory implements Factory<MyCodesPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideMyCodesPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public MyCodesPresenter get() {
    return provideMyCodesPresenter(module);
  }

  public static GlobalModule_ProvideMyCodesPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideMyCodesPresenterFactory(module);
  }

  public static MyCodesPresenter provideMyCodesPresenter(GlobalModule instance) {
    // Throws NullPointerException if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyCodesPresenter());
  }
}
