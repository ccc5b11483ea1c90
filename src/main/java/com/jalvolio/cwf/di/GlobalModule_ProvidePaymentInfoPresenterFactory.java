/*
 * Builds PaymentInfoPresenter for Dagger. get() passes the module captured at construction to the
 * static providePaymentInfoPresenter, which both get() and code that holds a GlobalModule directly
 * can use.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.PaymentInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvidePaymentInfoPresenterFactory implements Factory<PaymentInfoPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvidePaymentInfoPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public PaymentInfoPresenter get() {
    return providePaymentInfoPresenter(module);
  }

  public static GlobalModule_ProvidePaymentInfoPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvidePaymentInfoPresenterFactory(module);
  }

  public static PaymentInfoPresenter providePaymentInfoPresenter(GlobalModule instance) {
    // Dagger's check turns a null presenter from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentInfoPresenter());
  }
}
