/*
 * Fills a RearCardFragment's card-info field and its copy-paste listener from two Providers kept
 * since construction. injectMembers calls get() on each, card info first, and assigns the results
 * through static setters that write the fields directly.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RearCardFragment_MembersInjector implements MembersInjector<RearCardFragment> {
  private final Provider<CreditCardInfo> mCreditCardProvider;

  private final Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider;

  public RearCardFragment_MembersInjector(
      Provider<CreditCardInfo> mCreditCardProvider,
      Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider) {
    this.mCreditCardProvider = mCreditCardProvider;
    this.mEditDisablerProvider = mEditDisablerProvider;
  }

  public static MembersInjector<RearCardFragment> create(
      Provider<CreditCardInfo> mCreditCardProvider,
      Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider) {
    return new RearCardFragment_MembersInjector(mCreditCardProvider, mEditDisablerProvider);
  }

  /**
   * Each injection calls get() anew; whether this fragment shares its CreditCardInfo with the
   * payment form depends on the provider's scoping.
   */
  @Override
  public void injectMembers(RearCardFragment instance) {
    injectMCreditCard(instance, mCreditCardProvider.get());
    injectMEditDisabler(instance, mEditDisablerProvider.get());
  }

  /**
   * No null check; a null value is stored as is.
   */
  public static void injectMCreditCard(RearCardFragment instance, CreditCardInfo mCreditCard) {
    instance.mCreditCard = mCreditCard;
  }

  public static void injectMEditDisabler(
      RearCardFragment instance,
      CopyPasteListenerPaymentEdit mEditDisabler) {
    instance.mEditDisabler = mEditDisabler;
  }
}
