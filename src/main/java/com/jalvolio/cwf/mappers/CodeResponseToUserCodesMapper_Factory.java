/*
 * Dagger factory for CodeResponseToUserCodesMapper. create wraps a Prefs provider. Each get() asks
 * that provider for a Prefs and hands it to newInstance, so every call builds a new mapper.
 */
package com.jalvolio.cwf.mappers;

import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodeResponseToUserCodesMapper_Factory implements Factory<CodeResponseToUserCodesMapper> {
  private final Provider<Prefs> prefsProvider;

  public CodeResponseToUserCodesMapper_Factory(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public CodeResponseToUserCodesMapper get() {
    // A fresh Prefs lookup and a new mapper happen on every call; nothing here caches the result.
    return newInstance(prefsProvider.get());
  }

  public static CodeResponseToUserCodesMapper_Factory create(Provider<Prefs> prefsProvider) {
    return new CodeResponseToUserCodesMapper_Factory(prefsProvider);
  }

  public static CodeResponseToUserCodesMapper newInstance(Prefs prefs) {
    return new CodeResponseToUserCodesMapper(prefs);
  }
}
