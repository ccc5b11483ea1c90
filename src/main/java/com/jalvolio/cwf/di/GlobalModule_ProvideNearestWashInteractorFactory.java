/*
 * Resolves NearestWashInteractor for Dagger. Each get() calls
 * GlobalModule.provideNearestWashInteractor through the static helper and keeps nothing between
 * calls.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideNearestWashInteractorFactory implements Factory<NearestWashInteractor> {
  private final GlobalModule module;

  public GlobalModule_ProvideNearestWashInteractorFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public NearestWashInteractor get() {
    return provideNearestWashInteractor(module);
  }

  public static GlobalModule_ProvideNearestWashInteractorFactory create(GlobalModule module) {
    return new GlobalModule_ProvideNearestWashInteractorFactory(module);
  }

  public static NearestWashInteractor provideNearestWashInteractor(GlobalModule instance) {
    // The null check makes a module that returns null fail here with NullPointerException, naming
    // a provides method, rather than later inside a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNearestWashInteractor());
  }
}
