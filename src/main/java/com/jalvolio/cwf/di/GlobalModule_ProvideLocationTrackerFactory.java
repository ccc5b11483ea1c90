/*
 * Supplies LocationTracker to Dagger. get() passes the stored GlobalModule to the static
 * provideLocationTracker, which calls the module's method and checks the result for null before
 * returning it.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideLocationTrackerFactory implements Factory<LocationTracker> {
  private final GlobalModule module;

  public GlobalModule_ProvideLocationTrackerFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public LocationTracker get() {
    return provideLocationTracker(module);
  }

  public static GlobalModule_ProvideLocationTrackerFactory create(GlobalModule module) {
    return new GlobalModule_ProvideLocationTrackerFactory(module);
  }

  public static LocationTracker provideLocationTracker(GlobalModule instance) {
    // A null from the module throws NullPointerException here, so it never reaches an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationTracker());
  }
}
