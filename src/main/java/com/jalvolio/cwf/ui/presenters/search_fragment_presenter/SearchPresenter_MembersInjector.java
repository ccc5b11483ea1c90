/*
 * Fills SearchPresenter's ten @Inject fields from providers. The constructor stores one Provider
 * per field. injectMembers takes a value from each provider in declaration order and writes it
 * through a static helper into the presenter's package-private field. Among these values is the
 * Location that SearchPresenter later changes in place and the bus it listens on.
 */
package com.jalvolio.cwf.ui.presenters.search_fragment_presenter;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.listeners.search_observer.Updater;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<WashListRequest> mRequestWashesProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<Prefs> mPrefProvider;

  private final Provider<Location> mUserLocationProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<Updater> mUpdaterProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  /**
   * Every parameter has a different Provider type. Passing them in the wrong order therefore fails
   * to compile rather than filling the wrong field.
   */
  public SearchPresenter_MembersInjector(
      Provider<WashListRequest> mRequestWashesProvider,
      Provider<Api> mApiProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<Prefs> mPrefProvider,
      Provider<Location> mUserLocationProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<Updater> mUpdaterProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider) {
    this.mRequestWashesProvider = mRequestWashesProvider;
    this.mApiProvider = mApiProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mPrefProvider = mPrefProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mUpdaterProvider = mUpdaterProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
  }

  /**
   * Factory with the same argument order; it only forwards to the constructor.
   */
  public static MembersInjector<SearchPresenter> create(
      Provider<WashListRequest> mRequestWashesProvider,
      Provider<Api> mApiProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<Prefs> mPrefProvider,
      Provider<Location> mUserLocationProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<Updater> mUpdaterProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider) {
    return new SearchPresenter_MembersInjector(
        mRequestWashesProvider,
        mApiProvider,
        mTrackerProvider,
        mPrefProvider,
        mUserLocationProvider,
        mUserPurchasePackageProvider,
        mUpdaterProvider,
        mSandBoxBusProvider,
        mRepositoryProvider,
        mRetrofitChangeBaseUrlProvider);
  }

  /**
   * Calls get() on every provider on each call, then assigns the value. No value is checked, so a
   * null from any provider is stored as it is.
   */
  @Override
  public void injectMembers(SearchPresenter instance) {
    injectMRequestWashes(instance, mRequestWashesProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMPref(instance, mPrefProvider.get());
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMUpdater(instance, mUpdaterProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
  }

  public static void injectMRequestWashes(
      SearchPresenter instance,
      WashListRequest mRequestWashes) {
    instance.mRequestWashes = mRequestWashes;
  }

  public static void injectMApi(SearchPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMTracker(SearchPresenter instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMPref(SearchPresenter instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  /**
   * checkLocation later writes coordinates into this Location object. If the binding hands out a
   * shared instance, other holders see those writes too.
   */
  public static void injectMUserLocation(SearchPresenter instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMUserPurchasePackage(
      SearchPresenter instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMUpdater(SearchPresenter instance, Updater mUpdater) {
    instance.mUpdater = mUpdater;
  }

  /**
   * The bus set here is the one sandBoxSubscribe listens on for stored-data updates.
   */
  public static void injectMSandBoxBus(SearchPresenter instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  /**
   * The repository set here serves both the findWashes queries and updateSandbox.
   */
  public static void injectMRepository(SearchPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  /**
   * Last field set. A provider that throws earlier leaves this field unset.
   */
  public static void injectMRetrofitChangeBaseUrl(
      SearchPresenter instance,
      RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }
}
