/*
 * Dagger members injector that fills the dependencies of a ForgotPasswordActivity after the
 * activity exists. Its four providers are stored at construction. Each injectMembers call takes
 * one value from every provider and writes it into the activity. The remote logger goes through
 * the base activity's injector and the other three go through the static setters below.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<Logger> mLoggerProvider;

  public ForgotPasswordActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Api> mApiProvider, Provider<Prefs> mPrefProvider, Provider<Logger> mLoggerProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mApiProvider = mApiProvider;
    this.mPrefProvider = mPrefProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider, Provider<Api> mApiProvider,
      Provider<Prefs> mPrefProvider, Provider<Logger> mLoggerProvider) {
    return new ForgotPasswordActivity_MembersInjector(remoteLoggerProvider, mApiProvider, mPrefProvider, mLoggerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // The remote logger is set by the base activity's injector, so this field is filled the same
    // way as in every other BaseActivity subclass.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  /**
   * These static setters assign the field directly, so mApi, mPref and mLogger in
   * ForgotPasswordActivity must stay non-private for this class to compile.
   */
  public static void injectMApi(ForgotPasswordActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPref(ForgotPasswordActivity instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMLogger(ForgotPasswordActivity instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
