/*
 * Delegates to GlobalModule.provideDeatailRequest() to supply a DetailRequest. Because nothing is
 * held here, each get() may hand out a different object if the module builds a new one per call.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.network_models.DetailRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideDeatailRequestFactory implements Factory<DetailRequest> {
  private final GlobalModule module;

  public GlobalModule_ProvideDeatailRequestFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public DetailRequest get() {
    return provideDeatailRequest(module);
  }

  public static GlobalModule_ProvideDeatailRequestFactory create(GlobalModule module) {
    return new GlobalModule_ProvideDeatailRequestFactory(module);
  }

  public static DetailRequest provideDeatailRequest(GlobalModule instance) {
    // A null DetailRequest from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeatailRequest());
  }
}
