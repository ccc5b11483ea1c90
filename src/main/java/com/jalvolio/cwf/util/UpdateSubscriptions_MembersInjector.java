/*
 * Sets the three @Inject fields of UpdateSubscriptions using a Dagger MembersInjector. The
 * constructor, or create, keeps one Provider per field. injectMembers then asks each Provider for
 * a value and stores it through the matching static setter. Because those fields are lateinit,
 * reading any of them before injectMembers has run throws.
 */
package com.jalvolio.cwf.util;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateSubscriptions_MembersInjector implements MembersInjector<UpdateSubscriptions> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  public UpdateSubscriptions_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
  }

  public static MembersInjector<UpdateSubscriptions> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider) {
    return new UpdateSubscriptions_MembersInjector(
        mRepositoryProvider,
        mPrefsProvider,
        mSandBoxBusProvider);
  }

  @Override
  public void injectMembers(UpdateSubscriptions instance) {
    // Each Provider is asked at injection time, so whether instances are shared depends on the
    // binding behind each Provider, not on this class.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
  }

  /**
   * These static setters write the fields directly, so they can fill an instance without going
   * through a Provider.
   */
  public static void injectMRepository(UpdateSubscriptions instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(UpdateSubscriptions instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSandBoxBus(UpdateSubscriptions instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }
}
