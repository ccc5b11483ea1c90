/*
 * Builds a SecuredPreferenceStore by passing the string from appIdProvider to
 * GlobalModule.provideLocalStorage. GlobalModule_ProvideDatabaseFactory can take this factory as
 * its store provider to make a Prefs.
 */
package com.jalvolio.cwf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

public final class GlobalModule_ProvideLocalStorageFactory implements Factory<SecuredPreferenceStore> {
  private final GlobalModule module;

  private final Provider<String> appIdProvider;

  public GlobalModule_ProvideLocalStorageFactory(GlobalModule module, Provider<String> appIdProvider) {
    this.module = module;
    this.appIdProvider = appIdProvider;
  }

  @Override
  public SecuredPreferenceStore get() {
    // The id is fetched again on each get(), before the module call. If the provider returns a
    // different string, the store is built from that new string.
    return provideLocalStorage(module, appIdProvider.get());
  }

  public static GlobalModule_ProvideLocalStorageFactory create(GlobalModule module,
      Provider<String> appIdProvider) {
    return new GlobalModule_ProvideLocalStorageFactory(module, appIdProvider);
  }

  public static SecuredPreferenceStore provideLocalStorage(GlobalModule instance, String appId) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalStorage(appId));
  }
}
