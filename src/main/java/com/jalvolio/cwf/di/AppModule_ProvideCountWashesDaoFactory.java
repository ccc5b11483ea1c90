/*
 * Wraps AppModule.provideCountWashesDao as a Factory: get() delegates to the static helper, which
 * calls the module and rejects a null result.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.CountWashesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCountWashesDaoFactory implements Factory<CountWashesDao> {
  private final AppModule module;

  public AppModule_ProvideCountWashesDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CountWashesDao get() {
    return provideCountWashesDao(module);
  }

  /**
   * Neither create nor the constructor checks module for null, so a null module fails only when
   * get() is first called.
   */
  public static AppModule_ProvideCountWashesDaoFactory create(AppModule module) {
    return new AppModule_ProvideCountWashesDaoFactory(module);
  }

  public static CountWashesDao provideCountWashesDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCountWashesDao());
  }
}
