/*
 * Gives a ConfirmWrongLocation instance its mPrefs. injectMembers takes a Prefs from the provider
 * held since construction and assigns it through the static injectMPrefs.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmWrongLocation_MembersInjector implements MembersInjector<ConfirmWrongLocation> {
  private final Provider<Prefs> mPrefsProvider;

  public ConfirmWrongLocation_MembersInjector(Provider<Prefs> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ConfirmWrongLocation> create(Provider<Prefs> mPrefsProvider) {
    return new ConfirmWrongLocation_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(ConfirmWrongLocation instance) {
    // If the provider throws, the field keeps its previous value.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(ConfirmWrongLocation instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
