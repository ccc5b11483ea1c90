/*
 * Produces a String from Prefs for Dagger. get() takes Prefs from the stored provider and passes
 * it with the module to provideUserAgent, so each get() builds the value from Prefs again.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideUserAgentFactory implements Factory<String> {
  private final GlobalModule module;

  private final Provider<Prefs> prefsProvider;

  public GlobalModule_ProvideUserAgentFactory(GlobalModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public String get() {
    // Prefs is resolved before the module is called, so a failure in the Prefs binding surfaces
    // here.
    return provideUserAgent(module, prefsProvider.get());
  }

  public static GlobalModule_ProvideUserAgentFactory create(GlobalModule module,
      Provider<Prefs> prefsProvider) {
    return new GlobalModule_ProvideUserAgentFactory(module, prefsProvider);
  }

  public static String provideUserAgent(GlobalModule instance, Prefs prefs) {
    // A null String from the module throws NullPointerException, so consumers receive a non-null
    // value.
    return Preconditions.checkNotNullFromProvides(instance.provideUserAgent(prefs));
  }
}
