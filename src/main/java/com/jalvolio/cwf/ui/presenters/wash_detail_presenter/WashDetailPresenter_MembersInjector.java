/*
 * Performs field injection for WashDetailPresenter: it holds one javax.inject Provider per
 * dependency, and injectMembers pulls a value from each provider and writes it straight into the
 * presenter's matching field. create is the static factory, each public static inject method sets
 * a single field, and injectMembers calls all eleven in a fixed order. Nothing is cached, so every
 * injectMembers call asks every provider again.
 */
package com.jalvolio.cwf.ui.presenters.wash_detail_presenter;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements dagger's MembersInjector, so callers pass in a presenter that has already been
 * constructed instead of receiving a new one.
 */
public final class WashDetailPresenter_MembersInjector implements MembersInjector<WashDetailPresenter> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a shared object or a
   * new one depends on how its binding is scoped, not on this class.
   */
  private final Provider<WashDetailsDataInternal> mWashDetailProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Location> mUserLocationProvider;

  private final Provider<GetNearestWash> mNearestWashProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<LocationTracker> locationTrackerProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<NearestWashInteractor> mNearestWashInteractorProvider;

  private final Provider<WashPurchaseInteractor> mPurchaseInteractorProvider;

  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  /**
   * The constructor only stores the providers and calls none of them, so no dependency is created
   * until injectMembers runs.
   */
  public WashDetailPresenter_MembersInjector(Provider<WashDetailsDataInternal> mWashDetailProvider,
      Provider<DataRepository> mRepositoryProvider, Provider<Location> mUserLocationProvider,
      Provider<GetNearestWash> mNearestWashProvider, Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<Prefs> mPrefsProvider, Provider<LocationTracker> locationTrackerProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider) {
    this.mWashDetailProvider = mWashDetailProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.locationTrackerProvider = locationTrackerProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mNearestWashInteractorProvider = mNearestWashInteractorProvider;
    this.mPurchaseInteractorProvider = mPurchaseInteractorProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
  }

  /**
   * Each call builds a separate injector over the given providers, with the arguments in the
   * constructor's order.
   */
  public static MembersInjector<WashDetailPresenter> create(
      Provider<WashDetailsDataInternal> mWashDetailProvider,
      Provider<DataRepository> mRepositoryProvider, Provider<Location> mUserLocationProvider,
      Provider<GetNearestWash> mNearestWashProvider, Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<Prefs> mPrefsProvider, Provider<LocationTracker> locationTrackerProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<WashPurchaseInteractor> mPurchaseInteractorProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider) {
    return new WashDetailPresenter_MembersInjector(mWashDetailProvider, mRepositoryProvider, mUserLocationProvider, mNearestWashProvider, mSandBoxBusProvider, mPrefsProvider, locationTrackerProvider, mUserPurchasePackageProvider, mNearestWashInteractorProvider, mPurchaseInteractorProvider, mRetrofitChangeBaseUrlProvider);
  }

  @Override
  public void injectMembers(WashDetailPresenter instance) {
    injectMWashDetail(instance, mWashDetailProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    // The Location is assigned by reference, so any holder of the same instance sees coordinates
    // that are later written into it.
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectLocationTracker(instance, locationTrackerProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMNearestWashInteractor(instance, mNearestWashInteractorProvider.get());
    injectMPurchaseInteractor(instance, mPurchaseInteractorProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
  }

  /**
   * Every static setter assigns the field directly, so the presenter's fields must stay accessible
   * from this package; making one private breaks this class.
   */
  public static void injectMWashDetail(WashDetailPresenter instance,
      WashDetailsDataInternal mWashDetail) {
    instance.mWashDetail = mWashDetail;
  }

  public static void injectMRepository(WashDetailPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMUserLocation(WashDetailPresenter instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMNearestWash(WashDetailPresenter instance, GetNearestWash mNearestWash) {
    instance.mNearestWash = mNearestWash;
  }

  public static void injectMSandBoxBus(WashDetailPresenter instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMPrefs(WashDetailPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  /**
   * The setter's name mirrors the field's name, so renaming the field means renaming this method
   * and its call in injectMembers.
   */
  public static void injectLocationTracker(WashDetailPresenter instance,
      LocationTracker locationTracker) {
    instance.locationTracker = locationTracker;
  }

  public static void injectMUserPurchasePackage(WashDetailPresenter instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMNearestWashInteractor(WashDetailPresenter instance,
      NearestWashInteractor mNearestWashInteractor) {
    instance.mNearestWashInteractor = mNearestWashInteractor;
  }

  public static void injectMPurchaseInteractor(WashDetailPresenter instance,
      WashPurchaseInteractor mPurchaseInteractor) {
    instance.mPurchaseInteractor = mPurchaseInteractor;
  }

  public static void injectMRetrofitChangeBaseUrl(WashDetailPresenter instance,
      RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }
}
