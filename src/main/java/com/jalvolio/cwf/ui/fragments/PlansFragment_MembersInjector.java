/*
 * Fills a PlansFragment's prefs and presenter fields from two Providers held since construction.
 * injectMembers calls get() on each, prefs first, and hands the values to static setters that
 * assign the fields directly, so those fields cannot be private.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.PlansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlansFragment_MembersInjector implements MembersInjector<PlansFragment> {
  private final Provider<Prefs> mPrefsProvider;

  private final Provider<PlansPresenter> mPresenterProvider;

  public PlansFragment_MembersInjector(
      Provider<Prefs> mPrefsProvider,
      Provider<PlansPresenter> mPresenterProvider) {
    this.mPrefsProvider = mPrefsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlansFragment> create(
      Provider<Prefs> mPrefsProvider,
      Provider<PlansPresenter> mPresenterProvider) {
    // Static factory with the same effect as the constructor; null providers are not rejected
    // until get() is called.
    return new PlansFragment_MembersInjector(mPrefsProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PlansFragment instance) {
    injectMPrefs(instance, mPrefsProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPrefs(PlansFragment instance, Prefs mPrefs) {
    instance.mPrefs = mPrefs;
  }

  public static void injectMPresenter(PlansFragment instance, PlansPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
