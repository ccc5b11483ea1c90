/*
 * Builds WashPurchaseInteractor objects for a Dagger component by resolving a DataRepository and a
 * Prefs from their providers and passing both to the module's provideWashPurchaseInteractor
 * method. The factory keeps the providers rather than resolved values, so both dependencies are
 * fetched again at each get().
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalModule_ProvideWashPurchaseInteractorFactory implements Factory<WashPurchaseInteractor> {
  private final GlobalModule module;

  private final Provider<DataRepository> repositoryProvider;

  private final Provider<Prefs> prefsProvider;

  public GlobalModule_ProvideWashPurchaseInteractorFactory(GlobalModule module,
      Provider<DataRepository> repositoryProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WashPurchaseInteractor get() {
    // Java evaluates arguments left to right, so the repository is resolved before prefs. An
    // exception from either provider stops the call before the module runs.
    return provideWashPurchaseInteractor(module, repositoryProvider.get(), prefsProvider.get());
  }

  public static GlobalModule_ProvideWashPurchaseInteractorFactory create(GlobalModule module,
      Provider<DataRepository> repositoryProvider, Provider<Prefs> prefsProvider) {
    return new GlobalModule_ProvideWashPurchaseInteractorFactory(module, repositoryProvider, prefsProvider);
  }

  public static WashPurchaseInteractor provideWashPurchaseInteractor(GlobalModule instance,
      DataRepository repository, Prefs prefs) {
    // A null interactor is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWashPurchaseInteractor(repository, prefs));
  }
}
