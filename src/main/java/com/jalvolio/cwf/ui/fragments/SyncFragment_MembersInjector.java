/*
 * Dagger members injector for SyncFragment. It takes a Prefs from its one Provider and writes it
 * into the fragment's mPrefs field, either through injectMembers or through the static
 * injectMPrefs alone.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncFragment_MembersInjector implements MembersInjector<SyncFragment> {
  private final Provider<Prefs> mPrefsProvider;

  public SyncFragment_MembersInjector(Provider<Prefs> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SyncFragment> create(Provider<Prefs> mPrefsProvider) {
    return new SyncFragment_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(SyncFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(SyncFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
