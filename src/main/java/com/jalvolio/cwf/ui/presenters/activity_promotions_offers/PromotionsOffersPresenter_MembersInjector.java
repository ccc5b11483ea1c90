/*
 * Sets PromotionsOffersPresenter's repository and prefs fields from two providers. Each
 * injectMembers call reads both providers, repository first, and assigns the results directly to
 * the presenter's package-private fields.
 */
package com.jalvolio.cwf.ui.presenters.activity_promotions_offers;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsOffersPresenter_MembersInjector implements MembersInjector<PromotionsOffersPresenter> {
  private final Provider<DataRepository> mRepositoryProvider;

  private final Provider<Prefs> mPrefProvider;

  public PromotionsOffersPresenter_MembersInjector(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
    this.mPrefProvider = mPrefProvider;
  }

  public static MembersInjector<PromotionsOffersPresenter> create(
      Provider<DataRepository> mRepositoryProvider,
      Provider<Prefs> mPrefProvider) {
    return new PromotionsOffersPresenter_MembersInjector(mRepositoryProvider, mPrefProvider);
  }

  /**
   * No null check is made, so a provider that returns null leaves that field null in the
   * presenter.
   */
  @Override
  public void injectMembers(PromotionsOffersPresenter instance) {
    injectMRepository(instance, mRepositoryProvider.get());
    injectMPref(instance, mPrefProvider.get());
  }

  public static void injectMRepository(
      PromotionsOffersPresenter instance,
      DataRepository mRepository) {
    instance.mRepository = mRepository;
  }

  /**
   * Static, so a caller holding a presenter and a Prefs value can set the field without this
   * injector.
   */
  public static void injectMPref(PromotionsOffersPresenter instance, Prefs mPref) {
    instance.mPref = mPref;
  }
}
