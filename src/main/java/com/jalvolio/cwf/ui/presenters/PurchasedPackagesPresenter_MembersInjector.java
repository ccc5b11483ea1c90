/*
 * Supplies a PurchasedPackagesPresenter with its seven dependencies by writing them straight into
 * the presenter's fields. The providers are kept from construction, or from create. Each
 * injectMembers call then takes one value from every provider and passes it to the matching static
 * setter. The order runs from the user location to the purchased packages interactor.
 */
package com.jalvolio.cwf.ui.presenters;

import android.location.Location;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.content.impl.local.NearestWashInteractor;
import com.jalvolio.cwf.content.impl.local.PurchasedPackagesInteractor;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.SandBoxBus;
import com.jalvolio.cwf.util.events.GetNearestWash;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedPackagesPresenter_MembersInjector implements MembersInjector<PurchasedPackagesPresenter> {
  /**
   * The presenter keeps the Location it gets from here and reads its coordinates each time it
   * picks the nearest wash.
   */
  private final Provider<Location> mUserLocationProvider;

  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  /**
   * Yields the bus whose emissions make the presenter reload codes once sandBoxSubscribe has run.
   */
  private final Provider<SandBoxBus> mSandBoxBusProvider;

  private final Provider<NearestWashInteractor> mNearestWashInteractorProvider;

  /**
   * Yields the source of nearest wash errors that observeNearestWashError listens to.
   */
  private final Provider<GetNearestWash> mNearestWashProvider;

  private final Provider<PurchasedPackagesInteractor> purchasedPackagesInteractorProvider;

  public PurchasedPackagesPresenter_MembersInjector(
      Provider<Location> mUserLocationProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<GetNearestWash> mNearestWashProvider,
      Provider<PurchasedPackagesInteractor> purchasedPackagesInteractorProvider) {
    this.mUserLocationProvider = mUserLocationProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
    this.mNearestWashInteractorProvider = mNearestWashInteractorProvider;
    this.mNearestWashProvider = mNearestWashProvider;
    this.purchasedPackagesInteractorProvider = purchasedPackagesInteractorProvider;
  }

  /**
   * Static factory with the same effect as the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<PurchasedPackagesPresenter> create(
      Provider<Location> mUserLocationProvider,
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider,
      Provider<NearestWashInteractor> mNearestWashInteractorProvider,
      Provider<GetNearestWash> mNearestWashProvider,
      Provider<PurchasedPackagesInteractor> purchasedPackagesInteractorProvider) {
    return new PurchasedPackagesPresenter_MembersInjector(
        mUserLocationProvider,
        mRepositoryProvider,
        mPrefsProvider,
        mSandBoxBusProvider,
        mNearestWashInteractorProvider,
        mNearestWashProvider,
        purchasedPackagesInteractorProvider);
  }

  /**
   * Injection follows the order of the providers here, not the field order in the presenter.
   * Because get() is called on every injection, the providers' scoping decides whether instances
   * are shared between presenters.
   */
  @Override
  public void injectMembers(PurchasedPackagesPresenter instance) {
    injectMUserLocation(instance, mUserLocationProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
    injectMNearestWashInteractor(instance, mNearestWashInteractorProvider.get());
    injectMNearestWash(instance, mNearestWashProvider.get());
    injectPurchasedPackagesInteractor(instance, purchasedPackagesInteractorProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so the presenter's fields must stay non-private
   * and visible in this package. The setters can also be called on their own to set a single
   * dependency.
   */
  public static void injectMUserLocation(PurchasedPackagesPresenter instance, Location mUserLocation) {
    instance.mUserLocation = mUserLocation;
  }

  public static void injectMRepository(PurchasedPackagesPresenter instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(PurchasedPackagesPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSandBoxBus(PurchasedPackagesPresenter instance,
      SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }

  public static void injectMNearestWashInteractor(PurchasedPackagesPresenter instance,
      NearestWashInteractor mNearestWashInteractor) {
    instance.mNearestWashInteractor = mNearestWashInteractor;
  }

  public static void injectMNearestWash(PurchasedPackagesPresenter instance,
      GetNearestWash mNearestWash) {
    instance.mNearestWash = mNearestWash;
  }

  /**
   * Sets the interactor that getCodes uses to load the purchased codes.
   */
  public static void injectPurchasedPackagesInteractor(PurchasedPackagesPresenter instance,
      PurchasedPackagesInteractor purchasedPackagesInteractor) {
    instance.purchasedPackagesInteractor = purchasedPackagesInteractor;
  }
}
