/*
 * Supplies the Weather interface by resolving a Retrofit from the held provider and handing it to
 * the module's provideApiWeather method.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.api_interfaces.Weather;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiWeatherFactory implements Factory<Weather> {
  private final NetworkModule module;

  /**
   * Which Retrofit binding arrives here is decided by whoever constructs the factory or calls
   * create().
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiWeatherFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Weather get() {
    // The provider is queried on every call, so the factory itself holds no Retrofit.
    return provideApiWeather(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiWeatherFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiWeatherFactory(module, retrofitProvider);
  }

  public static Weather provideApiWeather(NetworkModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiWeather(retrofit));
  }
}
