/*
 * Hands out the RemoteLogger built by GlobalModule's logger method. Only the module is stored, so
 * each get() yields whatever that method returns on that call, whether new or shared.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.RemoteLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideCrashlyticsLoggerFactory implements Factory<RemoteLogger> {
  private final GlobalModule module;

  public GlobalModule_ProvideCrashlyticsLoggerFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public RemoteLogger get() {
    return provideCrashlyticsLogger(module);
  }

  public static GlobalModule_ProvideCrashlyticsLoggerFactory create(GlobalModule module) {
    return new GlobalModule_ProvideCrashlyticsLoggerFactory(module);
  }

  public static RemoteLogger provideCrashlyticsLogger(GlobalModule instance) {
    // A null logger from the module becomes an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsLogger());
  }
}
