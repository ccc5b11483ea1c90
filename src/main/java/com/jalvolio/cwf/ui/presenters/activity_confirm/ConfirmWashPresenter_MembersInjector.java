/*
 * Fills the four @Inject fields of ConfirmWashPresenter from providers. One Provider per field is
 * stored at construction. Each injectMembers call asks every provider for a value and writes it
 * straight into the presenter's package-private field through a static helper. What the presenter
 * receives therefore depends on how each provider is bound, not on anything this class does.
 */
package com.jalvolio.cwf.ui.presenters.activity_confirm;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmWashPresenter_MembersInjector implements MembersInjector<ConfirmWashPresenter> {
  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<LocationTracker> mLocationTrackerProvider;

  public ConfirmWashPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<LocationTracker> mLocationTrackerProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mLocationTrackerProvider = mLocationTrackerProvider;
  }

  public static MembersInjector<ConfirmWashPresenter> create(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<LocationTracker> mLocationTrackerProvider) {
    return new ConfirmWashPresenter_MembersInjector(
        mApiProvider,
        mPrefsProvider,
        mRepositoryProvider,
        mLocationTrackerProvider);
  }

  /**
   * Values are taken in order: api, prefs, repository, then location tracker. If a provider
   * throws, the fields after it are left unset.
   */
  @Override
  public void injectMembers(ConfirmWashPresenter instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMLocationTracker(instance, mLocationTrackerProvider.get());
  }

  /**
   * Static, so a caller can set one field on an existing presenter without building providers or
   * an injector.
   */
  public static void injectMApi(ConfirmWashPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(ConfirmWashPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRepository(ConfirmWashPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMLocationTracker(
      ConfirmWashPresenter instance,
      LocationTracker mLocationTracker) {
    instance.mLocationTracker = mLocationTracker;
  }
}
