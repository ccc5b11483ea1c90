/*
 * Builds another Retrofit binding from only an OkHttpClient, which is resolved at get() and passed
 * to the module's provideWeatherRetrofit method. Unlike NetworkModule_ProvideRetrofitFactory, it
 * needs no Prefs.
 */
package com.jalvolio.cwf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideWeatherRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  public NetworkModule_ProvideWeatherRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The client comes from the provider on each call; the factory stores no Retrofit.
    return provideWeatherRetrofit(module, clientProvider.get());
  }

  public static NetworkModule_ProvideWeatherRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider) {
    return new NetworkModule_ProvideWeatherRetrofitFactory(module, clientProvider);
  }

  public static Retrofit provideWeatherRetrofit(NetworkModule instance, OkHttpClient clientProvider) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWeatherRetrofit(clientProvider));
  }
}
