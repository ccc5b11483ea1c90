/*
 * Provides an android.location.Location by asking the stored GlobalModule's provideUsderLocation
 * on each get(). The factory keeps no location of its own.
 */
package com.jalvolio.cwf.di;

import android.location.Location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideUsderLocationFactory implements Factory<Location> {
  private final GlobalModule module;

  public GlobalModule_ProvideUsderLocationFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public Location get() {
    return provideUsderLocation(module);
  }

  public static GlobalModule_ProvideUsderLocationFactory create(GlobalModule module) {
    return new GlobalModule_ProvideUsderLocationFactory(module);
  }

  public static Location provideUsderLocation(GlobalModule instance) {
    // The module may not return null here; a null location throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUsderLocation());
  }
}
