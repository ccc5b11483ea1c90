/*
 * Wires NewPasswordPresenter's API, prefs and repository fields. The constructor stores three
 * providers, and injectMembers calls them in that order. Each value goes to a static helper that
 * writes the presenter's field directly. For that to work, the presenter's @Inject fields must be
 * visible within this package, not private.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordPresenter_MembersInjector implements MembersInjector<NewPasswordPresenter> {
  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  public NewPasswordPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<NewPasswordPresenter> create(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider) {
    return new NewPasswordPresenter_MembersInjector(
        mApiProvider,
        mPrefsProvider,
        mRepositoryProvider);
  }

  /**
   * A provider that throws stops injection midway, leaving the later fields, such as the
   * repository, unset.
   */
  @Override
  public void injectMembers(NewPasswordPresenter instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMApi(NewPasswordPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(NewPasswordPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  /**
   * Public and static, so a single field can be replaced without calling injectMembers.
   */
  public static void injectMRepository(NewPasswordPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
