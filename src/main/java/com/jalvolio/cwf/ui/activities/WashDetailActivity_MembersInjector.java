/*
 * Fills the ten injectable fields of a WashDetailActivity, from the base RemoteLogger to the
 * LocationTracker, from one Provider each. The constructor and create take the providers in one
 * fixed order and only store them, so nothing is fetched until injectMembers runs. That method
 * calls get() once on each provider and hands the result to a static setter, in the same order as
 * the constructor arguments. Each static setter writes one package-private field and can also be
 * called on its own.
 */
package com.jalvolio.cwf.ui.activities;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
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

public final class WashDetailActivity_MembersInjector implements MembersInjector<WashDetailActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * The Location is fetched once per injectMembers call, and this class never refreshes the field
   * afterwards.
   */
  private final Provider<Location> mUserLocationProvider;

  /**
   * This provider and mDataRepositoryProvider supply the same type but fill two different fields.
   * Each is asked separately, so whether both fields hold one instance depends on the bindings
   * behind them.
   */
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Logger> mLoggerProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<LocationTracker> mLocationTrackerProvider;

  /**
   * Arguments are stored by position. The two DataRepository parameters share a type, so swapping
   * them still compiles but fills the wrong fields.
   */
  public WashDetailActivity_MembersInjector(Provider<RemoteLogger> remoteLoggerProvider,
      Provider<Api> mApiProvider, Provider<Prefs> mPrefProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<EventBus> mEventBusProvider, Provider<Location> mUserLocationProvider,
      Provider<DataRepository> mRepositoryProvider, Provider<Logger> mLoggerProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<LocationTracker> mLocationTrackerProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mApiProvider = mApiProvider;
    this.mPrefProvider = mPrefProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mLocationTrackerProvider = mLocationTrackerProvider;
  }

  /**
   * Only forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<WashDetailActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider, Provider<Api> mApiProvider,
      Provider<Prefs> mPrefProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<EventBus> mEventBusProvider, Provider<Location> mUserLocationProvider,
      Provider<DataRepository> mRepositoryProvider, Provider<Logger> mLoggerProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<LocationTracker> mLocationTrackerProvider) {
    return new WashDetailActivity_MembersInjector(remoteLoggerProvider, mApiProvider,
        mPrefProvider, mUserPurchasePackageProvider, mEventBusProvider, mUserLocationProvider,
        mRepositoryProvider, mLoggerProvider, mDataRepositoryProvider, mLocationTrackerProvider);
  }

  /**
   * Each get() happens here at injection time rather than at construction, so a provider's current
   * value is what the activity receives.
   */
  @Override
  public void injectMembers(WashDetailActivity instance) {
    // The logger field is declared in BaseActivity, so its setter comes from the base class's
    // injector.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMLocationTracker(instance, mLocationTrackerProvider.get());
  }

  /**
   * Like the setters below it, this assigns the field directly, which needs the field to be
   * package-private in this package.
   */
  public static void injectMApi(WashDetailActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPref(WashDetailActivity instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMUserPurchasePackage(WashDetailActivity instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMEventBus(WashDetailActivity instance,
      EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMUserLocation(WashDetailActivity instance,
      Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMRepository(WashDetailActivity instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMLogger(WashDetailActivity instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMDataRepository(WashDetailActivity instance,
      DataRepository mDataRepository) {
    // This setter fills mDataRepository, not mRepository, even though both have the same type.
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMLocationTracker(WashDetailActivity instance,
      LocationTracker mLocationTracker) {
    // Last assignment in injectMembers.
    instance.mLocationTracker = mLocationTracker;
  }
}
