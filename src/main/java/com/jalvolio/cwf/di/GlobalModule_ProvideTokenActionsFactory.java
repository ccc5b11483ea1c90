/*
 * Builds SetRefreshState from two inputs, the GlobalModule and a Prefs provider. Each get() first
 * resolves Prefs from the provider and then passes it to the module's provideTokenActions through
 * the static helper.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.refresh_token.SetRefreshState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideTokenActionsFactory implements Factory<SetRefreshState> {
  private final GlobalModule module;

  private final Provider<Prefs> prefsProvider;

  public GlobalModule_ProvideTokenActionsFactory(GlobalModule module, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SetRefreshState get() {
    // Prefs is fetched from the provider on every call, so an unscoped Prefs binding yields a new
    // Prefs per SetRefreshState.
    return provideTokenActions(module, prefsProvider.get());
  }

  public static GlobalModule_ProvideTokenActionsFactory create(GlobalModule module,
      Provider<Prefs> prefsProvider) {
    return new GlobalModule_ProvideTokenActionsFactory(module, prefsProvider);
  }

  public static SetRefreshState provideTokenActions(GlobalModule instance, Prefs prefs) {
    // A null SetRefreshState from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenActions(prefs));
  }
}
