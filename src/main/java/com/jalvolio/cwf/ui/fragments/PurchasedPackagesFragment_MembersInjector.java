/*
 * Dagger members injector for PurchasedPackagesFragment: it holds a Provider of Prefs, and
 * injectMembers takes one instance from it and assigns it to the fragment's mPref field.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.storage.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedPackagesFragment_MembersInjector implements MembersInjector<PurchasedPackagesFragment> {
    private final Provider<Prefs> mPrefProvider;

    public PurchasedPackagesFragment_MembersInjector(Provider<Prefs> mPrefProvider) {
        this.mPrefProvider = mPrefProvider;
    }

    public static MembersInjector<PurchasedPackagesFragment> create(Provider<Prefs> mPrefProvider) {
        return new PurchasedPackagesFragment_MembersInjector(mPrefProvider);
    }

    @Override
    public void injectMembers(PurchasedPackagesFragment instance) {
        injectMPref(instance, mPrefProvider.get());
    }

    /**
     * Static so that callers can set the field without building an injector.
     */
    public static void injectMPref(PurchasedPackagesFragment instance, Prefs mPref) {
        instance.mPref = mPref;
    }
}
