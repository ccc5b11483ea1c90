/*
 * Fills ConfirmWashActivity's injected fields for Dagger. injectMembers pulls one instance from
 * each provider. It assigns the remote logger through BaseActivity's injector, then the
 * preferences and purchase interactor through the static helpers here. Providers are asked again
 * on every injectMembers call, so whether instances are shared depends on how they are scoped.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmWashActivity_MembersInjector implements MembersInjector<ConfirmWashActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<WashPurchaseInteractor> mPurchaseInteractorProvider;

  public ConfirmWashActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mPurchaseInteractorProvider = mPurchaseInteractorProvider;
  }

  public static MembersInjector<ConfirmWashActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider, Provider<Prefs> mPrefsProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    return new ConfirmWashActivity_MembersInjector(remoteLoggerProvider, mPrefsProvider, mPurchaseInteractorProvider);
  }

  @Override
  public void injectMembers(ConfirmWashActivity instance) {
    // The base class's field is set first through its own injector, then this class's two fields.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMPurchaseInteractor(instance, mPurchaseInteractorProvider.get());
  }

  /**
   * Static, so the field can be assigned without an injector instance; this depends on mPrefs not
   * being private.
   */
  public static void injectMPrefs(ConfirmWashActivity instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMPurchaseInteractor(ConfirmWashActivity instance,
      WashPurchaseInteractor mPurchaseInteractor) {
    instance.mPurchaseInteractor = mPurchaseInteractor;
  }
}
