/*
 * Lets the component obtain a LocationsDao through Factory.get(), which forwards to
 * AppModule.provideLocationDao on every call, so no caching happens at this level.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.LocationsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationDaoFactory implements Factory<LocationsDao> {
  private final AppModule module;

  public AppModule_ProvideLocationDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationsDao get() {
    return provideLocationDao(module);
  }

  public static AppModule_ProvideLocationDaoFactory create(AppModule module) {
    return new AppModule_ProvideLocationDaoFactory(module);
  }

  public static LocationsDao provideLocationDao(AppModule instance) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao());
  }
}
