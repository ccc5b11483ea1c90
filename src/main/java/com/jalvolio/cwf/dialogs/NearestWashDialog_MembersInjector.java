/*
 * Fills NearestWashDialog's interactor field. injectMembers takes a value from the stored
 * provider, and the static injectMNearestWashInteractor assigns it directly, so the field must
 * stay non-private and keep its name.
 */
package com.jalvolio.cwf.dialogs;

import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NearestWashDialog_MembersInjector implements MembersInjector<NearestWashDialog> {
  private final Provider<NearestWashInteractor> mNearestWashInteractorProvider;

  public NearestWashDialog_MembersInjector(
      Provider<NearestWashInteractor> mNearestWashInteractorProvider) {
    this.mNearestWashInteractorProvider = mNearestWashInteractorProvider;
  }

  public static MembersInjector<NearestWashDialog> create(
      Provider<NearestWashInteractor> mNearestWashInteractorProvider) {
    return new NearestWashDialog_MembersInjector(mNearestWashInteractorProvider);
  }

  @Override
  public void injectMembers(NearestWashDialog instance) {
    // The provider is called on each injection, so injecting twice can give the dialog a different
    // interactor if the provider is unscoped. The value is not null-checked here.
    injectMNearestWashInteractor(instance, mNearestWashInteractorProvider.get());
  }

  public static void injectMNearestWashInteractor(
      NearestWashDialog instance,
      NearestWashInteractor mNearestWashInteractor) {
    instance.mNearestWashInteractor = mNearestWashInteractor;
  }
}
