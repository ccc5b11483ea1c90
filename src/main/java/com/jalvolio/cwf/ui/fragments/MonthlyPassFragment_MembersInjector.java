/*
 * Fills the seven injected fields of MonthlyPassFragment. The constructor and create() take one
 * provider per field in the same fixed order and keep them unchanged. injectMembers gets one value
 * from each provider in that order and hands it to a public static method that assigns the
 * matching field. A component can therefore inject the whole fragment at once or call the static
 * methods one field at a time.
 */
package com.jalvolio.cwf.ui.fragments;

import android.location.Location;

import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MonthlyPassFragment_MembersInjector implements MembersInjector<MonthlyPassFragment> {
  private final Provider<Prefs> mPrefProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<EventBus> mEventBusProvider;

  /**
   * The fragment receives whatever Location the component binds at injection time; the field is
   * assigned once per injectMembers call and is not updated afterwards.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<DetailRequest> mDetailRequestProvider;

  private final Provider<Logger> mLoggerProvider;

  public MonthlyPassFragment_MembersInjector(
      Provider<Prefs> mPrefProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<DetailRequest> mDetailRequestProvider,
      Provider<Logger> mLoggerProvider) {
    // Each provider is stored as given; none is called until injectMembers runs.
    this.mPrefProvider = mPrefProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mDetailRequestProvider = mDetailRequestProvider;
    this.mLoggerProvider = mLoggerProvider;
  }

  public static MembersInjector<MonthlyPassFragment> create(
      Provider<Prefs> mPrefProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<DetailRequest> mDetailRequestProvider,
      Provider<Logger> mLoggerProvider) {
    // Argument order must match the constructor, because several parameters would fail to compile
    // if swapped, and the two location-related ones are of different types.
    return new MonthlyPassFragment_MembersInjector(
        mPrefProvider,
        mUserPurchasePackageProvider,
        mEventBusProvider,
        mUserLocationProvider,
        mTrackerProvider,
        mDetailRequestProvider,
        mLoggerProvider);
  }

  @Override
  public void injectMembers(MonthlyPassFragment instance) {
    // Fields are set one after another; if any provider throws, the fields before it are already
    // assigned and the ones after it are not.
    injectMPref(instance, mPrefProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    // Calling the provider here, rather than in the constructor, means each injection picks up the
    // Location current at that moment.
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMDetailRequest(instance, mDetailRequestProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
  }

  /**
   * The field is named mPref here, not mPrefs as in the other fragments, and the method name
   * follows it.
   */
  public static void injectMPref(MonthlyPassFragment instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMUserPurchasePackage(
      MonthlyPassFragment instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMEventBus(MonthlyPassFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  /**
   * Assigns the field directly, so a null from the provider is stored as is.
   */
  public static void injectMUserLocation(MonthlyPassFragment instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMTracker(MonthlyPassFragment instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMDetailRequest(
      MonthlyPassFragment instance,
      DetailRequest mDetailRequest) {
    instance.mDetailRequest = mDetailRequest;
  }

  public static void injectMLogger(MonthlyPassFragment instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }
}
