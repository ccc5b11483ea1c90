/*
 * Fills the nine injectable fields of a WashActivity from nine providers. The constructor and
 * create store the providers in a fixed order. injectMembers then pulls one value from each
 * provider and assigns it. It starts with the remote logger, which lives on the base activity and
 * is set through that class's injector, then sets the event bus, location tracker, preferences,
 * API, purchase package, data repository, nearest wash details and logger. Each static inject
 * method sets one field by direct assignment and can be used on its own.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WashActivity_MembersInjector implements MembersInjector<WashActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<LocationTracker> mLocationTrackerProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<Api> mApiProvider;

  /**
   * The same UserPurchasePackage type is also injected into ThankYouScreenActivity; both screens
   * see one object only if its binding is shared, otherwise each gets its own.
   */
  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  /**
   * Supplies the WashDetailsDataInternal placed in mNearestWash; the activity holds whatever
   * object this provider yields at injection time, not a value looked up later.
   */
  private final Provider<WashDetailsDataInternal> mNearestWashProvider;

  /**
   * A Logger and a RemoteLogger are both injected as separate types with separate providers; the
   * Logger is stored on WashActivity and the RemoteLogger on the base activity.
   */
  private final Provider<Logger> mLoggerProvider;

  public WashActivity_MembersInjector(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LocationTracker> mLocationTrackerProvider,
      Provider<Prefs> mPrefProvider,
      Provider<Api> mApiProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<Logger> mLoggerProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mLocationTrackerProvider = mLocationTrackerProvider;
    this.mPrefProvider = mPrefProvider;
    this.mApiProvider = mApiProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<WashActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<LocationTracker> mLocationTrackerProvider,
      Provider<Prefs> mPrefProvider,
      Provider<Api> mApiProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<Logger> mLoggerProvider) {
    // The arguments must follow the constructor's parameter order; all nine provider types differ,
    // so a mismatch fails to compile instead of assigning the wrong field.
    return new WashActivity_MembersInjector(remoteLoggerProvider, mEventBusProvider, mLocationTrackerProvider, mPrefProvider, mApiProvider, mUserPurchasePackageProvider, mRepositoryProvider, mNearestWashProvider, mLoggerProvider);
  }

  @Override
  public void injectMembers(WashActivity instance) {
    // All nine get calls run on every injectMembers, so a provider that builds a new object gives
    // each WashActivity its own instance.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    // The location tracker is only assigned here; this class does not start or stop it.
    injectMLocationTracker(instance, mLocationTrackerProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  /**
   * Each setter writes the value straight into the field with no check, so a provider that returns
   * null leaves that field null.
   */
  public static void injectMEventBus(WashActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMLocationTracker(WashActivity instance,
      LocationTracker mLocationTracker) {
    instance.mLocationTracker = mLocationTracker;
  }

  public static void injectMPref(WashActivity instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMApi(WashActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMUserPurchasePackage(WashActivity instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMRepository(WashActivity instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMNearestWash(WashActivity instance,
      WashDetailsDataInternal mNearestWash) {
    instance.mNearestWash = mNearestWash;
  }

  public static void injectMLogger(WashActivity instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
