/*
 * Dagger members injector for SignUpThankYouScreenActivity. injectMembers sets the remote logger
 * declared on BaseActivity through that class's injector, then sets this activity's presenter
 * field.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers are stored at construction; nothing is resolved until injectMembers is called.
 */
public final class SignUpThankYouScreenActivity_MembersInjector implements MembersInjector<SignUpThankYouScreenActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<SignUpThankYouScreenPresenter> presenterProvider;

  public SignUpThankYouScreenActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<SignUpThankYouScreenPresenter> presenterProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignUpThankYouScreenActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<SignUpThankYouScreenPresenter> presenterProvider) {
    return new SignUpThankYouScreenActivity_MembersInjector(remoteLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignUpThankYouScreenActivity instance) {
    // The inherited field is filled first, then the subclass's own field.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay package-visible for this helper to compile.
   */
  public static void injectPresenter(SignUpThankYouScreenActivity instance,
      SignUpThankYouScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
