/*
 * Supplies SandboxFailPresenter to Dagger. create() stores the module, and each get() routes
 * through the static provideSandboxFailPresenter, so any sharing of the presenter is decided by
 * the module.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideSandboxFailPresenterFactory implements Factory<SandboxFailPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideSandboxFailPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public SandboxFailPresenter get() {
    return provideSandboxFailPresenter(module);
  }

  public static GlobalModule_ProvideSandboxFailPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideSandboxFailPresenterFactory(module);
  }

  public static SandboxFailPresenter provideSandboxFailPresenter(GlobalModule instance) {
    // Throws NullPointerException when the module returns null, so a missing presenter fails at
    // resolution time.
    return Preconditions.checkNotNullFromProvides(instance.provideSandboxFailPresenter());
  }
}
