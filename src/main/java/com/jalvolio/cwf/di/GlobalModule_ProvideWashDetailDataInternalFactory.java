/*
 * Exposes the module's provideWashDetailDataInternal binding as a Dagger Factory, so a component
 * can get WashDetailsDataInternal values through get() or by calling the static method directly.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideWashDetailDataInternalFactory implements Factory<WashDetailsDataInternal> {
  private final GlobalModule module;

  public GlobalModule_ProvideWashDetailDataInternalFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public WashDetailsDataInternal get() {
    // No result is stored here, so every get() asks the module again.
    return provideWashDetailDataInternal(module);
  }

  public static GlobalModule_ProvideWashDetailDataInternalFactory create(GlobalModule module) {
    return new GlobalModule_ProvideWashDetailDataInternalFactory(module);
  }

  public static WashDetailsDataInternal provideWashDetailDataInternal(GlobalModule instance) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideWashDetailDataInternal());
  }
}
