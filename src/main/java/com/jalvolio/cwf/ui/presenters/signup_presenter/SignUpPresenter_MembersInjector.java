/*
 * Fills a SignUpPresenter's mPref and mRepository fields from two Providers. injectMembers fetches
 * Prefs and then DataRepository, with one get() each. Static methods write the fields directly, so
 * those fields must stay non-private in this package.
 */
package com.jalvolio.cwf.ui.presenters.signup_presenter;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpPresenter_MembersInjector implements MembersInjector<SignUpPresenter> {
  private final Provider<Prefs> mPrefProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers.
   */
  public SignUpPresenter_MembersInjector(
      Provider<Prefs> mPrefProvider,
      Provider<DataRepository> mRepositoryProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SignUpPresenter> create(
      Provider<Prefs> mPrefProvider,
      Provider<DataRepository> mRepositoryProvider) {
    return new SignUpPresenter_MembersInjector(mPrefProvider, mRepositoryProvider);
  }

  @Override
  public void injectMembers(SignUpPresenter instance) {
    injectMPref(instance, mPrefProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
  }

  /**
   * Sets one field and fetches nothing; injectMembers goes through it too.
   */
  public static void injectMPref(SignUpPresenter instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMRepository(SignUpPresenter instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }
}
