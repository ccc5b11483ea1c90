/*
 * Serves the GetNearestWash value bound by the module's provideWashUpdateBus method through
 * Dagger's Factory interface.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.events.GetNearestWash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideWashUpdateBusFactory implements Factory<GetNearestWash> {
  private final GlobalModule module;

  public GlobalModule_ProvideWashUpdateBusFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public GetNearestWash get() {
    // The module is asked on every call; this factory keeps nothing between calls.
    return provideWashUpdateBus(module);
  }

  public static GlobalModule_ProvideWashUpdateBusFactory create(GlobalModule module) {
    return new GlobalModule_ProvideWashUpdateBusFactory(module);
  }

  public static GetNearestWash provideWashUpdateBus(GlobalModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWashUpdateBus());
  }
}
