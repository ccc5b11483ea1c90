/*
 * Dagger members injector for SandboxFailPresenter that fills three fields: the Api, the
 * DataRepository and the Prefs. injectMembers fetches a value from each Provider in that order and
 * hands it to the matching static setter, which assigns the field on the given instance. Because
 * the setters are static, a single field can be set without touching the others.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SandboxFailPresenter_MembersInjector implements MembersInjector<SandboxFailPresenter> {
  private final Provider<Api> mApiProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  public SandboxFailPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider) {
    this.mApiProvider = mApiProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SandboxFailPresenter> create(
      Provider<Api> mApiProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider) {
    return new SandboxFailPresenter_MembersInjector(
        mApiProvider,
        mRepositoryProvider,
        mPrefsProvider);
  }

  @Override
  public void injectMembers(SandboxFailPresenter instance) {
    // Fetching and assigning alternate, so a provider that throws leaves the earlier fields set
    // and the later ones unchanged.
    injectMApi(instance, mApiProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMApi(SandboxFailPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMRepository(SandboxFailPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(SandboxFailPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
