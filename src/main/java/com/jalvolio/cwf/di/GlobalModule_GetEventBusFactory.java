/*
 * Adapts GlobalModule.getEventBus() to a Factory<EventBus>; since it holds no instance, each get()
 * calls the module method again.
 */
package com.jalvolio.cwf.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class GlobalModule_GetEventBusFactory implements Factory<EventBus> {
  private final GlobalModule module;

  public GlobalModule_GetEventBusFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    return getEventBus(module);
  }

  public static GlobalModule_GetEventBusFactory create(GlobalModule module) {
    return new GlobalModule_GetEventBusFactory(module);
  }

  public static EventBus getEventBus(GlobalModule instance) {
    // Throws a NullPointerException if the module returns null, so a null bus never reaches an
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.getEventBus());
  }
}
