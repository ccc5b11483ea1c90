/*
 * Dagger members injector for NewPasswordActivity. It keeps providers for RemoteLogger, Logger and
 * Prefs. injectMembers sets the base-class remoteLogger field through
 * BaseActivity_MembersInjector, then this activity's own mLogger and mPrefs.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Logger> mLoggerProvider;

  private final Provider<Prefs> mPrefsProvider;

  public NewPasswordActivity_MembersInjector(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Logger> mLoggerProvider,
      Provider<Prefs> mPrefsProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Logger> mLoggerProvider,
      Provider<Prefs> mPrefsProvider) {
    return new NewPasswordActivity_MembersInjector(
        remoteLoggerProvider,
        mLoggerProvider,
        mPrefsProvider);
  }

  @Override
  public void injectMembers(NewPasswordActivity instance) {
    // Sets the base-class field first, then the subclass fields. Each provider's get() is called
    // once per injection.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * Public static setters let other code assign a single field. They work only because
   * NewPasswordActivity leaves these fields non-private.
   */
  public static void injectMLogger(NewPasswordActivity instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMPrefs(NewPasswordActivity instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
