/*
 * Builds PurchasedPackagesInteractor objects by constructor injection. get() resolves nine
 * providers and passes the results to newInstance, which calls the constructor with them in the
 * same order. create and the constructor only store providers, so dependencies are fetched afresh
 * on every get(). Because newInstance uses new, each get() returns a distinct interactor, even
 * when the providers hand back shared dependencies.
 */
package com.jalvolio.cwf.content.impl.local;

import android.location.Location;

import com.jalvolio.cwf.mappers.CodeResponseToUserCodesMapper;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasedPackagesInteractor_Factory implements Factory<PurchasedPackagesInteractor> {
  private final Provider<LocationTracker> mTrackerProvider;

  private final Provider<Location> mUserLocationProvider;

  private final Provider<GetNearestWash> mGetNearestWashProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  /**
   * The NearestWashInteractor arrives here as a constructor argument, resolved through its
   * provider on each get(). That class itself receives its own collaborators through field
   * injection.
   */
  private final Provider<NearestWashInteractor> mNearestWashInteractorProvider;

  /**
   * This field has the same Provider<GetNearestWash> type as mGetNearestWashProvider, so the
   * compiler cannot catch the two being swapped. Positions three and eight must stay aligned in
   * the constructor, create, get and newInstance.
   */
  private final Provider<GetNearestWash> mNearestWashProvider;

  private final Provider<CodeResponseToUserCodesMapper> codeResponseToUserCodesMapperProvider;

  public PurchasedPackagesInteractor_Factory(
      Provider<LocationTracker> mTrackerProvider,
      Provider<Location> mUserLocationProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<GetNearestWash> mNearestWashProvider,
      Provider<CodeResponseToUserCodesMapper> codeResponseToUserCodesMapperProvider) {
    this.mTrackerProvider = mTrackerProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mGetNearestWashProvider = mGetNearestWashProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mNearestWashInteractorProvider = mNearestWashInteractorProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.codeResponseToUserCodesMapperProvider = codeResponseToUserCodesMapperProvider;
  }

  @Override
  public PurchasedPackagesInteractor get() {
    // Providers are called left to right in argument order. If one throws, no interactor is built,
    // but the providers already called have still run.
    return newInstance(mTrackerProvider.get(), mUserLocationProvider.get(), mGetNearestWashProvider.get(), mRepositoryProvider.get(), mPrefsProvider.get(), mSandBoxBusProvider.get(), mNearestWashInteractorProvider.get(), mNearestWashProvider.get(), codeResponseToUserCodesMapperProvider.get());
  }

  public static PurchasedPackagesInteractor_Factory create(
      Provider<LocationTracker> mTrackerProvider,
      Provider<Location> mUserLocationProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<GetNearestWash> mNearestWashProvider,
      Provider<CodeResponseToUserCodesMapper> codeResponseToUserCodesMapperProvider) {
    return new PurchasedPackagesInteractor_Factory(mTrackerProvider, mUserLocationProvider, mGetNearestWashProvider, mRepositoryProvider, mPrefsProvider, mSandBoxBusProvider, mNearestWashInteractorProvider, mNearestWashProvider, codeResponseToUserCodesMapperProvider);
  }

  /**
   * newInstance lets a caller build an interactor by hand from explicit collaborators, without any
   * providers. Its first parameter, tracker, pairs with mTrackerProvider.
   */
  public static PurchasedPackagesInteractor newInstance(LocationTracker tracker,
      Location mUserLocation, GetNearestWash mGetNearestWash, DataRepository mRepository,
      Prefs mPrefs, SandBoxBus mSandBoxBus, NearestWashInteractor mNearestWashInteractor,
      GetNearestWash mNearestWash, CodeResponseToUserCodesMapper codeResponseToUserCodesMapper) {
    return new PurchasedPackagesInteractor(tracker, mUserLocation, mGetNearestWash, mRepository, mPrefs, mSandBoxBus, mNearestWashInteractor, mNearestWash, codeResponseToUserCodesMapper);
  }
}
