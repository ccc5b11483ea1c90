/*
 * Fills a TutorialActivity's two injectable fields. injectMembers asks the remote logger provider
 * and the event bus provider for values and writes them into the activity, the logger through the
 * base activity's setter. create and the constructor only store the two providers.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.ui.BaseActivity_MembersInjector;
import com.jalvolio.cwf.util.RemoteLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class TutorialActivity_MembersInjector implements MembersInjector<TutorialActivity> {
  private final Provider<RemoteLogger> remoteLoggerProvider;

  private final Provider<EventBus> mEventBusProvider;

  public TutorialActivity_MembersInjector(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<EventBus> mEventBusProvider) {
    this.remoteLoggerProvider = remoteLoggerProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  public static MembersInjector<TutorialActivity> create(
      Provider<RemoteLogger> remoteLoggerProvider,
      Provider<EventBus> mEventBusProvider) {
    return new TutorialActivity_MembersInjector(remoteLoggerProvider, mEventBusProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    BaseActivity_MembersInjector.injectRemoteLogger(instance, remoteLoggerProvider.get());
    injectMEventBus(instance, mEventBusProvider.get());
  }

  /**
   * Assigns the field directly, so it can set the bus alone without the logger.
   */
  public static void injectMEventBus(TutorialActivity instance, EventBus mEventBus) {
    instance.mEventBus = mEventBus;
  }
}
