/*
 * Fills SignUpFragment's three injected fields (event bus, logger and preferences) from Dagger
 * providers. injectMembers takes one object from each provider and assigns it straight to the
 * field, which works because those fields are package-private. The static helpers each perform one
 * such assignment, and create simply wraps the constructor.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Logger> mLoggerProvider;

  private final Provider<Prefs> mPrefsProvider;

  public SignUpFragment_MembersInjector(Provider<EventBus> mEventBusProvider,
      Provider<Logger> mLoggerProvider, Provider<Prefs> mPrefsProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mLoggerProvider = mLoggerProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<SignUpFragment> create(Provider<EventBus> mEventBusProvider,
      Provider<Logger> mLoggerProvider, Provider<Prefs> mPrefsProvider) {
    return new SignUpFragment_MembersInjector(mEventBusProvider, mLoggerProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(SignUpFragment instance) {
    // Each call asks its provider again, so whether a fragment gets a shared or a fresh instance
    // depends on how that provider is scoped.
    injectMEventBus(instance, mEventBusProvider.get());
    injectMLogger(instance, mLoggerProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMEventBus(SignUpFragment instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMLogger(SignUpFragment instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMPrefs(SignUpFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
