/*
 * Dagger members injector for SubscribedPlansPresenter that fills its DataRepository and Prefs
 * fields through static setters that assign them directly. injectMembers fetches the repository
 * first and the Prefs second, with one get() per field on each call.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The presenter also appears as a Dagger-provided field of SubscribedPlansFragment. This class
 * handles only the presenter's own fields.
 */
public final class SubscribedPlansPresenter_MembersInjector implements MembersInjector<SubscribedPlansPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  public SubscribedPlansPresenter_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SubscribedPlansPresenter> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider) {
    return new SubscribedPlansPresenter_MembersInjector(mRepositoryProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(SubscribedPlansPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMRepository(
      SubscribedPlansPresenter instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(SubscribedPlansPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
