/*
 * Dagger members injector for PaymentInfoPresenter that fills five fields: the CreditCardInfo, the
 * Prefs, the EventBus, the mEditDisabler field of type CopyPasteListenerPaymentEdit, and the
 * DataRepository. It keeps one Provider per field. injectMembers asks them in that order and
 * passes each value to a static setter that assigns the field. The setters are public and static,
 * so one field can be set without the others.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.network_models.CreditCardInfo;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PaymentInfoPresenter_MembersInjector implements MembersInjector<PaymentInfoPresenter> {
  /**
   * The card info is itself a Dagger binding, so the presenter gets whatever CreditCardInfo
   * instance that binding supplies rather than building its own.
   */
  private final Provider<CreditCardInfo> mCreditCardInfoProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  public PaymentInfoPresenter_MembersInjector(
      Provider<CreditCardInfo> mCreditCardInfoProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    this.mCreditCardInfoProvider = mCreditCardInfoProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mEditDisablerProvider = mEditDisablerProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
  }

  public static MembersInjector<PaymentInfoPresenter> create(
      Provider<CreditCardInfo> mCreditCardInfoProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<CopyPasteListenerPaymentEdit> mEditDisablerProvider,
      Provider<DataRepository> mDataRepositoryProvider) {
    return new PaymentInfoPresenter_MembersInjector(
        mCreditCardInfoProvider,
        mPrefsProvider,
        mEventBusProvider,
        mEditDisablerProvider,
        mDataRepositoryProvider);
  }

  @Override
  public void injectMembers(PaymentInfoPresenter instance) {
    // Every get() runs inside this call, so five values are fetched each time injectMembers runs.
    // If a provider throws, the fields set before it keep their new values and the rest keep their
    // old ones.
    injectMCreditCardInfo(instance, mCreditCardInfoProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMEditDisabler(instance, mEditDisablerProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
  }

  public static void injectMCreditCardInfo(
      PaymentInfoPresenter instance,
      CreditCardInfo mCreditCardInfo) {
    instance.mCreditCardInfo = mCreditCardInfo;
  }

  public static void injectMPrefs(PaymentInfoPresenter instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMEventBus(PaymentInfoPresenter instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMEditDisabler(
      PaymentInfoPresenter instance,
      CopyPasteListenerPaymentEdit mEditDisabler) {
    instance.mEditDisabler = mEditDisabler;
  }

  public static void injectMDataRepository(
      PaymentInfoPresenter instance,
      DataRepository mDataRepository) {
    // Plain assignment; a second call replaces the earlier repository.
    instance.mDataRepository = mDataRepository;
  }
}
