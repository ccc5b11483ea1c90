/*
 * Fills a MyAccountPresenter's mPrefs, mRepository and logoutUseCase fields from three Dagger
 * providers. injectMembers calls get() on each provider in that order and assigns the results
 * through static methods, one per field. The static methods keep the field names, so the m prefix
 * shows up in injectMPrefs and injectMRepository.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.LogoutUseCase;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountPresenter_MembersInjector implements MembersInjector<MyAccountPresenter> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public MyAccountPresenter_MembersInjector(Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  public static MembersInjector<MyAccountPresenter> create(Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Provider order is prefs first, then repository, which differs from the other injectors shown
    // here.
    return new MyAccountPresenter_MembersInjector(mPrefsProvider, mRepositoryProvider, logoutUseCaseProvider);
  }

  @Override
  public void injectMembers(MyAccountPresenter instance) {
    // One get() per provider per call; sharing of instances depends on each provider's scope.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
  }

  public static void injectMPrefs(MyAccountPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRepository(MyAccountPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectLogoutUseCase(MyAccountPresenter instance,
      LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }
}
