/*
 * Tells Moxy how to supply ForgotPasswordActivity's mPresenter. getPresenterFields returns a
 * single field binder. Its providePresenter creates a ForgotPasswordPresenter, and its bind writes
 * the presenter it is given into the activity's field.
 */
package com.jalvolio.cwf.ui.activities;

import com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters.ForgotPasswordPresenter;

public class ForgotPasswordActivity$$PresentersBinder extends moxy.PresenterBinder<ForgotPasswordActivity> {
    public ForgotPasswordActivity$$PresentersBinder() {
        super();
    }

    public class MPresenterBinder extends moxy.presenter.PresenterField<ForgotPasswordActivity> {
        public MPresenterBinder() {
            super("mPresenter", null, ForgotPasswordPresenter.class);
        }

        @Override
        public void bind(ForgotPasswordActivity target, moxy.MvpPresenter presenter) {
            // Unchecked cast to ForgotPasswordPresenter; the presenter passed in is expected to be
            // one built by providePresenter.
            target.mPresenter = (ForgotPasswordPresenter) presenter;
        }

        @Override
        public moxy.MvpPresenter<?> providePresenter(ForgotPasswordActivity target) {
            return new ForgotPasswordPresenter();
        }
    }

    @Override
    public java.util.List<moxy.presenter.PresenterField<? super ForgotPasswordActivity>> getPresenterFields() {
        java.util.List<moxy.presenter.PresenterField<? super ForgotPasswordActivity>> presenters = new java.util.ArrayList<>(1);
        presenters.add(new MPresenterBinder());
        return presenters;
    }
}
