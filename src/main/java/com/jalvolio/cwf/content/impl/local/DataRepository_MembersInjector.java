/*
 * Sets the network API, weather API and header builder fields of a DataRepository from three
 * providers. injectMembers asks each provider for a value on every call and assigns them in that
 * order. The static inject methods each set one field and can be called alone, and create only
 * wraps the constructor.
 */
package com.jalvolio.cwf.content.impl.local;

import com.jalvolio.cwf.util.Base64Builder;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.api_interfaces.Weather;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataRepository_MembersInjector implements MembersInjector<DataRepository> {
  private final Provider<Api> mApiProvider;

  private final Provider<Weather> mWeatherAPIProvider;

  private final Provider<Base64Builder> headerBuilderProvider;

  public DataRepository_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Weather> mWeatherAPIProvider,
      Provider<Base64Builder> headerBuilderProvider) {
    this.mApiProvider = mApiProvider;
    this.mWeatherAPIProvider = mWeatherAPIProvider;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  public static MembersInjector<DataRepository> create(
      Provider<Api> mApiProvider,
      Provider<Weather> mWeatherAPIProvider,
      Provider<Base64Builder> headerBuilderProvider) {
    return new DataRepository_MembersInjector(
        mApiProvider, mWeatherAPIProvider, headerBuilderProvider);
  }

  @Override
  public void injectMembers(DataRepository instance) {
    injectMApi(instance, mApiProvider.get());
    injectMWeatherAPI(instance, mWeatherAPIProvider.get());
    injectHeaderBuilder(instance, headerBuilderProvider.get());
  }

  /**
   * Fields are assigned directly, so DataRepository must keep mApi, mWeatherAPI and headerBuilder
   * visible to this package.
   */
  public static void injectMApi(DataRepository instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMWeatherAPI(DataRepository instance, Weather mWeatherAPI) {
    instance.mWeatherAPI = mWeatherAPI;
  }

  public static void injectHeaderBuilder(DataRepository instance, Base64Builder headerBuilder) {
    instance.headerBuilder = headerBuilder;
  }
}
