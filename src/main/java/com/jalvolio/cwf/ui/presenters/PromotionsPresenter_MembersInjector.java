/*
 * Supplies a PromotionsPresenter with its DataRepository by assigning the presenter's repository
 * field directly. The provider is kept from construction, and each injectMembers call takes a
 * value from it, so the field must stay visible within this package.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsPresenter_MembersInjector implements MembersInjector<PromotionsPresenter> {
  private final Provider<DataRepository> repositoryProvider;

  public PromotionsPresenter_MembersInjector(Provider<DataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PromotionsPresenter> create(
      Provider<DataRepository> repositoryProvider) {
    return new PromotionsPresenter_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(PromotionsPresenter instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectRepository(PromotionsPresenter instance, DataRepository repository) {
    instance.repository = repository;
  }
}
