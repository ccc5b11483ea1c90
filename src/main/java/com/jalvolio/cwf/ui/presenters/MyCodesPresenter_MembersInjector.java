/*
 * Dagger members injector for MyCodesPresenter that fills the three @Inject fields the presenter
 * declares: the DataRepository, the Prefs and the SandBoxBus. The presenter's constructor calls
 * inject(this) on the application component, and these fields are filled during that call. They
 * are therefore set before the constructor returns. injectMembers fetches one value per Provider
 * and hands each to its static setter.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.SandBoxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCodesPresenter_MembersInjector implements MembersInjector<MyCodesPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SandBoxBus> mSandBoxBusProvider;

  public MyCodesPresenter_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mSandBoxBusProvider = mSandBoxBusProvider;
  }

  public static MembersInjector<MyCodesPresenter> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SandBoxBus> mSandBoxBusProvider) {
    return new MyCodesPresenter_MembersInjector(
        mRepositoryProvider,
        mPrefsProvider,
        mSandBoxBusProvider);
  }

  @Override
  public void injectMembers(MyCodesPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMSandBoxBus(instance, mSandBoxBusProvider.get());
  }

  public static void injectMRepository(MyCodesPresenter instance, DataRepository mRepository) {
    // Plain assignment; calling the setter again replaces the earlier value.
    instance.mRepository = mRepository;
  }

  public static void injectMPrefs(MyCodesPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMSandBoxBus(MyCodesPresenter instance, SandBoxBus mSandBoxBus) {
    instance.mSandBoxBus = mSandBoxBus;
  }
}
