/*
 * Tells the Moxy presenter machinery how to create a ChangePasswordPresenter for
 * ChangePasswordActivity and how to store it in the activity's mPresenter field.
 * getPresenterFields returns a list with the single field binder.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.ui.presenters.ChangePasswordPresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public class ChangePasswordActivity$$PresentersBinder extends PresenterBinder<ChangePasswordActivity> {
    @Override
    public List<PresenterField<? super ChangePasswordActivity>> getPresenterFields() {
        // The list holds exactly one entry because the activity has one presenter field.
        List<PresenterField<? super ChangePasswordActivity>> list = new ArrayList(1);
        list.add(new MPresenterBinder());
        return list;
    }

    public class MPresenterBinder extends PresenterField<ChangePasswordActivity> {
        public MPresenterBinder() {
            // The first argument matches the name of the activity field that bind writes.
            super("mPresenter", null, ChangePasswordPresenter.class);
        }

        @Override
        public void bind(ChangePasswordActivity target, MvpPresenter presenter) {
            // The unchecked cast assumes the presenter built by providePresenter, which is always
            // a ChangePasswordPresenter.
            target.mPresenter = (ChangePasswordPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ChangePasswordActivity target) {
            // Builds a fresh presenter with no arguments and nothing taken from the target
            // activity.
            return new ChangePasswordPresenter();
        }
    }
}
