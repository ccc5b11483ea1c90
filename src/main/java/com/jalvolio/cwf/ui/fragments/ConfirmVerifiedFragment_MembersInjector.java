/*
 * Sets ConfirmVerifiedFragment's mPrefs from a Prefs provider. Each injectMembers call asks the
 * provider for a value and hands it to the static injectMPrefs, which assigns the field.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmVerifiedFragment_MembersInjector implements MembersInjector<ConfirmVerifiedFragment> {
  private final Provider<Prefs> mPrefsProvider;

  public ConfirmVerifiedFragment_MembersInjector(Provider<Prefs> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ConfirmVerifiedFragment> create(Provider<Prefs> mPrefsProvider) {
    return new ConfirmVerifiedFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(ConfirmVerifiedFragment instance) {
    // The provider is queried again on every injection rather than once when the injector is
    // built.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(ConfirmVerifiedFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
