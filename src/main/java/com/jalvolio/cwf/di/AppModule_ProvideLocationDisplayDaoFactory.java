/*
 * Bridges AppModule.provideLocationDisplayDao to the Factory interface; get() and the static
 * provideLocationDisplayDao both end in one module call guarded against null.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.LocationDisplayDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLocationDisplayDaoFactory implements Factory<LocationDisplayDao> {
  private final AppModule module;

  public AppModule_ProvideLocationDisplayDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocationDisplayDao get() {
    return provideLocationDisplayDao(module);
  }

  public static AppModule_ProvideLocationDisplayDaoFactory create(AppModule module) {
    return new AppModule_ProvideLocationDisplayDaoFactory(module);
  }

  /**
   * Static, so a caller that already holds an AppModule can obtain the DAO without creating a
   * factory instance.
   */
  public static LocationDisplayDao provideLocationDisplayDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDisplayDao());
  }
}
