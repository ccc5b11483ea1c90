/*
 * Builds DataRepository through AppModule.provideLocationsRepository, taking its nine dependencies
 * as Providers rather than instances. Nothing is fetched at construction. Each get() pulls one
 * value from every provider and then calls the module, so the dependencies are resolved on demand
 * and again on each call, subject to whatever scoping those providers apply.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.content.dao.CountWashesDao;
import com.jalvolio.cwf.content.dao.LocationDisplayDao;
import com.jalvolio.cwf.content.dao.LocationsDao;
import com.jalvolio.cwf.content.dao.LoyaltyDao;
import com.jalvolio.cwf.content.dao.ProductsDao;
import com.jalvolio.cwf.content.dao.UsersCodesDao;
import com.jalvolio.cwf.content.dao.UsersDao;
import com.jalvolio.cwf.content.dao.UsersPoints;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationsRepositoryFactory implements Factory<DataRepository> {
  private final AppModule module;

  private final Provider<LocationsDao> locationsDaoProvider;

  private final Provider<ProductsDao> productsDaoProvider;

  /**
   * Supplies the CountWashesDao that ends up as the module's washesDao argument.
   */
  private final Provider<CountWashesDao> userSubscribesDaoProvider;

  private final Provider<UsersDao> usersDaoProvider;

  private final Provider<UsersPoints> usersPointsProvider;

  private final Provider<UsersCodesDao> usersCodesDaoProvider;

  private final Provider<LocationDisplayDao> locationDisplayDaoProvider;

  private final Provider<LoyaltyDao> loyaltyDaoProvider;

  /**
   * AppModule has no Prefs provider, so this one must come from another binding in the graph.
   */
  private final Provider<Prefs> prefsProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AppModule_ProvideLocationsRepositoryFactory(AppModule module,
      Provider<LocationsDao> locationsDaoProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CountWashesDao> userSubscribesDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<UsersPoints> usersPointsProvider, Provider<UsersCodesDao> usersCodesDaoProvider,
      Provider<LocationDisplayDao> locationDisplayDaoProvider,
      Provider<LoyaltyDao> loyaltyDaoProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.locationsDaoProvider = locationsDaoProvider;
    this.productsDaoProvider = productsDaoProvider;
    this.userSubscribesDaoProvider = userSubscribesDaoProvider;
    this.usersDaoProvider = usersDaoProvider;
    this.usersPointsProvider = usersPointsProvider;
    this.usersCodesDaoProvider = usersCodesDaoProvider;
    this.locationDisplayDaoProvider = locationDisplayDaoProvider;
    this.loyaltyDaoProvider = loyaltyDaoProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DataRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order locations,
    // products, washes, users, points, codes, display, loyalty, prefs; if one throws, the later
    // ones are never queried and no repository is built.
    return provideLocationsRepository(module, locationsDaoProvider.get(), productsDaoProvider.get(), userSubscribesDaoProvider.get(), usersDaoProvider.get(), usersPointsProvider.get(), usersCodesDaoProvider.get(), locationDisplayDaoProvider.get(), loyaltyDaoProvider.get(), prefsProvider.get());
  }

  public static AppModule_ProvideLocationsRepositoryFactory create(AppModule module,
      Provider<LocationsDao> locationsDaoProvider, Provider<ProductsDao> productsDaoProvider,
      Provider<CountWashesDao> userSubscribesDaoProvider, Provider<UsersDao> usersDaoProvider,
      Provider<UsersPoints> usersPointsProvider, Provider<UsersCodesDao> usersCodesDaoProvider,
      Provider<LocationDisplayDao> locationDisplayDaoProvider,
      Provider<LoyaltyDao> loyaltyDaoProvider, Provider<Prefs> prefsProvider) {
    return new AppModule_ProvideLocationsRepositoryFactory(module, locationsDaoProvider, productsDaoProvider, userSubscribesDaoProvider, usersDaoProvider, usersPointsProvider, usersCodesDaoProvider, locationDisplayDaoProvider, loyaltyDaoProvider, prefsProvider);
  }

  public static DataRepository provideLocationsRepository(AppModule instance,
      LocationsDao locationDao, ProductsDao productDao, CountWashesDao washesDao,
      UsersDao usersDao, UsersPoints usersPointsDao, UsersCodesDao usersCodesDao,
      LocationDisplayDao locationDisplayDao, LoyaltyDao loyaltyDao, Prefs prefs) {
    // Passes usersDao before usersPointsDao, as the module method declares; the module then swaps
    // them for the DataRepository constructor. A null result is rejected as for every other
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationsRepository(locationDao, productDao, washesDao, usersDao, usersPointsDao, usersCodesDao, locationDisplayDao, loyaltyDao, prefs));
  }
}
