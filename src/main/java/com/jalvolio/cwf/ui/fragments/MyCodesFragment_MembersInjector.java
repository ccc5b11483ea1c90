/*
 * Fills a MyCodesFragment's six injected fields from six Providers held since construction.
 * Neither the constructor nor create fetches anything. Values are obtained only when injectMembers
 * calls get() on each provider, in the order prefs, api, purchase package, detail request,
 * presenter, tracker, and passes each result to its static setter. The static setters assign the
 * fragment's fields directly, so those fields cannot be private, and each setter can be called on
 * its own to replace one field.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.MyCodesPresenter;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.trackers.LocationTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCodesFragment_MembersInjector implements MembersInjector<MyCodesFragment> {
  private final Provider<Prefs> mPrefProvider;

  private final Provider<Api> mApiProvider;

  private final Provider<UserPurchasePackage> mUserPurchasePackageProvider;

  private final Provider<DetailRequest> mDetailRequestProvider;

  private final Provider<MyCodesPresenter> mPresenterProvider;

  private final Provider<LocationTracker> mTrackerProvider;

  public MyCodesFragment_MembersInjector(
      Provider<Prefs> mPrefProvider,
      Provider<Api> mApiProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DetailRequest> mDetailRequestProvider,
      Provider<MyCodesPresenter> mPresenterProvider,
      Provider<LocationTracker> mTrackerProvider) {
    this.mPrefProvider = mPrefProvider;
    this.mApiProvider = mApiProvider;
    this.mUserPurchasePackageProvider = mUserPurchasePackageProvider;
    this.mDetailRequestProvider = mDetailRequestProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mTrackerProvider = mTrackerProvider;
  }

  /**
   * Same as the constructor, with no checks: a null provider is accepted here and fails with
   * NullPointerException only when injectMembers calls get() on it.
   */
  public static MembersInjector<MyCodesFragment> create(
      Provider<Prefs> mPrefProvider,
      Provider<Api> mApiProvider,
      Provider<UserPurchasePackage> mUserPurchasePackageProvider,
      Provider<DetailRequest> mDetailRequestProvider,
      Provider<MyCodesPresenter> mPresenterProvider,
      Provider<LocationTracker> mTrackerProvider) {
    return new MyCodesFragment_MembersInjector(
        mPrefProvider,
        mApiProvider,
        mUserPurchasePackageProvider,
        mDetailRequestProvider,
        mPresenterProvider,
        mTrackerProvider);
  }

  /**
   * Calls get() afresh on every injection, so whether two fragments receive the same Prefs, Api or
   * presenter depends on each Provider's scoping, not on this class.
   */
  @Override
  public void injectMembers(MyCodesFragment instance) {
    injectMPref(instance, mPrefProvider.get());
    injectMApi(instance, mApiProvider.get());
    injectMUserPurchasePackage(instance, mUserPurchasePackageProvider.get());
    injectMDetailRequest(instance, mDetailRequestProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMTracker(instance, mTrackerProvider.get());
  }

  /**
   * Plain field write with no null check; a null value is stored as is.
   */
  public static void injectMPref(MyCodesFragment instance, Prefs mPref) {
    instance.mPref = mPref;
  }

  public static void injectMApi(MyCodesFragment instance, Api mApi) {
    instance.mApi = mApi;
  }

  public static void injectMUserPurchasePackage(
      MyCodesFragment instance,
      UserPurchasePackage mUserPurchasePackage) {
    instance.mUserPurchasePackage = mUserPurchasePackage;
  }

  public static void injectMDetailRequest(MyCodesFragment instance, DetailRequest mDetailRequest) {
    instance.mDetailRequest = mDetailRequest;
  }

  public static void injectMPresenter(MyCodesFragment instance, MyCodesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMTracker(MyCodesFragment instance, LocationTracker mTracker) {
    instance.mTracker = mTracker;
  }
}
