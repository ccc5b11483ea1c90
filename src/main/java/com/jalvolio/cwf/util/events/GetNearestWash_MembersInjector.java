/*
 * Fills the five injected fields of a GetNearestWash through Dagger's MembersInjector interface.
 * Each field has its own Provider, held from construction. Each injectMembers call asks every
 * provider for one value and hands it to the matching static setter, in the order location,
 * location tracker, repository, nearest wash, preferences. The static setters write the fields
 * directly, so those fields must be visible in this package.
 */
package com.jalvolio.cwf.util.events;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetNearestWash_MembersInjector implements MembersInjector<GetNearestWash> {
  /**
   * Providers are kept rather than values, so values are fetched only when injectMembers runs.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<WashDetailsDataInternal> mNearestWashProvider;

  private final Provider<Prefs> mPrefsProvider;

  public GetNearestWash_MembersInjector(
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<Prefs> mPrefsProvider) {
    this.mUserLocationProvider = mUserLocationProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  /**
   * Does the same as the constructor, but returns the injector typed as its interface.
   */
  public static MembersInjector<GetNearestWash> create(
      Provider<Location> mUserLocationProvider,
      Provider<LocationTracker> locationTrackerProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<Prefs> mPrefsProvider) {
    return new GetNearestWash_MembersInjector(
        mUserLocationProvider,
        locationTrackerProvider,
        mRepositoryProvider,
        mNearestWashProvider,
        mPrefsProvider);
  }

  @Override
  public void injectMembers(GetNearestWash instance) {
    // A Provider may hand out a new object on each get, so a second injectMembers call can leave
    // different instances in the fields.
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  /**
   * These setters are static, so a caller holding a value can fill one field without building an
   * injector; no null check is made.
   */
  public static void injectMUserLocation(GetNearestWash instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectLocationTracker(
      GetNearestWash instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  public static void injectMRepository(GetNearestWash instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMNearestWash(
      GetNearestWash instance,
      WashDetailsDataInternal mNearestWash) {
    instance.mNearestWash = mNearestWash;
  }

  public static void injectMPrefs(GetNearestWash instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
