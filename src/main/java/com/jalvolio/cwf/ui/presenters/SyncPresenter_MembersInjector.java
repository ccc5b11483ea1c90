/*
 * Sets the ten @Inject fields of SyncPresenter from javax.inject Providers, as a Dagger
 * MembersInjector. The constructor or create captures one Provider per field. injectMembers calls
 * get on each Provider and passes the value to a static setter that assigns the field directly.
 * Those fields are package-private, so the setters only compile because this class is in
 * SyncPresenter's package.
 */
package com.jalvolio.cwf.ui.presenters;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values. Each injectMembers call asks every provider again, so whether
 * instances are shared depends on each provider.
 */
public final class SyncPresenter_MembersInjector implements MembersInjector<SyncPresenter> {
  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<Location> mUserLocationProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<WashDetailsDataInternal> mNearestWashProvider;

  private final Provider<GetNearestWash> mGetNearestWashProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  private final Provider<Logger> mLoggerProvider;

  /**
   * Every parameter has a distinct Provider type, so passing them in the wrong order fails to
   * compile.
   */
  public SyncPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<Logger> mLoggerProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.mGetNearestWashProvider = mGetNearestWashProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order.
   */
  public static MembersInjector<SyncPresenter> create(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<Logger> mLoggerProvider) {
    return new SyncPresenter_MembersInjector(
        mApiProvider,
        mPrefsProvider,
        mUserLocationProvider,
        locationTrackerProvider,
        mRepositoryProvider,
        mNearestWashProvider,
        mGetNearestWashProvider,
        mSandBoxBusProvider,
        mRetrofitChangeBaseUrlProvider,
        mLoggerProvider);
  }

  @Override
  public void injectMembers(SyncPresenter instance) {
    // Calls get once per field, in this order, and makes no null checks on the results. mLogger is
    // set last.
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectMGetNearestWash(instance, mGetNearestWashProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  public static void injectMApi(SyncPresenter instance, Api mApi) {
    // Assigns the field directly and replaces any earlier value.
    instance.mApi = mApi;
  }

  public static void injectMPrefs(SyncPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMUserLocation(SyncPresenter instance, Location mUserLocation) {
    // SyncPresenter later writes coordinates into this object, so callers that pass a shared
    // Location share those coordinates.
    instance.mUserLocation = mUserLocation;
  }

  public static void injectLocationTracker(
      SyncPresenter instance, LocationTracker locationTracker) {
    // SyncPresenter restarts and disposes this tracker during its location flow.
    instance.locationTracker = locationTracker;
  }

  public static void injectMRepository(SyncPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMNearestWash(SyncPresenter instance, WashDetailsDataInternal mNearestWash) {
    // SyncPresenter calls setData on this object when a nearest wash arrives, so a shared instance
    // carries that wash to its other holders.
    instance.mNearestWash = mNearestWash;
  }

  public static void injectMGetNearestWash(SyncPresenter instance, GetNearestWash mGetNearestWash) {
    // Supplies both the nearest-wash stream and the error stream that SyncPresenter subscribes to.
    instance.mGetNearestWash = mGetNearestWash;
  }

  public static void injectMSandBoxBus(SyncPresenter instance, SandBoxBus mSandBoxBus) {
    // The subject of this bus is what starts location tracking in SyncPresenter.
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMRetrofitChangeBaseUrl(
      SyncPresenter instance, RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    // Stored on the presenter like the other fields.
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }

  public static void injectMLogger(SyncPresenter instance, Logger mLogger) {
    // Logger for SyncPresenter, assigned last in injectMembers.
    instance.mLogger = mLogger;
  }
}
