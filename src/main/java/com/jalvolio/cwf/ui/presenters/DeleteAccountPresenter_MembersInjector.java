/*
 * Fills a DeleteAccountPresenter's repository, prefs, logout use case and location tracker fields
 * from four Dagger providers. The constructor or create captures the providers. injectMembers then
 * fetches one value from each provider and assigns them in that order through the static inject
 * methods. Each static method writes exactly one field and can be used on its own.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.LogoutUseCase;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountPresenter_MembersInjector implements MembersInjector<DeleteAccountPresenter> {
  private final Provider<DataRepository> repositoryProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<LocationTracker> trackerProvider;

  public DeleteAccountPresenter_MembersInjector(Provider<DataRepository> repositoryProvider,
      Provider<Prefs> prefsProvider, Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<LocationTracker> trackerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsProvider = prefsProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<DeleteAccountPresenter> create(
      Provider<DataRepository> repositoryProvider, Provider<Prefs> prefsProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider, Provider<LocationTracker> trackerProvider) {
    // Argument order matches the constructor: repository, prefs, logout use case, tracker.
    return new DeleteAccountPresenter_MembersInjector(repositoryProvider, prefsProvider, logoutUseCaseProvider, trackerProvider);
  }

  @Override
  public void injectMembers(DeleteAccountPresenter instance) {
    // Values are fetched at injection time, not at construction, so each call to injectMembers
    // gets whatever the providers return at that moment.
    injectRepository(instance, repositoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectLogoutUseCase(instance, logoutUseCaseProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  public static void injectRepository(DeleteAccountPresenter instance, DataRepository repository) {
    instance.repository = repository;
  }

  public static void injectPrefs(DeleteAccountPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectLogoutUseCase(DeleteAccountPresenter instance,
      LogoutUseCase logoutUseCase) {
    instance.logoutUseCase = logoutUseCase;
  }

  /**
   * Assigns the LocationTracker to the presenter's field named tracker; the field must be
   * accessible from this package.
   */
  public static void injectTracker(DeleteAccountPresenter instance, LocationTracker tracker) {
    instance.tracker = tracker;
  }
}
