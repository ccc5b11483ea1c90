/*
 * Dagger members injector for SplashScreenActivity. It sets the inherited remote logger through
 * BaseActivity's injector, then assigns the Prefs instance that changeView reads to choose the
 * first screen.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Prefs> mPrefsProvider;

  public SplashScreenActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Prefs> mPrefsProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider, Provider<Prefs> mPrefsProvider) {
    return new SplashScreenActivity_MembersInjector(remoteLoggerProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The base field is set before the subclass field; both values come from their providers on
    // each call.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Direct field assignment requires mPrefs to remain non-private.
   */
  public static void injectMPrefs(SplashScreenActivity instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
