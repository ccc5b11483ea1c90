/*
 * Supplies Android's NotificationManager by delegating each get() to the stored GlobalModule.
 * Nothing is cached in the factory, so each call reaches the module.
 */
package com.jalvolio.cwf.di;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final GlobalModule module;

  public GlobalModule_ProvideNotificationManagerFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(module);
  }

  public static GlobalModule_ProvideNotificationManagerFactory create(GlobalModule module) {
    return new GlobalModule_ProvideNotificationManagerFactory(module);
  }

  public static NotificationManager provideNotificationManager(GlobalModule instance) {
    // A null result, for example when the module cannot obtain the service, throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager());
  }
}
