/*
 * Fills three fields of an UpdateUserInfo from Dagger providers. create or the constructor stores
 * the three providers, and each injectMembers call asks every provider for a value and passes it
 * to one static setter per field. The static setters can also be called alone to set one field
 * directly.
 */
package com.jalvolio.cwf.content.impl.external.data;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.SandBoxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateUserInfo_MembersInjector implements MembersInjector<UpdateUserInfo> {
  /**
   * Supplies the DataRepository; whether each get returns a new or a shared object depends on how
   * the provider is scoped.
   */
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  public UpdateUserInfo_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
  }

  public static MembersInjector<UpdateUserInfo> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider) {
    return new UpdateUserInfo_MembersInjector(mRepositoryProvider, mPrefsProvider, mSandBoxBusProvider);
  }

  @Override
  public void injectMembers(UpdateUserInfo instance) {
    // The providers are queried on every injection, in repository, prefs, bus order; each call
    // overwrites all three fields.
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package.
   */
  public static void injectMRepository(UpdateUserInfo instance, DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(UpdateUserInfo instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSandBoxBus(UpdateUserInfo instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }
}
