/*
 * Fills App's lifecycleObserver field from a Provider of ApplicationLifecycleObserver. The
 * constructor and create only keep the provider; injectMembers fetches one value and writes the
 * field directly.
 */
package com.jalvolio.cwf.util;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ApplicationLifecycleObserver> lifecycleObserverProvider;

  public App_MembersInjector(Provider<ApplicationLifecycleObserver> lifecycleObserverProvider) {
    this.lifecycleObserverProvider = lifecycleObserverProvider;
  }

  public static MembersInjector<App> create(
      Provider<ApplicationLifecycleObserver> lifecycleObserverProvider) {
    return new App_MembersInjector(lifecycleObserverProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // One get() per call; a second injectMembers replaces the field with whatever the provider
    // returns then.
    injectLifecycleObserver(instance, lifecycleObserverProvider.get());
  }

  public static void injectLifecycleObserver(
      App instance,
      ApplicationLifecycleObserver lifecycleObserver) {
    instance.lifecycleObserver = lifecycleObserver;
  }
}
