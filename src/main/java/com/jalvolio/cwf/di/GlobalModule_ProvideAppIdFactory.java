/*
 * Exposes GlobalModule.provideAppId() as a Factory<String>. Being a Provider<String>, it can serve
 * as the appIdProvider that GlobalModule_ProvideLocalStorageFactory takes.
 */
package com.jalvolio.cwf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideAppIdFactory implements Factory<String> {
  private final GlobalModule module;

  public GlobalModule_ProvideAppIdFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppId(module);
  }

  public static GlobalModule_ProvideAppIdFactory create(GlobalModule module) {
    return new GlobalModule_ProvideAppIdFactory(module);
  }

  public static String provideAppId(GlobalModule instance) {
    // A null id from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppId());
  }
}
