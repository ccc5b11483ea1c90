/*
 * Fills AnaliticsSender's mFirebaseAnalytics field from a Provider. Nothing is fetched until
 * injectMembers, which calls get() once and writes the package-visible field directly.
 */
package com.jalvolio.cwf.util;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnaliticsSender_MembersInjector implements MembersInjector<AnaliticsSender> {
  private final Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider;

  public AnaliticsSender_MembersInjector(Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    this.mFirebaseAnalyticsProvider = mFirebaseAnalyticsProvider;
  }

  public static MembersInjector<AnaliticsSender> create(
      Provider<FirebaseAnalytics> mFirebaseAnalyticsProvider) {
    return new AnaliticsSender_MembersInjector(mFirebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(AnaliticsSender instance) {
    // If get() throws, the field keeps its previous value, which is null on an object that has not
    // been injected yet.
    injectMFirebaseAnalytics(instance, mFirebaseAnalyticsProvider.get());
  }

  public static void injectMFirebaseAnalytics(
      AnaliticsSender instance,
      FirebaseAnalytics mFirebaseAnalytics) {
    instance.mFirebaseAnalytics = mFirebaseAnalytics;
  }
}
