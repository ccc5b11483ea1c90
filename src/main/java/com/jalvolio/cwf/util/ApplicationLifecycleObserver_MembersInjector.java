/*
 * Fills an ApplicationLifecycleObserver's six fields from six Providers: a DataRepository kept in
 * locationsRepository, prefs, the base-url changer, an OkHttpClient, the sandbox bus and a
 * WashMainPresenter. injectMembers calls each provider's get() once, in field order, and passes
 * the value to a static method that writes the field directly, so those fields must be non-private
 * members of this package. The constructor and create only store the providers.
 */
package com.jalvolio.cwf.util;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.WashMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApplicationLifecycleObserver_MembersInjector implements MembersInjector<ApplicationLifecycleObserver> {
  private final Provider<DataRepository> locationsRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  /**
   * The RetrofitChangeBaseUrl and OkHttpClient pair matches the changer and client parameters of
   * ApiHolder.setBaseUrl.
   */
  private final Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  /**
   * WashNowFragmentPresenter's injector also takes a WashMainPresenter, from its own Provider.
   */
  private final Provider<WashMainPresenter> mPresenterProvider;

  /**
   * Only stores the providers; none is called until injectMembers, so a null one fails there.
   */
  public ApplicationLifecycleObserver_MembersInjector(
      Provider<DataRepository> locationsRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<WashMainPresenter> mPresenterProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mRetrofitChangeBaseUrlProvider = mRetrofitChangeBaseUrlProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ApplicationLifecycleObserver> create(
      Provider<DataRepository> locationsRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<RetrofitChangeBaseUrl> mRetrofitChangeBaseUrlProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<WashMainPresenter> mPresenterProvider) {
    return new ApplicationLifecycleObserver_MembersInjector(
        locationsRepositoryProvider,
        mPrefsProvider,
        mRetrofitChangeBaseUrlProvider,
        mOkHttpClientProvider,
        mSandBoxBusProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(ApplicationLifecycleObserver instance) {
    // Order follows the field list; a get() that throws leaves the later fields, mPresenter last,
    // at their previous values.
    injectLocationsRepository(instance, locationsRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRetrofitChangeBaseUrl(instance, mRetrofitChangeBaseUrlProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The field is named locationsRepository but holds a plain DataRepository, the same type other
   * injectors store as mRepository.
   */
  public static void injectLocationsRepository(
      ApplicationLifecycleObserver instance,
      DataRepository locationsRepository) {
    instance.locationsRepository = locationsRepository;
  }

  public static void injectMPrefs(ApplicationLifecycleObserver instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRetrofitChangeBaseUrl(
      ApplicationLifecycleObserver instance,
      RetrofitChangeBaseUrl mRetrofitChangeBaseUrl) {
    instance.mRetrofitChangeBaseUrl = mRetrofitChangeBaseUrl;
  }

  public static void injectMOkHttpClient(
      ApplicationLifecycleObserver instance,
      OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  public static void injectMSandBoxBus(
      ApplicationLifecycleObserver instance,
      SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  /**
   * Writes the reference as given; nothing else on the observer changes.
   */
  public static void injectMPresenter(
      ApplicationLifecycleObserver instance,
      WashMainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
