package com.jalvolio.cwf.services;

import android.app.NotificationManager;

import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills five dependency fields of a LocationNotificationService from Providers handed in at
 * construction. injectMembers asks every provider for a value and passes each one to a matching
 * static setter that writes the field directly. The setters are public, so a single field can also
 * be set from outside. Each injectMembers call asks the providers again, so whether instances are
 * shared depends only on how those providers are scoped.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationNotificationService_MembersInjector implements MembersInjector<LocationNotificationService> {
  // One provider per injected field, held unchanged for the life of this injector. The constructor
  // stores them without null checks, so a null provider only fails when injectMembers calls get on
  // it.
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<LocationTracker> mLocationTrackerProvider;

  private final Provider<NearestWashInteractor> mNearestWashInteractorProvider;

  private final Provider<NotificationManager> mNotificationManagerProvider;

  private final Provider<RemoteLogger> remoteLoggerProvider;

  public LocationNotificationService_MembersInjector(
      Provider<Prefs> mPrefsProvider,
      Provider<LocationTracker> mLocationTrackerProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<RemoteLogger> remoteLoggerProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mLocationTrackerProvider = mLocationTrackerProvider;
    this.mNearestWashInteractorProvider = mNearestWashInteractorProvider;
    this.mNotificationManagerProvider = mNotificationManagerProvider;
    this.remoteLoggerProvider = remoteLoggerProvider;
  }

  // Factory equivalent to the constructor; the five providers must be passed in the same order as
  // the fields they feed.
  public static MembersInjector<LocationNotificationService> create(
      Provider<Prefs> mPrefsProvider,
      Provider<LocationTracker> mLocationTrackerProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<NotificationManager> mNotificationManagerProvider,
      Provider<RemoteLogger> remoteLoggerProvider) {
    return new LocationNotificationService_MembersInjector(
        mPrefsProvider,
        mLocationTrackerProvider,
        mNearestWashInteractorProvider,
        mNotificationManagerProvider,
        remoteLoggerProvider);
  }

  @Override
  public void injectMembers(LocationNotificationService instance) {
    // The fields are filled in a fixed order: prefs, location tracker, nearest wash interactor,
    // notification manager, remote logger. If a provider throws, the fields after it keep their
    // previous values.
    injectMPrefs(instance, mPrefsProvider.get());
    injectMLocationTracker(instance, mLocationTrackerProvider.get());
    injectMNearestWashInteractor(instance, mNearestWashInteractorProvider.get());
    injectMNotificationManager(instance, mNotificationManagerProvider.get());
    injectRemoteLogger(instance, remoteLoggerProvider.get());
  }

  // These static setters write fields directly, so those fields must stay non-private and visible
  // in com.jalvolio.cwf.services. They also allow injecting one field without a provider.
  public static void injectMPrefs(LocationNotificationService instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMLocationTracker(LocationNotificationService instance,
      LocationTracker mLocationTracker) {
    instance.mLocationTracker = mLocationTracker;
  }

  public static void injectMNearestWashInteractor(LocationNotificationService instance,
      NearestWashInteractor mNearestWashInteractor) {
    instance.mNearestWashInteractor = mNearestWashInteractor;
  }

  public static void injectMNotificationManager(LocationNotificationService instance,
      NotificationManager mNotificationManager) {
    instance.mNotificationManager = mNotificationManager;
  }

  public static void injectRemoteLogger(LocationNotificationService instance,
      RemoteLogger remoteLogger) {
    instance.remoteLogger = remoteLogger;
  }
}
