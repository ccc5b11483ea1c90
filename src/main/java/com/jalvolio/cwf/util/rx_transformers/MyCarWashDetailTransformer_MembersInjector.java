/*
 * Fills the mPrefs field of a MyCarWashDetailTransformer. The held Prefs provider is asked once
 * per injectMembers call, and the value goes to the static setter, which writes the field
 * directly.
 */
package com.jalvolio.cwf.util.rx_transformers;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCarWashDetailTransformer_MembersInjector implements MembersInjector<MyCarWashDetailTransformer> {
  private final Provider<Prefs> mPrefsProvider;

  public MyCarWashDetailTransformer_MembersInjector(Provider<Prefs> mPrefsProvider) {
    this.mPrefsProvider = mPrefsProvider;
  }

  /**
   * A factory that returns the injector typed as its interface.
   */
  public static MembersInjector<MyCarWashDetailTransformer> create(Provider<Prefs> mPrefsProvider) {
    return new MyCarWashDetailTransformer_MembersInjector(mPrefsProvider);
  }

  @Override
  public void injectMembers(MyCarWashDetailTransformer instance) {
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMPrefs(MyCarWashDetailTransformer instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
