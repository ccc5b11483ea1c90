/*
 * Exposes GlobalModule.provideEditListener() as a Factory<CopyPasteListenerPaymentEdit>, calling
 * the module each time get() runs because no listener is kept here.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.CopyPasteListenerPaymentEdit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideEditListenerFactory implements Factory<CopyPasteListenerPaymentEdit> {
  private final GlobalModule module;

  public GlobalModule_ProvideEditListenerFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public CopyPasteListenerPaymentEdit get() {
    return provideEditListener(module);
  }

  public static GlobalModule_ProvideEditListenerFactory create(GlobalModule module) {
    return new GlobalModule_ProvideEditListenerFactory(module);
  }

  public static CopyPasteListenerPaymentEdit provideEditListener(GlobalModule instance) {
    // The static form lets a caller get the listener straight from a module. A null result throws
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideEditListener());
  }
}
