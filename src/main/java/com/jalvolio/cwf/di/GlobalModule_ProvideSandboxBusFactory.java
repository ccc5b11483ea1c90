/*
 * Provides SandBoxBus by calling the stored GlobalModule's provideSandboxBus on each get(). The
 * factory shares nothing between calls.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.SandBoxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideSandboxBusFactory implements Factory<SandBoxBus> {
  private final GlobalModule module;

  public GlobalModule_ProvideSandboxBusFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public SandBoxBus get() {
    return provideSandboxBus(module);
  }

  public static GlobalModule_ProvideSandboxBusFactory create(GlobalModule module) {
    return new GlobalModule_ProvideSandboxBusFactory(module);
  }

  public static SandBoxBus provideSandboxBus(GlobalModule instance) {
    // A null bus from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSandboxBus());
  }
}
