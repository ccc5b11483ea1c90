/*
 * Gives PromotionsApplyPresenter its repository and prefs. Two providers are held from
 * construction. Each injectMembers call reads both, repository before prefs, and writes the values
 * into the presenter's package-private fields.
 */
package com.jalvolio.cwf.ui.presenters.promotions_apply;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsApplyPresenter_MembersInjector implements MembersInjector<PromotionsApplyPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefProvider;

  public PromotionsApplyPresenter_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<PromotionsApplyPresenter> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefProvider) {
    return new PromotionsApplyPresenter_MembersInjector(mRepositoryProvider, mPrefProvider);
  }

  /**
   * Nothing prevents a second call; injecting again simply overwrites both fields with new
   * provider results.
   */
  @Override
  public void injectMembers(PromotionsApplyPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPref(instance, mPrefProvider.get());
  }

  public static void injectMRepository(
      PromotionsApplyPresenter instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  /**
   * Usable on its own to set only the prefs field on an existing presenter.
   */
  public static void injectMPref(PromotionsApplyPresenter instance, Prefs mPref) {
    instance.mPref = mPref;
  }
}
