/*
 * Provides an OkHttpClient for a Dagger component: get() resolves a SetRefreshState and passes it
 * to the module's provideOkHttpClient method.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.refresh_token.SetRefreshState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Resolved at each get(), never in the constructor.
   */
  private final Provider<SetRefreshState> stateProvider;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
      Provider<SetRefreshState> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  @Override
  public OkHttpClient get() {
    // Every call asks the module for a client; this class keeps none between calls.
    return provideOkHttpClient(module, stateProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
      Provider<SetRefreshState> stateProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(module, stateProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetworkModule instance, SetRefreshState state) {
    // A null client triggers a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(state));
  }
}
