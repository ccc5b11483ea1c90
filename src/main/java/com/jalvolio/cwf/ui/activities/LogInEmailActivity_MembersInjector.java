/*
 * Dagger members injector for LogInEmailActivity. The four providers are stored at construction.
 * Each injectMembers call takes one value from every provider and assigns it to the activity. The
 * remote logger is set through the base activity's injector and the API, prefs and logger through
 * the static setters below. Injection runs from onCreate after view binding, so these fields are
 * not set before then.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInEmailActivity_MembersInjector implements MembersInjector<LogInEmailActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<Logger> mLoggerProvider;

  public LogInEmailActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Api> mApiProvider, Provider<Prefs> mPrefsProvider, Provider<Logger> mLoggerProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<LogInEmailActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider, Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider, Provider<Logger> mLoggerProvider) {
    return new LogInEmailActivity_MembersInjector(remoteLoggerProvider, mApiProvider, mPrefsProvider, mLoggerProvider);
  }

  @Override
  public void injectMembers(LogInEmailActivity instance) {
    // The remote logger is filled by the base activity's injector, like in every other
    // BaseActivity subclass.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  /**
   * These static setters write the fields directly, so mApi, mPrefs and mLogger must stay
   * non-private in LogInEmailActivity.
   */
  public static void injectMApi(LogInEmailActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(LogInEmailActivity instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMLogger(LogInEmailActivity instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
