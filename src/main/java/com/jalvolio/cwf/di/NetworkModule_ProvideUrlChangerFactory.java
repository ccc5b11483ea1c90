/*
 * Supplies RetrofitChangeBaseUrl objects by resolving a Retrofit and passing it to the module's
 * provideUrlChanger method. NetworkModule_ProvideApiFactory takes this same type as its input.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideUrlChangerFactory implements Factory<RetrofitChangeBaseUrl> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUrlChangerFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RetrofitChangeBaseUrl get() {
    // The Retrofit is requested from the provider on each call, so constructing this factory
    // resolves nothing.
    return provideUrlChanger(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUrlChangerFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUrlChangerFactory(module, retrofitProvider);
  }

  public static RetrofitChangeBaseUrl provideUrlChanger(NetworkModule instance,
      Retrofit retrofitProvider) {
    // A null result is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUrlChanger(retrofitProvider));
  }
}
