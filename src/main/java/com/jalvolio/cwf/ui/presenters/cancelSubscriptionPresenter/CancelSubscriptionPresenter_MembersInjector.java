/*
 * Dagger members injector for CancelSubscriptionPresenter. It holds providers for the data
 * repository and prefs. injectMembers pulls one instance from each provider and assigns it
 * directly to the presenter's dataRepository and prefs fields. The static create factory and the
 * per-field inject methods let generated component code build the injector or fill a single field.
 */
package com.jalvolio.cwf.ui.presenters.cancelSubscriptionPresenter;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelSubscriptionPresenter_MembersInjector implements MembersInjector<CancelSubscriptionPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public CancelSubscriptionPresenter_MembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<CancelSubscriptionPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new CancelSubscriptionPresenter_MembersInjector(dataRepositoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(CancelSubscriptionPresenter instance) {
    // The repository is injected before prefs. Each call to get() follows the scope of its
    // binding.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectDataRepository(CancelSubscriptionPresenter instance,
      DataRepository dataRepository) {
    // Plain field assignment, which requires the field to be non-private and non-final.
    instance.dataRepository = dataRepository;
  }

  public static void injectPrefs(CancelSubscriptionPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
