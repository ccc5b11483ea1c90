/*
 * Fills a PackagesFragment's prefs, repository and logger fields from three Providers kept since
 * construction. create only wraps the constructor. injectMembers is the step that calls get() on
 * each provider, in that order, and hands each value to a static setter that assigns the
 * fragment's field directly, so those fields cannot be private.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagesFragment_MembersInjector implements MembersInjector<PackagesFragment> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Logger> mLoggerProvider;

  public PackagesFragment_MembersInjector(
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Logger> mLoggerProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<PackagesFragment> create(
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Logger> mLoggerProvider) {
    return new PackagesFragment_MembersInjector(
        mPrefsProvider,
        mRepositoryProvider,
        mLoggerProvider);
  }

  /**
   * A fresh get() per injection; whether fragments share one DataRepository or Logger is decided
   * by the providers' scoping.
   */
  @Override
  public void injectMembers(PackagesFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  public static void injectMPrefs(PackagesFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRepository(PackagesFragment instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMLogger(PackagesFragment instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
