/*
 * Gives LocationOffFragment its mTracker and mPrefs. The providers passed to the constructor or to
 * create() are held for the injector's lifetime. Each injectMembers call gets a fresh value from
 * both providers, the tracker first, and assigns them through the static methods.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationOffFragment_MembersInjector implements MembersInjector<LocationOffFragment> {
  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<Prefs> mPrefsProvider;

  public LocationOffFragment_MembersInjector(
      Provider<LocationTracker> mTrackerProvider,
      Provider<Prefs> mPrefsProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<LocationOffFragment> create(
      Provider<LocationTracker> mTrackerProvider,
      Provider<Prefs> mPrefsProvider) {
    return new LocationOffFragment_MembersInjector(mTrackerProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(LocationOffFragment instance) {
    // The fields are assigned in this order, so a failing tracker provider leaves mPrefs
    // unassigned.
    injectMTracker(instance, mTrackerProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMTracker(LocationOffFragment instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMPrefs(LocationOffFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
