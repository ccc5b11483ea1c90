/*
 * Assigns ten collaborators into an already-constructed NearestWashInteractor by field injection,
 * following Dagger's MembersInjector contract. The constructor and create only store Provider
 * references, and nothing is resolved until injectMembers runs. injectMembers calls get() once on
 * each of the ten providers and hands each result to a matching static inject method. Those
 * methods write the target's fields directly, so the fields must stay visible from this package.
 * Calling injectMembers twice on one instance asks every provider again and overwrites all ten
 * fields.
 */
package com.jalvolio.cwf.content.impl.local;

import android.location.Location;

import com.jalvolio.cwf.mappers.CodeResponseToUserCodesMapper;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.internal_models.WashDetailsDataInternal;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.events.GetNearestWash;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearestWashInteractor_MembersInjector implements MembersInjector<NearestWashInteractor> {
  /**
   * Each field holds a Provider rather than a value, so what the target receives is decided by the
   * provider at injection time: a shared object or a freshly built one.
   */
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<GetNearestWash> mGetNearestWashProvider;

  /**
   * Unlike mGetNearestWashProvider, which yields a GetNearestWash, this provider yields a
   * WashDetailsDataInternal for the target's mNearestWash field; the names are close but the types
   * differ.
   */
  private final Provider<WashDetailsDataInternal> mNearestWashProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  /**
   * The Location is read once, when injectMembers runs; this class never refreshes it afterwards.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<Logger> mLoggerProvider;

  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  private final Provider<CodeResponseToUserCodesMapper> responseToUserCodesMapperProvider;

  public NearestWashInteractor_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<Location> mUserLocationProvider,
      Provider<Logger> mLoggerProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<CodeResponseToUserCodesMapper> responseToUserCodesMapperProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mGetNearestWashProvider = mGetNearestWashProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.mTrackerProvider = mTrackerProvider;
    this.mUserLocationProvider = mUserLocationProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
    this.responseToUserCodesMapperProvider = responseToUserCodesMapperProvider;
  }

  /**
   * This static entry point does nothing beyond the constructor. Arguments are passed by position,
   * so their order must match the constructor's parameter list.
   */
  public static MembersInjector<NearestWashInteractor> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<GetNearestWash> mGetNearestWashProvider,
      Provider<WashDetailsDataInternal> mNearestWashProvider,
      Provider<LocationTracker> mTrackerProvider,
      Provider<Location> mUserLocationProvider,
      Provider<Logger> mLoggerProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<CodeResponseToUserCodesMapper> responseToUserCodesMapperProvider) {
    return new NearestWashInteractor_MembersInjector(
        mRepositoryProvider,
        mPrefsProvider,
        mSandBoxBusProvider,
        mGetNearestWashProvider,
        mNearestWashProvider,
        mTrackerProvider,
        mUserLocationProvider,
        mLoggerProvider,
        mRetrofitChangeBaseUrlProvider,
        responseToUserCodesMapperProvider);
  }

  @Override
  public void injectMembers(NearestWashInteractor instance) {
    // Fields are filled in a fixed order, each get() running just before its assignment. If one
    // provider throws, the fields before it are already written and the rest stay unset.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMGetNearestWash(instance, mGetNearestWashProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
    injectResponseToUserCodesMapper(instance, responseToUserCodesMapperProvider.get());
  }

  /**
   * This is a plain assignment with no null check, so a null argument is stored as is. Every
   * inject method below has the same shape and can be called on its own to set a single field.
   */
  public static void injectMRepository(NearestWashInteractor instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(NearestWashInteractor instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSandBoxBus(NearestWashInteractor instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMGetNearestWash(NearestWashInteractor instance,
      GetNearestWash mGetNearestWash) {
    instance.mGetNearestWash = mGetNearestWash;
  }

  public static void injectMNearestWash(NearestWashInteractor instance,
      WashDetailsDataInternal mNearestWash) {
    instance.mNearestWash = mNearestWash;
  }

  public static void injectMTracker(NearestWashInteractor instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }

  public static void injectMUserLocation(NearestWashInteractor instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMLogger(NearestWashInteractor instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMRetrofitChangeBaseUrl(NearestWashInteractor instance,
      RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }

  public static void injectResponseToUserCodesMapper(NearestWashInteractor instance,
      CodeResponseToUserCodesMapper responseToUserCodesMapper) {
    instance.responseToUserCodesMapper = responseToUserCodesMapper;
  }
}
