/*
 * Provides SignUpThankYouScreenPresenter. get() delegates to the static helper with the
 * GlobalModule given at construction. The helper calls the module's method afresh each time and
 * keeps no instance here.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.SignUpThankYouScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideSignUpThankYouScreenPresenterFactory implements Factory<SignUpThankYouScreenPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideSignUpThankYouScreenPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public SignUpThankYouScreenPresenter get() {
    return provideSignUpThankYouScreenPresenter(module);
  }

  public static GlobalModule_ProvideSignUpThankYouScreenPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideSignUpThankYouScreenPresenterFactory(module);
  }

  public static SignUpThankYouScreenPresenter provideSignUpThankYouScreenPresenter(GlobalModule instance) {
    // A null result throws NullPointerException here instead of leaving a null presenter in the
    // screen that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideSignUpThankYouScreenPresenter());
  }
}
