/*
 * Supplies a DeleteAccountPresenter from GlobalModule.provideDeleteAccountPresenter(), asking the
 * module again on each get() since nothing is stored.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.ui.presenters.DeleteAccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideDeleteAccountPresenterFactory implements Factory<DeleteAccountPresenter> {
  private final GlobalModule module;

  public GlobalModule_ProvideDeleteAccountPresenterFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public DeleteAccountPresenter get() {
    return provideDeleteAccountPresenter(module);
  }

  public static GlobalModule_ProvideDeleteAccountPresenterFactory create(GlobalModule module) {
    return new GlobalModule_ProvideDeleteAccountPresenterFactory(module);
  }

  public static DeleteAccountPresenter provideDeleteAccountPresenter(GlobalModule instance) {
    // This step checks only for null. The presenter's @Inject members stay unset until
    // ApplicationComponent.inject(DeleteAccountPresenter) is called on it.
    return Preconditions.checkNotNullFromProvides(instance.provideDeleteAccountPresenter());
  }
}
