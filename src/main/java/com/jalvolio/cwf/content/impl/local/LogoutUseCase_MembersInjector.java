/*
 * Fills the Prefs and DataRepository fields of a LogoutUseCase from two providers. injectMembers
 * fetches one value from each provider per call and assigns prefs before the repository. The
 * static methods set a single field each, and create wraps the constructor. Fields are assigned
 * directly, so they must be visible to this package.
 */
package com.jalvolio.cwf.content.impl.local;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutUseCase_MembersInjector implements MembersInjector<LogoutUseCase> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  public LogoutUseCase_MembersInjector(
      Provider<Prefs> mPrefsProvider, Provider<DataRepository> mRepositoryProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<LogoutUseCase> create(
      Provider<Prefs> mPrefsProvider, Provider<DataRepository> mRepositoryProvider) {
    return new LogoutUseCase_MembersInjector(mPrefsProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(LogoutUseCase instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMPrefs(LogoutUseCase instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRepository(LogoutUseCase instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
