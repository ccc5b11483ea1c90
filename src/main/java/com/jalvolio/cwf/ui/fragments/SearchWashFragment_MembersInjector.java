/*
 * Fills SearchWashFragment's nine @Inject fields from Dagger providers. The constructor (or
 * create) stores one Provider per field. injectMembers then calls get once on each provider and
 * writes the value through a static per-field setter. The setters assign the package-private
 * fields directly, which works because this class shares the fragment's package; each can also be
 * called on its own to set a single field. Every injectMembers call fetches a fresh value from
 * each provider, so whether instances are shared depends on how the providers are scoped.
 */
package com.jalvolio.cwf.ui.fragments;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchWashFragment_MembersInjector implements MembersInjector<SearchWashFragment> {
  private final Provider<WashListRequest> mRequestWashesProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<Location> mUserLocationProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<Updater> mUpdaterProvider;

  private final Provider<Logger> mLoggerProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  /**
   * Stores the providers only; nothing is fetched until injectMembers runs, so constructing this
   * has no side effects on any fragment.
   */
  public SearchWashFragment_MembersInjector(Provider<WashListRequest> mRequestWashesProvider,
      Provider<Api> mApiProvider, Provider<LocationTracker> mTrackerProvider,
      Provider<Prefs> mPrefProvider, Provider<Location> mUserLocationProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<Updater> mUpdaterProvider, Provider<Logger> mLoggerProvider,
      Provider<DataRepository> mRepositoryProvider) {
    this.mRequestWashesProvider = mRequestWashesProvider;
    this.mApiProvider = mApiProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mPrefProvider = mPrefProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mUpdaterProvider = mUpdaterProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; mixing up two providers of
   * different types would not compile, but the order must match for readers.
   */
  public static MembersInjector<SearchWashFragment> create(
      Provider<WashListRequest> mRequestWashesProvider, Provider<Api> mApiProvider,
      Provider<LocationTracker> mTrackerProvider, Provider<Prefs> mPrefProvider,
      Provider<Location> mUserLocationProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<Updater> mUpdaterProvider, Provider<Logger> mLoggerProvider,
      Provider<DataRepository> mRepositoryProvider) {
    return new SearchWashFragment_MembersInjector(mRequestWashesProvider, mApiProvider, mTrackerProvider, mPrefProvider, mUserLocationProvider, mUserPurchasePackageProvider, mUpdaterProvider, mLoggerProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(SearchWashFragment instance) {
    // Fields are written in this fixed order, one provider call each; the fragment's onCreate
    // relies on all nine being set before it returns.
    injectMRequestWashes(instance, mRequestWashesProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMPref(instance, mPrefProvider.get());
    // The fragment keeps whatever Location object the provider hands out at this moment; later
    // location changes reach the fragment only if they alter this same object.
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMUpdater(instance, mUpdaterProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Static so a caller can set this single field without the other eight providers; it overwrites
   * any value already present.
   */
  public static void injectMRequestWashes(SearchWashFragment instance,
      WashListRequest mRequestWashes) {
    instance.mRequestWashes = mRequestWashes;
  }

  public static void injectMApi(SearchWashFragment instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMTracker(SearchWashFragment instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMPref(SearchWashFragment instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMUserLocation(SearchWashFragment instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMUserPurchasePackage(SearchWashFragment instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMUpdater(SearchWashFragment instance, Updater mUpdater) {
    instance.mUpdater = mUpdater;
  }

  public static void injectMLogger(SearchWashFragment instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMRepository(SearchWashFragment instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
