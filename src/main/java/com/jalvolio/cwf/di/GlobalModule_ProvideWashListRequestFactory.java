/*
 * Turns the module's provideWashListRequest method into a Dagger Factory that hands out
 * WashListRequest objects.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.network_models.WashListRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideWashListRequestFactory implements Factory<WashListRequest> {
  private final GlobalModule module;

  public GlobalModule_ProvideWashListRequestFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public WashListRequest get() {
    // Nothing is kept between calls, so two get() calls return whatever two module calls return.
    return provideWashListRequest(module);
  }

  public static GlobalModule_ProvideWashListRequestFactory create(GlobalModule module) {
    return new GlobalModule_ProvideWashListRequestFactory(module);
  }

  public static WashListRequest provideWashListRequest(GlobalModule instance) {
    // A null from the module is rejected by throwing a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWashListRequest());
  }
}
