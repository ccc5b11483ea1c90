/*
 * Supplies Gson by delegating to GlobalModule.provideGson(). It does no caching of its own, so
 * every get() runs the module method.
 */
package com.jalvolio.cwf.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideGsonFactory implements Factory<Gson> {
  private final GlobalModule module;

  public GlobalModule_ProvideGsonFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static GlobalModule_ProvideGsonFactory create(GlobalModule module) {
    return new GlobalModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(GlobalModule instance) {
    // A null Gson from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
