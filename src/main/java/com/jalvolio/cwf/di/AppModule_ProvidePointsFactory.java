/*
 * Makes AppModule.providePoints available as a Factory<UsersPoints>. Each get() goes through the
 * static providePoints, so the null check applies on both paths.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.UsersPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePointsFactory implements Factory<UsersPoints> {
  /**
   * The module whose providePoints is called on each get(); it is held for the factory's lifetime.
   */
  private final AppModule module;

  public AppModule_ProvidePointsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UsersPoints get() {
    return providePoints(module);
  }

  public static AppModule_ProvidePointsFactory create(AppModule module) {
    return new AppModule_ProvidePointsFactory(module);
  }

  public static UsersPoints providePoints(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePoints());
  }
}
