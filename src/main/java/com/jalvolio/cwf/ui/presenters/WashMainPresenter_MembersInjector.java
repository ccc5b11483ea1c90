/*
 * Builds a WashMainPresenter_MembersInjector from ten Provider objects and uses them to fill ten
 * fields of an existing WashMainPresenter. The constructor or the static create factory stores one
 * provider per field. injectMembers then asks each provider for a value and hands it to a matching
 * static setter. Each setter writes one field straight onto the presenter. The presenter must
 * therefore already exist, and its target fields must be reachable from this package.
 */
package com.jalvolio.cwf.ui.presenters;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector contract, so the presenter's dependencies are set after
 * construction rather than passed to its constructor.
 */
public final class WashMainPresenter_MembersInjector implements MembersInjector<WashMainPresenter> {
  /**
   * Each provider field is final and set once in the constructor, so one injector always supplies
   * values from the same ten sources.
   */
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<GetNearestWash> mGetNearestWashProvider;

  private final Provider<WashDetailsDataInternal> mNearestWashProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<Location> mUserLocationProvider;

  private final Provider<NearestWashInteractor> mNearestWashInteractorProvider;

  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  private final Provider<WashPurchaseInteractor> mPurchaseInteractorProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until injectMembers
   * runs.
   */
  public WashMainPresenter_MembersInjector(Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider, Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<LocationTracker> mTrackerProvider, Provider<Location> mUserLocationProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mGetNearestWashProvider = mGetNearestWashProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mNearestWashInteractorProvider = mNearestWashInteractorProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
    this.mPurchaseInteractorProvider = mPurchaseInteractorProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface type; swapping two providers of the same type here would silently
   * cross-wire fields.
   */
  public static MembersInjector<WashMainPresenter> create(
      Provider<DataRepository> mRepositoryProvider, Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<LocationTracker> mTrackerProvider, Provider<Location> mUserLocationProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider) {
    return new WashMainPresenter_MembersInjector(mRepositoryProvider, mPrefsProvider,
        mSandBoxBusProvider, mGetNearestWashProvider, mNearestWashProvider, mTrackerProvider,
        mUserLocationProvider, mNearestWashInteractorProvider, mRetrofitChangeBaseUrlProvider,
        mPurchaseInteractorProvider);
  }

  @Override
  public void injectMembers(WashMainPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMGetNearestWash(instance, mGetNearestWashProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    // The presenter's Location field is filled from its own provider, separate from the
    // LocationTracker injected just above.
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMNearestWashInteractor(instance, mNearestWashInteractorProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
    injectMPurchaseInteractor(instance, mPurchaseInteractorProvider.get());
  }

  /**
   * Each static inject method writes one field and nothing else, so it can also be called on its
   * own to set a single dependency without the providers.
   */
  public static void injectMRepository(WashMainPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(WashMainPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSandBoxBus(WashMainPresenter instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMGetNearestWash(WashMainPresenter instance,
      GetNearestWash mGetNearestWash) {
    instance.mGetNearestWash = mGetNearestWash;
  }

  public static void injectMNearestWash(WashMainPresenter instance,
      WashDetailsDataInternal mNearestWash) {
    // Puts a WashDetailsDataInternal, the type named as the nearest wash, directly into the
    // presenter rather than fetching it through the interactor.
    instance.mNearestWash = mNearestWash;
  }

  public static void injectMTracker(WashMainPresenter instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMUserLocation(WashMainPresenter instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMNearestWashInteractor(WashMainPresenter instance,
      NearestWashInteractor mNearestWashInteractor) {
    instance.mNearestWashInteractor = mNearestWashInteractor;
  }

  public static void injectMRetrofitChangeBaseUrl(WashMainPresenter instance,
      RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    // Injects the RetrofitChangeBaseUrl object the presenter holds, alongside the repository and
    // interactors.
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }

  public static void injectMPurchaseInteractor(WashMainPresenter instance,
      WashPurchaseInteractor mPurchaseInteractor) {
    // Last field set by injectMembers; a new dependency needs a provider field, constructor and
    // create parameters, a call in injectMembers and a setter like this one.
    instance.mPurchaseInteractor = mPurchaseInteractor;
  }
}
