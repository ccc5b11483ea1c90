/*
 * Fills WashNowFragment's four fields from Dagger providers. injectMembers calls get on each
 * provider in the fixed order tracker, prefs, location, wash details, every time it runs, so the
 * providers' scoping decides whether instances are shared or fresh. Each static inject method sets
 * exactly one field and can be used on its own.
 */
package com.jalvolio.cwf.ui.fragments;

import android.location.Location;

import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashNowFragment_MembersInjector implements MembersInjector<WashNowFragment> {
  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<Prefs> mPrefProvider;

  /**
   * The user's Location is supplied by the dependency graph like any other value, not read from
   * the tracker.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<WashDetailsDataInternal> mWashDetailsProvider;

  public WashNowFragment_MembersInjector(Provider<LocationTracker> mTrackerProvider,
      Provider<Prefs> mPrefProvider, Provider<Location> mUserLocationProvider,
      Provider<WashDetailsDataInternal> mWashDetailsProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mPrefProvider = mPrefProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mWashDetailsProvider = mWashDetailsProvider;
  }

  /**
   * Static factory equivalent to the constructor; it keeps the providers and does not call get
   * until injectMembers runs.
   */
  public static MembersInjector<WashNowFragment> create(
      Provider<LocationTracker> mTrackerProvider, Provider<Prefs> mPrefProvider,
      Provider<Location> mUserLocationProvider,
      Provider<WashDetailsDataInternal> mWashDetailsProvider) {
    return new WashNowFragment_MembersInjector(mTrackerProvider, mPrefProvider, mUserLocationProvider, mWashDetailsProvider);
  }

  @Override
  public void injectMembers(WashNowFragment instance) {
    injectMTracker(instance, mTrackerProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMWashDetails(instance, mWashDetailsProvider.get());
  }

  public static void injectMTracker(WashNowFragment instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMPref(WashNowFragment instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMUserLocation(WashNowFragment instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMWashDetails(WashNowFragment instance,
      WashDetailsDataInternal mWashDetails) {
    instance.mWashDetails = mWashDetails;
  }
}
