/*
 * Fills a WashActivatedActivity's two injectable fields. injectMembers fetches a remote logger and
 * a wash purchase interactor and writes them into the activity, the logger through the base
 * activity's setter. The activity must be injected before its done button runs, because
 * showThankYouScreen uses the interactor.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashActivatedActivity_MembersInjector implements MembersInjector<WashActivatedActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<WashPurchaseInteractor> mPurchaseInteractorProvider;

  public WashActivatedActivity_MembersInjector(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mPurchaseInteractorProvider = mPurchaseInteractorProvider;
  }

  public static MembersInjector<WashActivatedActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    return new WashActivatedActivity_MembersInjector(remoteLoggerProvider, mPurchaseInteractorProvider);
  }

  @Override
  public void injectMembers(WashActivatedActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMPurchaseInteractor(instance, mPurchaseInteractorProvider.get());
  }

  /**
   * Static setter that assigns the field directly, so it can be called without building an
   * injector.
   */
  public static void injectMPurchaseInteractor(WashActivatedActivity instance,
      WashPurchaseInteractor mPurchaseInteractor) {
    instance.mPurchaseInteractor = mPurchaseInteractor;
  }
}
