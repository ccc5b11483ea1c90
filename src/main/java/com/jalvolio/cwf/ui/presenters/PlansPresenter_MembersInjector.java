/*
 * Dagger members injector for PlansPresenter that fills its DataRepository and Prefs fields.
 * injectMembers fetches the repository first, then the Prefs, and passes each to a static setter
 * that assigns the field directly. The setters also work one at a time.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlansPresenter_MembersInjector implements MembersInjector<PlansPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  public PlansPresenter_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<PlansPresenter> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider) {
    return new PlansPresenter_MembersInjector(mRepositoryProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(PlansPresenter instance) {
    // If the repository provider throws, Prefs is never fetched and mPrefs stays as it was.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMRepository(PlansPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(PlansPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
