/*
 * Fills the mPrefs field of a PrefsSaveState. Each injectMembers call fetches one value from the
 * held provider and passes it to the static setter, which writes the field directly.
 */
package com.jalvolio.cwf.util.handlers;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrefsSaveState_MembersInjector implements MembersInjector<PrefsSaveState> {
  private final Provider<Prefs> mPrefsProvider;

  public PrefsSaveState_MembersInjector(Provider<Prefs> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<PrefsSaveState> create(Provider<Prefs> mPrefsProvider) {
    return new PrefsSaveState_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(PrefsSaveState instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * There is no null check, so a null Prefs is stored as it is.
   */
  public static void injectMPrefs(PrefsSaveState instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
