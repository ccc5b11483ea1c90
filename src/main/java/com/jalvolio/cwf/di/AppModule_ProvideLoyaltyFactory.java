/*
 * Turns AppModule.provideLoyalty into a Factory<LoyaltyDao>; get() delegates to the static
 * provideLoyalty, which invokes the module and refuses a null DAO.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.LoyaltyDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoyaltyFactory implements Factory<LoyaltyDao> {
  private final AppModule module;

  public AppModule_ProvideLoyaltyFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LoyaltyDao get() {
    return provideLoyalty(module);
  }

  /**
   * Static counterpart of the constructor; it stores the module without validating it.
   */
  public static AppModule_ProvideLoyaltyFactory create(AppModule module) {
    return new AppModule_ProvideLoyaltyFactory(module);
  }

  public static LoyaltyDao provideLoyalty(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoyalty());
  }
}
