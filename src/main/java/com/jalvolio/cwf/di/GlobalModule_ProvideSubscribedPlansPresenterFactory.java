/*
 * Resolves SubscribedPlansPresenter for Dagger. Each get() calls the stored GlobalModule through
 * the static provideSubscribedPlansPresenter, and the factory holds no state beyond the module.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideSubscribedPlansPresenterFactory implements Factory<SubscribedPlansPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideSubscribedPlansPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public SubscribedPlansPresenter get() {
    return provideSubscribedPlansPresenter(module);
  }

  public static GlobalModule_ProvideSubscribedPlansPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideSubscribedPlansPresenterFactory(module);
  }

  public static SubscribedPlansPresenter provideSubscribedPlansPresenter(GlobalModule instance) {
    // Dagger's check rejects a null presenter from the module with NullPointerException before it
    // is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscribedPlansPresenter());
  }
}
