/*
 * Supplies the application-wide objects of the dependency graph from one App instance given at
 * construction. Each DAO is built from that App's application context. DataRepository is assembled
 * from those DAOs plus a Prefs that this module does not create, so Prefs has to be bound
 * elsewhere in the same graph.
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
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.ApplicationLifecycleObserver;
import com.jalvolio.cwf.util.Logger;
import com.jalvolio.cwf.util.LoggersFactory;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    /**
     * Shared source of context for every provider below; it cannot change after construction.
     */
    private final App mApp;

    /**
     * Pass a non-null App: every DAO provider and the lifecycle observer provider depend on it.
     */
    public AppModule(App application) {
        mApp = application;
    }

    @Provides
    @PerApp
    App provideApplication() {
        return this.mApp;
    }

    @Provides
    @PerApp
    Logger provideLogger() {
        return LoggersFactory.productionLogger();
    }

    @Provides
    @PerApp
    LocationsDao provideLocationDao() {
        return new LocationsDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    ProductsDao provideProductsDao() {
        return new ProductsDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    CountWashesDao provideCountWashesDao() {
        return new CountWashesDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    UsersPoints providePoints() {
        return new UsersPoints(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    LoyaltyDao provideLoyalty() {
        return new LoyaltyDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    UsersDao provideUsersDao() {
        return new UsersDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    UsersCodesDao provideUsersCodesDao() {
        return new UsersCodesDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    LocationDisplayDao provideLocationDisplayDao() {
        return new LocationDisplayDao(mApp.getApplicationContext());
    }

    @Provides
    @PerApp
    DataRepository provideLocationsRepository(LocationsDao locationDao, ProductsDao productDao, CountWashesDao washesDao, UsersDao usersDao, UsersPoints usersPointsDao, UsersCodesDao usersCodesDao, LocationDisplayDao locationDisplayDao, LoyaltyDao loyaltyDao, Prefs prefs) {
        // The constructor takes usersPointsDao before usersDao, the reverse of this method's
        // parameter order, so keep both orders in step when adding or moving a dependency.
        return new DataRepository(mApp.getApplicationContext(), locationDao, productDao, washesDao, usersPointsDao, usersDao, usersCodesDao, locationDisplayDao, loyaltyDao, prefs);
    }

    @Provides
    @PerApp
    ApplicationLifecycleObserver provideAppLifecycleObserver() {
        // Unlike the DAOs, the observer receives the App itself rather than its application
        // context.
        return new ApplicationLifecycleObserver(mApp);
    }
}
