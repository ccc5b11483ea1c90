/*
 * Dagger members injector that fills the three injected fields of SearchWashListFragment: the
 * Updater, the Prefs and the Logger. It keeps one Provider per field. injectMembers asks each
 * Provider for a value and hands it to the matching static setter, which writes straight into the
 * fragment's field. The static setters also work on their own, so a single field can be set
 * without the others.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWashListFragment_MembersInjector implements MembersInjector<SearchWashListFragment> {
  private final Provider<Updater> mUpdaterProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<Logger> mLoggerProvider;

  public SearchWashListFragment_MembersInjector(
      Provider<Updater> mUpdaterProvider,
      Provider<Prefs> mPrefProvider,
      Provider<Logger> mLoggerProvider) {
    this.mUpdaterProvider = mUpdaterProvider;
    this.mPrefProvider = mPrefProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<SearchWashListFragment> create(
      Provider<Updater> mUpdaterProvider,
      Provider<Prefs> mPrefProvider,
      Provider<Logger> mLoggerProvider) {
    return new SearchWashListFragment_MembersInjector(
        mUpdaterProvider,
        mPrefProvider,
        mLoggerProvider);
  }

  @Override
  public void injectMembers(SearchWashListFragment instance) {
    // Each get() runs on every injectMembers call. Whether it returns a new object or a shared one
    // depends on the binding behind the Provider.
    injectMUpdater(instance, mUpdaterProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  public static void injectMUpdater(SearchWashListFragment instance, Updater mUpdater) {
    // The field is written directly from this class, so it must stay visible within the package.
    instance.mUpdater = mUpdater;
  }

  public static void injectMPref(SearchWashListFragment instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMLogger(SearchWashListFragment instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
