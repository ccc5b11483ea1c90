/*
 * Dagger members injector for SubscribedPlansFragment. It holds one Provider each for the
 * EventBus, the Prefs and the SubscribedPlansPresenter. injectMembers fetches one value from each,
 * in that order, and writes it into the fragment's field through the static setters. Each setter
 * assigns its field directly and can also be called alone.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.SubscribedPlansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SubscribedPlansFragment_MembersInjector implements MembersInjector<SubscribedPlansFragment> {
  private final Provider<EventBus> mEventBusProvider;

  private final Provider<Prefs> mPrefsProvider;

  private final Provider<SubscribedPlansPresenter> mPresenterProvider;

  public SubscribedPlansFragment_MembersInjector(
      Provider<EventBus> mEventBusProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SubscribedPlansPresenter> mPresenterProvider) {
    this.mEventBusProvider = mEventBusProvider;
    this.mPrefsProvider = mPrefsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubscribedPlansFragment> create(
      Provider<EventBus> mEventBusProvider,
      Provider<Prefs> mPrefsProvider,
      Provider<SubscribedPlansPresenter> mPresenterProvider) {
    return new SubscribedPlansFragment_MembersInjector(
        mEventBusProvider,
        mPrefsProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(SubscribedPlansFragment instance) {
    injectMEventBus(instance, mEventBusProvider.get());
    injectMPrefs(instance, mPrefsProvider.get());
    // The presenter is taken from Dagger rather than built by the fragment, so which instance
    // arrives depends on how SubscribedPlansPresenter is bound.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMEventBus(SubscribedPlansFragment instance, EventBus mEventBus) {
    // Plain assignment with no check, so whatever the provider returned is stored as is.
    instance.mEventBus = mEventBus;
  }

  public static void injectMPrefs(SubscribedPlansFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMPresenter(
      SubscribedPlansFragment instance,
      SubscribedPlansPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
