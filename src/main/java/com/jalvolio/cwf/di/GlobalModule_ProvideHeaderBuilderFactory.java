/*
 * Supplies the Base64Builder returned by GlobalModule.provideHeaderBuilder(), calling the module
 * on each get() since nothing is cached here.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.Base64Builder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideHeaderBuilderFactory implements Factory<Base64Builder> {
  private final GlobalModule module;

  public GlobalModule_ProvideHeaderBuilderFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public Base64Builder get() {
    return provideHeaderBuilder(module);
  }

  public static GlobalModule_ProvideHeaderBuilderFactory create(GlobalModule module) {
    return new GlobalModule_ProvideHeaderBuilderFactory(module);
  }

  public static Base64Builder provideHeaderBuilder(GlobalModule instance) {
    // Only nullness is checked here. The builder's own @Inject members are filled only through
    // ApplicationComponent.inject(Base64Builder).
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderBuilder());
  }
}
