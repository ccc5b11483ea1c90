/*
 * Sets the remoteLogger field of a BaseActivity from a Provider. injectMembers calls get on the
 * provider for each activity it injects.
 */
package com.jalvolio.cwf.ui;

import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  public BaseActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<RemoteLogger> remoteLoggerProvider) {
    return new BaseActivity_MembersInjector(remoteLoggerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Calls get on every injection, so each activity receives whatever instance the provider's
    // scoping yields.
    injectRemoteLogger(instance, remoteLoggerProvider.get());
  }

  // Direct field write, so remoteLogger must stay non-private and visible in
  // com.jalvolio.cwf.ui.
  public static void injectRemoteLogger(BaseActivity instance, RemoteLogger remoteLogger) {
    instance.remoteLogger = remoteLogger;
  }
}
