/*
 * Produces the Api interface for a Dagger component: get() resolves a RetrofitChangeBaseUrl from
 * its provider and passes it to the module's provideApi method.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiFactory implements Factory<Api> {
  private final NetworkModule module;

  private final Provider<RetrofitChangeBaseUrl> chengerProvider;

  public NetworkModule_ProvideApiFactory(NetworkModule module,
      Provider<RetrofitChangeBaseUrl> chengerProvider) {
    this.module = module;
    this.chengerProvider = chengerProvider;
  }

  @Override
  public Api get() {
    // The RetrofitChangeBaseUrl is resolved on each call, not at construction, so creating the
    // factory resolves none of its dependencies.
    return provideApi(module, chengerProvider.get());
  }

  public static NetworkModule_ProvideApiFactory create(NetworkModule module,
      Provider<RetrofitChangeBaseUrl> chengerProvider) {
    return new NetworkModule_ProvideApiFactory(module, chengerProvider);
  }

  public static Api provideApi(NetworkModule instance, RetrofitChangeBaseUrl chenger) {
    // A null Api from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApi(chenger));
  }
}
