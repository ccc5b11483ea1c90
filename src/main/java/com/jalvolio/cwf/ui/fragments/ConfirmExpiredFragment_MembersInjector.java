/*
 * Fills ConfirmExpiredFragment's mPrefs field. injectMembers asks the provider for a Prefs on each
 * call and passes it to the static injectMPrefs, which assigns it to the field.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmExpiredFragment_MembersInjector implements MembersInjector<ConfirmExpiredFragment> {
  private final Provider<Prefs> mPrefsProvider;

  public ConfirmExpiredFragment_MembersInjector(Provider<Prefs> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ConfirmExpiredFragment> create(Provider<Prefs> mPrefsProvider) {
    return new ConfirmExpiredFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(ConfirmExpiredFragment instance) {
    // Whether each call returns the same Prefs depends on how the component scopes its Prefs
    // binding.
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Public and static, so a component can set the field without building an injector.
   */
  public static void injectMPrefs(ConfirmExpiredFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
