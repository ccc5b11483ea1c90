/*
 * Creates a Retrofit for a Dagger component from an OkHttpClient and a Prefs. Both are pulled from
 * their providers when get() runs and passed to the module's provideRetrofit method.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Prefs> prefsProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is resolved before prefs. If the client
    // provider throws, prefs is never requested.
    return provideRetrofit(module, clientProvider.get(), prefsProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> clientProvider, Provider<Prefs> prefsProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, clientProvider, prefsProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, Prefs prefs) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(client, prefs));
  }
}
