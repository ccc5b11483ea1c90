/*
 * Dagger members injector for AdditionalInfoPresenter. It keeps one Provider per injected field.
 * On injectMembers it asks each provider for an instance and writes it straight into the
 * presenter's non-private fields. The static inject methods allow each field to be set without
 * building an injector.
 */
package com.jalvolio.cwf.ui.presenters.additional_info;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdditionalInfoPresenter_MembersInjector implements MembersInjector<AdditionalInfoPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefProvider;

  public AdditionalInfoPresenter_MembersInjector(Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<AdditionalInfoPresenter> create(
      Provider<DataRepository> mRepositoryProvider, Provider<Prefs> mPrefProvider) {
    return new AdditionalInfoPresenter_MembersInjector(mRepositoryProvider, mPrefProvider);
  }

  /**
   * Sets the repository first, then prefs. Whether get() returns a shared or a new instance
   * depends on the binding's scope.
   */
  @Override
  public void injectMembers(AdditionalInfoPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPref(instance, mPrefProvider.get());
  }

  public static void injectMRepository(AdditionalInfoPresenter instance,
      DataRepository mRepository) {
    // A direct field write, so the field must not be private.
    instance.mRepository = mRepository;
  }

  public static void injectMPref(AdditionalInfoPresenter instance, Prefs mPref) {
    instance.mPref = mPref;
  }
}
