/*
 * Tells the Moxy presenter machinery that SearchWashFragment has one presenter field and how to
 * fill it. getPresenterFields returns a one-item list holding a field binder; the binder creates a
 * new SearchPresenter and then assigns it into the fragment's mSearchPresenter.
 */
package com.jalvolio.cwf.ui.fragments;

import androidx.annotation.NonNull;

import com.jalvolio.cwf.ui.presenters.search_fragment_presenter.SearchPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class SearchWashFragment$$PresentersBinder extends PresenterBinder<SearchWashFragment> {
    @Override
    @NonNull
    public List<PresenterField<? super SearchWashFragment>> getPresenterFields() {
        List<PresenterField<? super SearchWashFragment>> presenters = new ArrayList<>(1);

        presenters.add(new MSearchPresenterBinder());

        return presenters;
    }

    public class MSearchPresenterBinder extends PresenterField<SearchWashFragment> {
        public MSearchPresenterBinder() {
            super("mSearchPresenter", null, SearchPresenter.class);
        }

        @Override
        public void bind(@NonNull SearchWashFragment target, @NonNull MvpPresenter presenter) {
            // The cast always holds because providePresenter below only ever returns a
            // SearchPresenter.
            target.mSearchPresenter = (SearchPresenter)presenter;
        }

        @NonNull
        @Override
        public MvpPresenter<?> providePresenter(@NonNull SearchWashFragment delegated) {
            return new SearchPresenter();
        }
    }
}
