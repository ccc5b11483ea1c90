/*
 * Fills a WashNowFragmentPresenter's thirteen dependency fields from thirteen Providers. These
 * cover the API and weather clients, prefs, the location tracker and user location, the purchase,
 * detail and wash-list request objects, analytics, the repository, the nearest-wash event, the
 * sandbox bus and the main presenter. The constructor only stores the providers, and no value is
 * fetched until injectMembers. injectMembers calls each provider's get() once and hands the result
 * to the matching static inject method. Those methods write the fields directly, so the
 * presenter's fields must stay non-private and in this package.
 */
package com.jalvolio.cwf.ui.presenters.wash_now_presenter;

import android.location.Location;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.models.network_models.WashListRequest;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.api_interfaces.Weather;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WashNowFragmentPresenter_MembersInjector implements MembersInjector<WashNowFragmentPresenter> {
  /**
   * Providers are held rather than values, so each injectMembers call asks them again; whether
   * that yields a new or a shared object depends on the binding.
   */
  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  /**
   * Supplies the Location stored in mUserLocation; LocationUtils.empty counts a null or 0/0
   * Location as no fix.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<DetailRequest> mDetailRequestProvider;

  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  private final Provider<WashListRequest> mRequestWashesProvider;

  private final Provider<Weather> mWeatherApiProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<GetNearestWash> mGetNearestWashProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  /**
   * Supplies a WashMainPresenter; ApplicationLifecycleObserver's injector also takes one, from its
   * own Provider.
   */
  private final Provider<WashMainPresenter> mMainPresenterProvider;

  /**
   * Stores the thirteen providers in parameter order; nothing is called on them, so a null
   * provider only fails later, at its get().
   */
  public WashNowFragmentPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<Location> mUserLocationProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DetailRequest> mDetailRequestProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WashListRequest> mRequestWashesProvider,
      Provider<Weather> mWeatherApiProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<WashMainPresenter> mMainPresenterProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mDetailRequestProvider = mDetailRequestProvider;
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
    this.mRequestWashesProvider = mRequestWashesProvider;
    this.mWeatherApiProvider = mWeatherApiProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mGetNearestWashProvider = mGetNearestWashProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
  }

  /**
   * Same result as the constructor but typed as the MembersInjector interface; the parameter order
   * must match the constructor's.
   */
  public static MembersInjector<WashNowFragmentPresenter> create(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<Location> mUserLocationProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DetailRequest> mDetailRequestProvider,
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider,
      Provider<WashListRequest> mRequestWashesProvider,
      Provider<Weather> mWeatherApiProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<WashMainPresenter> mMainPresenterProvider) {
    return new WashNowFragmentPresenter_MembersInjector(
        mApiProvider,
        mPrefsProvider,
        mTrackerProvider,
        mUserLocationProvider,
        mUserPurchasePackageProvider,
        mDetailRequestProvider,
        mFirebaseAnalyticsProvider,
        mRequestWashesProvider,
        mWeatherApiProvider,
        mRepositoryProvider,
        mGetNearestWashProvider,
        mSandBoxBusProvider,
        mMainPresenterProvider);
  }

  @Override
  public void injectMembers(WashNowFragmentPresenter instance) {
    // Fields are filled top to bottom in declaration order, and if a get() throws, the fields
    // after it keep their previous values. A null instance fails at the first assignment, after
    // mApiProvider.get() has already run, because arguments are evaluated first.
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    // mUserLocation is set before mUserPurchasePackage and the request objects, but none of these
    // assignments reads another field, so the order does not change the values.
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMDetailRequest(instance, mDetailRequestProvider.get());
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
    injectMRequestWashes(instance, mRequestWashesProvider.get());
    injectMWeatherApi(instance, mWeatherApiProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMGetNearestWash(instance, mGetNearestWashProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    // mMainPresenter is filled last, so anything the presenter does with it must wait until
    // injectMembers returns.
    injectMMainPresenter(instance, mMainPresenterProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and fetches nothing, so it can fill a single
   * dependency without touching the other twelve.
   */
  public static void injectMApi(WashNowFragmentPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(WashNowFragmentPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMTracker(WashNowFragmentPresenter instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMUserLocation(
      WashNowFragmentPresenter instance,
      Location mUserLocation) {
    // Stores the reference as given; a null Location is accepted here.
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMUserPurchasePackage(
      WashNowFragmentPresenter instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMDetailRequest(
      WashNowFragmentPresenter instance,
      DetailRequest mDetailRequest) {
    instance.mDetailRequest = mDetailRequest;
  }

  public static void injectMFirebaseAnalytics(
      WashNowFragmentPresenter instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }

  public static void injectMRequestWashes(
      WashNowFragmentPresenter instance,
      WashListRequest mRequestWashes) {
    instance.mRequestWashes = mRequestWashes;
  }

  public static void injectMWeatherApi(WashNowFragmentPresenter instance, Weather mWeatherApi) {
    instance.mWeatherApi = mWeatherApi;
  }

  public static void injectMRepository(
      WashNowFragmentPresenter instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMGetNearestWash(
      WashNowFragmentPresenter instance,
      GetNearestWash mGetNearestWash) {
    instance.mGetNearestWash = mGetNearestWash;
  }

  public static void injectMSandBoxBus(WashNowFragmentPresenter instance, SandBoxBus mSandBoxBus) {
    // Stores the bus reference; this injector neither subscribes nor registers anything on it.
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMMainPresenter(
      WashNowFragmentPresenter instance,
      WashMainPresenter mMainPresenter) {
    instance.mMainPresenter = mMainPresenter;
  }
}
