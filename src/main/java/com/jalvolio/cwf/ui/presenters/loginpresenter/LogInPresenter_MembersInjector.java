/*
 * Fills the four injected fields of a LogInPresenter from providers. create and the constructor
 * only store the providers; injectMembers calls get on each when injection happens and assigns the
 * results through the static inject methods, which can also be called on their own. mRepository
 * and mDataRepository come from separate providers, so whether they share an instance depends on
 * how DataRepository is bound.
 */
package com.jalvolio.cwf.ui.presenters.loginpresenter;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogInPresenter_MembersInjector implements MembersInjector<LogInPresenter> {
  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  public LogInPresenter_MembersInjector(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<LogInPresenter> create(
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    return new LogInPresenter_MembersInjector(
        mApiProvider, mPrefsProvider, mRepositoryProvider, mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(LogInPresenter instance) {
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  public static void injectMApi(LogInPresenter instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(LogInPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRepository(
      LogInPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMDataRepository(
      LogInPresenter instance, DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }
}
