/*
 * Fills the injectable fields of a ThankYouScreenActivity from five providers. A caller builds the
 * injector through create or the constructor, then calls injectMembers on an activity. Each
 * provider is asked for a value at that moment, and the value is written straight into the
 * matching field. The remote logger goes first, through the base activity's injector, followed by
 * the API, preferences, purchase package and wash details. The static inject methods can also be
 * called one at a time to set a single field.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThankYouScreenActivity_MembersInjector implements MembersInjector<ThankYouScreenActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  /**
   * Supplies the DetailRequest stored in the activity's mWashDetails field; the provider and field
   * are named differently from the type, so search by all three names when tracing where the wash
   * details come from.
   */
  private final Provider<DetailRequest> mWashDetailsProvider;

  public ThankYouScreenActivity_MembersInjector(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DetailRequest> mWashDetailsProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mApiProvider = mApiProvider;
    this.mPrefProvider = mPrefProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mWashDetailsProvider = mWashDetailsProvider;
  }

  public static MembersInjector<ThankYouScreenActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DetailRequest> mWashDetailsProvider) {
    return new ThankYouScreenActivity_MembersInjector(
        remoteLoggerProvider,
        mApiProvider,
        mPrefProvider,
        mUserPurchasePackageProvider,
        mWashDetailsProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the activity receives a shared or a
   * fresh object depends on how each provider was bound, not on this class.
   */
  @Override
  public void injectMembers(ThankYouScreenActivity instance) {
    // The remote logger field belongs to the base activity, so its setter lives in
    // BaseActivity_MembersInjector; it is set before this class's own fields, in the same order as
    // the constructor parameters.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMWashDetails(instance, mWashDetailsProvider.get());
  }

  /**
   * The static setters assign the activity's fields directly, so those fields must stay visible to
   * this package for these lines to compile.
   */
  public static void injectMApi(ThankYouScreenActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPref(ThankYouScreenActivity instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMUserPurchasePackage(ThankYouScreenActivity instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMWashDetails(ThankYouScreenActivity instance,
      DetailRequest mWashDetails) {
    instance.mWashDetails = mWashDetails;
  }
}
