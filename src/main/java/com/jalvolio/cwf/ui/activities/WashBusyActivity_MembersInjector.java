/*
 * Sets the two injectable fields of a WashBusyActivity: the RemoteLogger inherited from
 * BaseActivity and the WashPurchaseInteractor. The constructor and create only store the
 * providers. Each injectMembers call then asks each provider for one instance and assigns them,
 * the base field first.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashBusyActivity_MembersInjector implements MembersInjector<WashBusyActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<WashPurchaseInteractor> mPurchaseInteractorProvider;

  public WashBusyActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mPurchaseInteractorProvider = mPurchaseInteractorProvider;
  }

  public static MembersInjector<WashBusyActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    return new WashBusyActivity_MembersInjector(remoteLoggerProvider, mPurchaseInteractorProvider);
  }

  /**
   * Whether repeated calls share instances depends on how each provider is scoped, not on this
   * class.
   */
  @Override
  public void injectMembers(WashBusyActivity instance) {
    // The logger field belongs to BaseActivity, so its setter lives in the base class's injector.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMPurchaseInteractor(instance, mPurchaseInteractorProvider.get());
  }

  public static void injectMPurchaseInteractor(
      WashBusyActivity instance, WashPurchaseInteractor mPurchaseInteractor) {
    // A direct field write, which works only because the field is package-private and this class
    // shares its package.
    instance.mPurchaseInteractor = mPurchaseInteractor;
  }
}
