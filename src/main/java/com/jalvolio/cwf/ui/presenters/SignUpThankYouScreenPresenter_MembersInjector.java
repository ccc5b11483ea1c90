/*
 * Dagger members injector for SignUpThankYouScreenPresenter with a single Provider, for the
 * DataRepository. The presenter's constructor calls inject(this) on the application component,
 * which fills this field. signUp can therefore use mRepository once construction ends.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpThankYouScreenPresenter_MembersInjector implements MembersInjector<SignUpThankYouScreenPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  public SignUpThankYouScreenPresenter_MembersInjector(
      Provider<DataRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  public static MembersInjector<SignUpThankYouScreenPresenter> create(
      Provider<DataRepository> mRepositoryProvider) {
    return new SignUpThankYouScreenPresenter_MembersInjector(mRepositoryProvider);
  }

  @Override
  public void injectMembers(SignUpThankYouScreenPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
  }

  public static void injectMRepository(
      SignUpThankYouScreenPresenter instance,
      DataRepository mRepository) {
    // This is the field that the presenter's signUp calls registerUser on.
    instance.mRepository = mRepository;
  }
}
