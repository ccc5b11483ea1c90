/*
 * Wraps AppModule.provideUsersDao as Factory<UsersDao>, routing get() through the static
 * provideUsersDao so that the not-null check is shared with direct static callers.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.UsersDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUsersDaoFactory implements Factory<UsersDao> {
  private final AppModule module;

  public AppModule_ProvideUsersDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UsersDao get() {
    return provideUsersDao(module);
  }

  /**
   * Equivalent to the constructor; the module is not checked until get() is called.
   */
  public static AppModule_ProvideUsersDaoFactory create(AppModule module) {
    return new AppModule_ProvideUsersDaoFactory(module);
  }

  public static UsersDao provideUsersDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUsersDao());
  }
}
