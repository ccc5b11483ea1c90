/*
 * Wraps GlobalModule.provideCreditCardInfo() as a Factory<CreditCardInfo>. Both get() and the
 * static method delegate to it; the static one lets a caller skip creating a factory object.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.models.network_models.CreditCardInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideCreditCardInfoFactory implements Factory<CreditCardInfo> {
  private final GlobalModule module;

  public GlobalModule_ProvideCreditCardInfoFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public CreditCardInfo get() {
    return provideCreditCardInfo(module);
  }

  public static GlobalModule_ProvideCreditCardInfoFactory create(GlobalModule module) {
    return new GlobalModule_ProvideCreditCardInfoFactory(module);
  }

  public static CreditCardInfo provideCreditCardInfo(GlobalModule instance) {
    // A null CreditCardInfo from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardInfo());
  }
}
