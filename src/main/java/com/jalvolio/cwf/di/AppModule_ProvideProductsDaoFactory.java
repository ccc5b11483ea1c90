/*
 * Adapts AppModule.provideProductsDao to Factory<ProductsDao>: get() forwards the stored module to
 * the static provideProductsDao, which has the module build a DAO from the app context and checks
 * that it is not null.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.ProductsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideProductsDaoFactory implements Factory<ProductsDao> {
  private final AppModule module;

  public AppModule_ProvideProductsDaoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProductsDao get() {
    return provideProductsDao(module);
  }

  public static AppModule_ProvideProductsDaoFactory create(AppModule module) {
    return new AppModule_ProvideProductsDaoFactory(module);
  }

  public static ProductsDao provideProductsDao(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductsDao());
  }
}
