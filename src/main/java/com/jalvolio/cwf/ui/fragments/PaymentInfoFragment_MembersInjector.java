/*
 * Fills a PaymentInfoFragment's card-info and presenter fields from two Providers kept since
 * construction. injectMembers fetches each with get(), card info first, and assigns them through
 * the static setters, which write the fields directly.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInfoFragment_MembersInjector implements MembersInjector<PaymentInfoFragment> {
  private final Provider<CreditCardInfo> mCreditCardInfoProvider;

  private final Provider<PaymentInfoPresenter> mPresenterProvider;

  public PaymentInfoFragment_MembersInjector(
      Provider<CreditCardInfo> mCreditCardInfoProvider,
      Provider<PaymentInfoPresenter> mPresenterProvider) {
    this.mCreditCardInfoProvider = mCreditCardInfoProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PaymentInfoFragment> create(
      Provider<CreditCardInfo> mCreditCardInfoProvider,
      Provider<PaymentInfoPresenter> mPresenterProvider) {
    return new PaymentInfoFragment_MembersInjector(mCreditCardInfoProvider, mPresenterProvider);
  }

  /**
   * Each injection calls get() anew, so whether this fragment and the presenter see one
   * CreditCardInfo is decided by the provider's scoping, not here.
   */
  @Override
  public void injectMembers(PaymentInfoFragment instance) {
    injectMCreditCardInfo(instance, mCreditCardInfoProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMCreditCardInfo(
      PaymentInfoFragment instance,
      CreditCardInfo mCreditCardInfo) {
    instance.mCreditCardInfo = mCreditCardInfo;
  }

  public static void injectMPresenter(
      PaymentInfoFragment instance,
      PaymentInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
