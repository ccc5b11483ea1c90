/*
 * Tells Moxy how to supply the fragment's single presenter field: getPresenterFields returns one
 * descriptor, which builds a PurchasedPackagesPresenter on request and writes it into
 * mPackagesPresenter.
 */
package com.jalvolio.cwf.ui.fragments;

import com.jalvolio.cwf.ui.presenters.PurchasedPackagesPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PurchasedPackagesFragment$$PresentersBinder extends PresenterBinder<PurchasedPackagesFragment> {

    @Override
    public List<PresenterField<? super PurchasedPackagesFragment>> getPresenterFields() {
        List<PresenterField<? super PurchasedPackagesFragment>> list = new ArrayList<>(1);
        list.add(new MPackagesPresenterBinder());
        return list;
    }

    public class MPackagesPresenterBinder extends PresenterField<PurchasedPackagesFragment> {

        public MPackagesPresenterBinder() {
            super("mPackagesPresenter", null, PurchasedPackagesPresenter.class);
        }

        @Override
        public void bind(PurchasedPackagesFragment target, MvpPresenter presenter) {
            // The cast holds because Moxy passes the instance that providePresenter built, and
            // that is always a PurchasedPackagesPresenter.
            target.mPackagesPresenter = (PurchasedPackagesPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(PurchasedPackagesFragment target) {
            // Builds a new presenter each time Moxy asks for one.
            return new PurchasedPackagesPresenter();
        }

    }

}
