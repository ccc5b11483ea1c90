/*
 * Produces a Prefs from GlobalModule.provideDatabase, feeding it the SecuredPreferenceStore from a
 * second provider. That store can itself come from GlobalModule_ProvideLocalStorageFactory, which
 * builds one from an app id string.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import devliving.online.securedpreferencestore.SecuredPreferenceStore;

import javax.inject.Provider;

public final class GlobalModule_ProvideDatabaseFactory implements Factory<Prefs> {
  private final GlobalModule module;

  private final Provider<SecuredPreferenceStore> secureStorageProvider;

  public GlobalModule_ProvideDatabaseFactory(GlobalModule module,
      Provider<SecuredPreferenceStore> secureStorageProvider) {
    this.module = module;
    this.secureStorageProvider = secureStorageProvider;
  }

  @Override
  public Prefs get() {
    // The store is re-resolved on every get(), before the module call. Whether each Prefs receives
    // the same store object depends on how that provider is bound.
    return provideDatabase(module, secureStorageProvider.get());
  }

  public static GlobalModule_ProvideDatabaseFactory create(GlobalModule module,
      Provider<SecuredPreferenceStore> secureStorageProvider) {
    return new GlobalModule_ProvideDatabaseFactory(module, secureStorageProvider);
  }

  public static Prefs provideDatabase(GlobalModule instance, SecuredPreferenceStore secureStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(secureStorage));
  }
}
