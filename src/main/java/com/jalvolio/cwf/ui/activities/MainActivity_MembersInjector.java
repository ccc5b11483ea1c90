/*
 * Fills MainActivity's injected fields from four providers. injectMembers first sets the remote
 * logger declared on BaseActivity through that class's own injector, then the event bus, API and
 * prefs fields. Every injection asks each provider for a value again, so whether instances are
 * shared depends on the providers' scopes. The static setters assign the package-visible fields
 * directly and can also be used on their own to set a single field.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;
import com.jalvolio.cwf.util.api_interfaces.Api;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {

  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<Prefs> mPrefsProvider;

  public MainActivity_MembersInjector(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mApiProvider = mApiProvider;
    this.mPrefsProvider = mPrefsProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<Api> mApiProvider,
      Provider<Prefs> mPrefsProvider) {
    return new MainActivity_MembersInjector(
        remoteLoggerProvider, mEventBusProvider, mApiProvider, mPrefsProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The logger field is declared in BaseActivity, so it is set through the base class's injector
    // rather than here.
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
  }

  public static void injectMEventBus(MainActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }

  public static void injectMApi(MainActivity instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMPrefs(MainActivity instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }
}
