/*
 * Builds UserPurchasePackage from Prefs for Dagger. Each get() resolves Prefs from the stored
 * provider and hands it, with the GlobalModule, to the static provideUserPurchasePackage. That
 * helper takes Prefs directly, so code that already holds one can call it without the provider.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideUserPurchasePackageFactory implements Factory<UserPurchasePackage> {
  private final GlobalModule module;

  private final Provider<Prefs> prefsProvider;

  public GlobalModule_ProvideUserPurchasePackageFactory(GlobalModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserPurchasePackage get() {
    // A fresh provider lookup per call means the package reflects Prefs as they are when get()
    // runs.
    return provideUserPurchasePackage(module, prefsProvider.get());
  }

  public static GlobalModule_ProvideUserPurchasePackageFactory create(GlobalModule module,
      Provider<Prefs> prefsProvider) {
    return new GlobalModule_ProvideUserPurchasePackageFactory(module, prefsProvider);
  }

  public static UserPurchasePackage provideUserPurchasePackage(GlobalModule instance, Prefs prefs) {
    // If the module returns null, for example when nothing is stored, this throws
    // NullPointerException rather than returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPurchasePackage(prefs));
  }
}
