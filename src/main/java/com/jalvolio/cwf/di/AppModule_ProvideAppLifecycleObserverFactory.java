/*
 * Adapts AppModule.provideAppLifecycleObserver to the Factory interface, so the component can ask
 * for an ApplicationLifecycleObserver through get() and reach the module method on each call.
 */
package com.jalvolio.cwf.di;

import com.jalvolio.cwf.util.ApplicationLifecycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppLifecycleObserverFactory implements Factory<ApplicationLifecycleObserver> {
  private final AppModule module;

  public AppModule_ProvideAppLifecycleObserverFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationLifecycleObserver get() {
    return provideAppLifecycleObserver(module);
  }

  public static AppModule_ProvideAppLifecycleObserverFactory create(AppModule module) {
    return new AppModule_ProvideAppLifecycleObserverFactory(module);
  }

  public static ApplicationLifecycleObserver provideAppLifecycleObserver(AppModule instance) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppLifecycleObserver());
  }
}
