/*
 * Fills the four injectable fields of a CurrentCreditCardPresenter from Dagger providers. The
 * constructor, or create, only captures the providers. injectMembers later calls get() on each
 * provider and passes the value to a static method that assigns the field directly. The
 * assignments run in a fixed order: data repository, prefs, base-URL holder, then logger. The
 * static inject methods can also set a single field without the others.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrentCreditCardPresenter_MembersInjector implements MembersInjector<CurrentCreditCardPresenter> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<RetrofitChangeBaseUrl> retrofitChangeBaseUrlProvider;

  private final Provider<Logger> loggerProvider;

  public CurrentCreditCardPresenter_MembersInjector(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<RetrofitChangeBaseUrl> retrofitChangeBaseUrlProvider,
      Provider<Logger> loggerProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.prefsProvider = prefsProvider;
    this.retrofitChangeBaseUrlProvider = retrofitChangeBaseUrlProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Static factory with the same four providers in the same order as the constructor; swapping two
   * providers of the same type would not be caught.
   */
  public static MembersInjector<CurrentCreditCardPresenter> create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Prefs> prefsProvider,
      Provider<RetrofitChangeBaseUrl> retrofitChangeBaseUrlProvider,
      Provider<Logger> loggerProvider) {
    return new CurrentCreditCardPresenter_MembersInjector(
        dataRepositoryProvider, prefsProvider, retrofitChangeBaseUrlProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CurrentCreditCardPresenter instance) {
    // Each get() runs once per injectMembers call, so whether two presenters share an instance
    // depends on how each provider is scoped.
    injectDataRepository(instance, dataRepositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectRetrofitChangeBaseUrl(instance, retrofitChangeBaseUrlProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectDataRepository(
      CurrentCreditCardPresenter instance, DataRepository dataRepository) {
    // Direct field assignment requires the presenter's fields to be non-private and reachable from
    // this package.
    instance.dataRepository = dataRepository;
  }

  public static void injectPrefs(CurrentCreditCardPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectRetrofitChangeBaseUrl(
      CurrentCreditCardPresenter instance, RetrofitChangeBaseUrl retrofitChangeBaseUrl) {
    instance.retrofitChangeBaseUrl = retrofitChangeBaseUrl;
  }

  public static void injectLogger(CurrentCreditCardPresenter instance, Logger logger) {
    instance.logger = logger;
  }
}
