/*
 * Fills FrontCardFragment's two injected fields. The constructor and create() keep a
 * CreditCardInfo provider and a CopyPasteListenerPaymentEdit provider. On each injectMembers call,
 * the injector gets one value from each provider and assigns it through the matching static
 * injector method, the card info first.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FrontCardFragment_MembersInjector implements MembersInjector<FrontCardFragment> {
  private final Provider<CreditCardInfo> mCreditCardInfoProvider;

  private final Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider;

  public FrontCardFragment_MembersInjector(
      Provider<CreditCardInfo> mCreditCardInfoProvider,
      Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider) {
    // Parameters are stored in the same order create() passes them, so swapping them in one place
    // without the other would mismatch the types at compile time.
    this.mCreditCardInfoProvider = mCreditCardInfoProvider;
    this.mEditDisablerProvider = mEditDisablerProvider;
  }

  public static MembersInjector<FrontCardFragment> create(
      Provider<CreditCardInfo> mCreditCardInfoProvider,
      Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider) {
    return new FrontCardFragment_MembersInjector(mCreditCardInfoProvider, mEditDisablerProvider);
  }

  @Override
  public void injectMembers(FrontCardFragment instance) {
    // If the first provider throws, mEditDisabler is left unset as well.
    injectMCreditCardInfo(instance, mCreditCardInfoProvider.get());
    injectMEditDisabler(instance, mEditDisablerProvider.get());
  }

  public static void injectMCreditCardInfo(
      FrontCardFragment instance,
      CreditCardInfo mCreditCardInfo) {
    instance.mCreditCardInfo = mCreditCardInfo;
  }

  /**
   * Public and static, so a component can assign each field on its own.
   */
  public static void injectMEditDisabler(
      FrontCardFragment instance,
      CopyPasteListenerPaymentEdit mEditDisabler) {
    instance.mEditDisabler = mEditDisabler;
  }
}
