/*
 * Dagger members injector for ChangePasswordPresenter that fills its Prefs and DataRepository
 * fields. injectMembers reads one value from each Provider, Prefs first, and passes it to a static
 * setter that assigns the field directly. Either setter can be used alone to set one field.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector implements MembersInjector<ChangePasswordPresenter> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  public ChangePasswordPresenter_MembersInjector(
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<Prefs> mPrefsProvider,
      Provider<DataRepository> mRepositoryProvider) {
    return new ChangePasswordPresenter_MembersInjector(mPrefsProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // Values are fetched at injection time, so each injectMembers call asks the providers again
    // instead of reusing earlier values.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMPrefs(ChangePasswordPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMRepository(
      ChangePasswordPresenter instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
