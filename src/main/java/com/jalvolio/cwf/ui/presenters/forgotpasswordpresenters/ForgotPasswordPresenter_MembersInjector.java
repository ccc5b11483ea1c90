/*
 * Dagger members injector that fills ForgotPasswordPresenter's package-visible mRepository and
 * mPrefs fields from two Providers; the static helpers each assign a single field directly.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_MembersInjector implements MembersInjector<ForgotPasswordPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  public ForgotPasswordPresenter_MembersInjector(Provider<DataRepository> mRepositoryProvider, Provider<Prefs> mPrefsProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<ForgotPasswordPresenter> create(Provider<DataRepository> mRepositoryProvider, Provider<Prefs> mPrefsProvider) {
    return new ForgotPasswordPresenter_MembersInjector(mRepositoryProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordPresenter instance) {
    // Each injectMembers call asks both providers again, so whether instances are shared depends
    // on how the providers are bound.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMRepository(ForgotPasswordPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(ForgotPasswordPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
