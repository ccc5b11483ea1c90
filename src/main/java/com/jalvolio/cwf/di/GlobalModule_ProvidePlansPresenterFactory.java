/*
 * Hands PlansPresenter to Dagger. Each get() asks the stored GlobalModule again through the static
 * providePlansPresenter, and the factory keeps no presenter between calls.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.PlansPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvidePlansPresenterFactory implements Factory<PlansPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvidePlansPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public PlansPresenter get() {
    return providePlansPresenter(module);
  }

  public static GlobalModule_ProvidePlansPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvidePlansPresenterFactory(module);
  }

  public static PlansPresenter providePlansPresenter(GlobalModule instance) {
    // A null return throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providePlansPresenter());
  }
}
