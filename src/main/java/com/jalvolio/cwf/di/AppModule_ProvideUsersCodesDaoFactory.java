/*
 * Provides UsersCodesDao to the component through Factory.get(). No instance is cached here, so
 * every get() yields whatever the module method returns on that call.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.UsersCodesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUsersCodesDaoFactory implements Factory<UsersCodesDao> {
  private final AppModule module;

  public AppModule_ProvideUsersCodesDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UsersCodesDao get() {
    return provideUsersCodesDao(module);
  }

  public static AppModule_ProvideUsersCodesDaoFactory create(AppModule module) {
    return new AppModule_ProvideUsersCodesDaoFactory(module);
  }

  public static UsersCodesDao provideUsersCodesDao(AppModule instance) {
    // A null from the module raises NullPointerException rather than being passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersCodesDao());
  }
}
