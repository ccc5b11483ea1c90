/*
 * Fills the fields of an existing MonthlyPresenter from nine Dagger Providers instead of passing
 * them through a constructor. The providers are captured once, through create and the constructor.
 * Each injectMembers call then pulls one value from every provider and hands it to a matching
 * static setter, which writes the presenter field directly. The setters are public and static, so
 * other code can inject a single field without building the whole injector.
 */
package com.jalvolio.cwf.ui.presenters.monthly_pass_presenter;

import android.location.Location;

import com.google.gson.Gson;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthlyPresenter_MembersInjector
    implements MembersInjector<MonthlyPresenter> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks each one for a
   * new get(). Whether that returns a new or a shared object depends on how each binding is
   * scoped.
   */
  private final Provider<Prefs> mPrefProvider;

  /**
   * The Location is read once per injection, so the presenter keeps whatever object the provider
   * returned at that moment rather than following later position changes.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<GetNearestWash> mGetNearestWashProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  private final Provider<Logger> mLoggerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers as given, with no null checks. A null provider only fails later, with a
   * NullPointerException inside injectMembers.
   */
  public MonthlyPresenter_MembersInjector(
      Provider<Prefs> mPrefProvider,
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<Logger> mLoggerProvider,
      Provider<Gson> gsonProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mGetNearestWashProvider = mGetNearestWashProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that only forwards to the constructor, keeping the same parameter order.
   */
  public static MembersInjector<MonthlyPresenter> create(
      Provider<Prefs> mPrefProvider,
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<Logger> mLoggerProvider,
      Provider<Gson> gsonProvider) {
    return new MonthlyPresenter_MembersInjector(
        mPrefProvider,
        mUserLocationProvider,
        mTrackerProvider,
        mRepositoryProvider,
        mGetNearestWashProvider,
        mSandBoxBusProvider,
        mRetrofitChangeBaseUrlProvider,
        mLoggerProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(MonthlyPresenter instance) {
    injectMPref(instance, mPrefProvider.get());
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMGetNearestWash(instance, mGetNearestWashProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field directly, so mPref and the other target fields in MonthlyPresenter must be
   * visible from this package rather than private. A null value is assigned as is.
   */
  public static void injectMPref(MonthlyPresenter instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMUserLocation(MonthlyPresenter instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMTracker(MonthlyPresenter instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMRepository(MonthlyPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMGetNearestWash(
      MonthlyPresenter instance, GetNearestWash mGetNearestWash) {
    instance.mGetNearestWash = mGetNearestWash;
  }

  public static void injectMSandBoxBus(MonthlyPresenter instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMRetrofitChangeBaseUrl(
      MonthlyPresenter instance, RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }

  public static void injectMLogger(MonthlyPresenter instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectGson(MonthlyPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
