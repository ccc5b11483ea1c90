/*
 * Obtains the FirebaseAnalytics instance through GlobalModule.provideFirebaseAnalitics(). The
 * factory stores only the module, so each get() calls that method again, and whether the result is
 * shared is decided there.
 */
package com.jalvolio.cwf.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalModule_ProvideFirebaseAnaliticsFactory implements Factory<FirebaseAnalytics> {
  private final GlobalModule module;

  public GlobalModule_ProvideFirebaseAnaliticsFactory(GlobalModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalytics get() {
    return provideFirebaseAnalitics(module);
  }

  public static GlobalModule_ProvideFirebaseAnaliticsFactory create(GlobalModule module) {
    return new GlobalModule_ProvideFirebaseAnaliticsFactory(module);
  }

  public static FirebaseAnalytics provideFirebaseAnalitics(GlobalModule instance) {
    // A null analytics object from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalitics());
  }
}
