/*
 * Supplies ConfigPresenter's four @Inject fields: the API, prefs, the OkHttp client and the
 * base-URL changer. One Provider per field is stored at construction. injectMembers takes a value
 * from each provider in that fixed order and assigns it to the matching package-private field
 * through static helpers. Callers can also use those helpers to set one field at a time.
 */
package com.jalvolio.cwf.ui.presenters.configpresenter;

import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ConfigPresenter_MembersInjector implements MembersInjector<ConfigPresenter> {
  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<OkHttpClient> mOkHttpClientProvider;

  private final Provider<RetrofitChangeBaseUrl> mBaseUrlChangerProvider;

  public ConfigPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<RetrofitChangeBaseUrl> mBaseUrlChangerProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mOkHttpClientProvider = mOkHttpClientProvider;
    this.mBaseUrlChangerProvider = mBaseUrlChangerProvider;
  }

  public static MembersInjector<ConfigPresenter> create(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<OkHttpClient> mOkHttpClientProvider,
      Provider<RetrofitChangeBaseUrl> mBaseUrlChangerProvider) {
    return new ConfigPresenter_MembersInjector(
        mApiProvider,
        mPrefsProvider,
        mOkHttpClientProvider,
        mBaseUrlChangerProvider);
  }

  /**
   * Every call asks each provider again. Whether the presenter gets a shared client or a fresh one
   * depends on how that binding is provided.
   */
  @Override
  public void injectMembers(ConfigPresenter instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMOkHttpClient(instance, mOkHttpClientProvider.get());
    injectMBaseUrlChanger(instance, mBaseUrlChangerProvider.get());
  }

  public static void injectMApi(ConfigPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(ConfigPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  /**
   * The client is assigned exactly as given; nothing here configures or wraps it.
   */
  public static void injectMOkHttpClient(ConfigPresenter instance, OkHttpClient mOkHttpClient) {
    instance.mOkHttpClient = mOkHttpClient;
  }

  /**
   * This is the last field set. A provider that throws earlier in injectMembers leaves this field
   * unset.
   */
  public static void injectMBaseUrlChanger(
      ConfigPresenter instance,
      RetrofitChangeBaseUrl mBaseUrlChanger) {
    instance.mBaseUrlChanger = mBaseUrlChanger;
  }
}
