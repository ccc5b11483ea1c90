/*
 * Gives Dagger a LogoutUseCase by asking the stored GlobalModule on every get(). The factory holds
 * no instance of its own, so whether callers share one depends on the module's method.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.impl.local.LogoutUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideLogoutFactory implements Factory<LogoutUseCase> {
  private final GlobalModule module;

  public GlobalModule_ProvideLogoutFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public LogoutUseCase get() {
    return provideLogout(module);
  }

  public static GlobalModule_ProvideLogoutFactory create(GlobalModule module) {
    return new GlobalModule_ProvideLogoutFactory(module);
  }

  public static LogoutUseCase provideLogout(GlobalModule instance) {
    // Rejects a null result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogout());
  }
}
