/*
 * Supplies a PaymentPresenter with its repository, base URL changer, preferences and credit card
 * info by writing them straight into the presenter's fields. The four providers are kept from
 * construction. Each injectMembers call asks every provider for a value and passes it to a static
 * setter, in the order repository, base URL changer, preferences, card info.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.RetrofitChangeBaseUrl;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentPresenter_MembersInjector implements MembersInjector<PaymentPresenter> {
  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<RetrofitChangeBaseUrl> retrofitChangeBaseUrlProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<CreditCardInfo> mCreditCardInfoProvider;

  public PaymentPresenter_MembersInjector(
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<RetrofitChangeBaseUrl> retrofitChangeBaseUrlProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<CreditCardInfo> mCreditCardInfoProvider) {
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.retrofitChangeBaseUrlProvider = retrofitChangeBaseUrlProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mCreditCardInfoProvider = mCreditCardInfoProvider;
  }

  /**
   * Static factory with the same effect as the constructor, so callers get the injector through
   * the MembersInjector interface without naming this class.
   */
  public static MembersInjector<PaymentPresenter> create(
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<RetrofitChangeBaseUrl> retrofitChangeBaseUrlProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<CreditCardInfo> mCreditCardInfoProvider) {
    return new PaymentPresenter_MembersInjector(
        mDataRepositoryProvider,
        retrofitChangeBaseUrlProvider,
        mPrefsProvider,
        mCreditCardInfoProvider);
  }

  /**
   * Calls get() on each provider at every injection, so whether two presenters share an instance
   * depends on how the providers are scoped.
   */
  @Override
  public void injectMembers(PaymentPresenter instance) {
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectRetrofitChangeBaseUrl(instance, retrofitChangeBaseUrlProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMCreditCardInfo(instance, mCreditCardInfoProvider.get());
  }

  /**
   * The static setters write the presenter's fields directly, so those fields must stay
   * non-private and visible in this package. Each setter can also be called on its own to set one
   * dependency.
   */
  public static void injectMDataRepository(
      PaymentPresenter instance, DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectRetrofitChangeBaseUrl(
      PaymentPresenter instance, RetrofitChangeBaseUrl retrofitChangeBaseUrl) {
    instance.retrofitChangeBaseUrl = retrofitChangeBaseUrl;
  }

  public static void injectMPrefs(PaymentPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMCreditCardInfo(
      PaymentPresenter instance, CreditCardInfo mCreditCardInfo) {
    instance.mCreditCardInfo = mCreditCardInfo;
  }
}
