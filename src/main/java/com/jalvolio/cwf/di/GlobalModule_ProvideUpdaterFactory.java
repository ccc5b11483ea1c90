/*
 * Supplies Updater to Dagger by calling the stored GlobalModule's provideUpdater on each get(),
 * with no caching in the factory.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.listeners.search_observer.Updater;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideUpdaterFactory implements Factory<Updater> {
  private final GlobalModule module;

  public GlobalModule_ProvideUpdaterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public Updater get() {
    return provideUpdater(module);
  }

  public static GlobalModule_ProvideUpdaterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideUpdaterFactory(module);
  }

  public static Updater provideUpdater(GlobalModule instance) {
    // A null Updater throws NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdater());
  }
}
