/*
 * Fills the `prefs` and `tracker` fields of a `MyAccountFragment` from two Dagger providers.
 * `injectMembers` asks each provider for a value and assigns `prefs` first, then `tracker`. The
 * static inject methods let a caller set one field directly with a value it already has.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<Prefs> prefsProvider;

  private final Provider<LocationTracker> trackerProvider;

  public MyAccountFragment_MembersInjector(Provider<Prefs> prefsProvider,
      Provider<LocationTracker> trackerProvider) {
    this.prefsProvider = prefsProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<MyAccountFragment> create(Provider<Prefs> prefsProvider,
      Provider<LocationTracker> trackerProvider) {
    return new MyAccountFragment_MembersInjector(prefsProvider, trackerProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Every call to `injectMembers` calls `get()` again; whether the same instance comes back
    // depends on the provider's binding scope.
    injectPrefs(instance, prefsProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * The field is written directly, so it must be visible from this package.
   */
  public static void injectPrefs(MyAccountFragment instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectTracker(MyAccountFragment instance, LocationTracker tracker) {
    instance.tracker = tracker;
  }
}
