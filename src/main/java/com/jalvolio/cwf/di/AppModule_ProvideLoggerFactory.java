/*
 * Exposes AppModule.provideLogger as a Factory<Logger>. Each get() asks the module again, which in
 * turn asks LoggersFactory for the production logger.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  public AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(AppModule instance) {
    // Fails with NullPointerException if that logger is null.
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
