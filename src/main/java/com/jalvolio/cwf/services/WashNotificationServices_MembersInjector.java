/*
 * Dagger members injector for WashNotificationServices. It holds providers for Prefs and Logger.
 * injectMembers takes one instance from each provider and assigns it to the service's mPrefs and
 * mLogger fields. The static inject methods let callers set a single field directly.
 */
package com.jalvolio.cwf.services;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashNotificationServices_MembersInjector implements MembersInjector<WashNotificationServices> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<Logger> mLoggerProvider;

  public WashNotificationServices_MembersInjector(
      Provider<Prefs> mPrefsProvider,
      Provider<Logger> mLoggerProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<WashNotificationServices> create(
      Provider<Prefs> mPrefsProvider,
      Provider<Logger> mLoggerProvider) {
    return new WashNotificationServices_MembersInjector(mPrefsProvider, mLoggerProvider);
  }

  @Override
  public void injectMembers(WashNotificationServices instance) {
    // get() is called at injection time, so each injection receives whatever instance the provider
    // hands out at that moment.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  public static void injectMPrefs(WashNotificationServices instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMLogger(WashNotificationServices instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
