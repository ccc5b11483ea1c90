package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.converters.NetworkModelConverter;
import com.jalvolio.cwf.models.network_models.SignOnRequestBody;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.ui.presenters.views.SignUpThankYouScreenView;
import com.jalvolio.cwf.util.App;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Presenter of the screen shown after sign-up. It sends the registration again, which makes the
 * server resend the confirmation e-mail.
 */
public class SignUpThankYouScreenPresenter extends MvpBasePresenter<SignUpThankYouScreenView> {

    @Inject
    DataRepository mRepository;

    public SignUpThankYouScreenPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    public void signUp(SignOnRequestBody body) {
        mRepository.registerUser(body)
                .subscribeOn(Schedulers.io())
                .map(info -> {
                    // Same check as the first sign-up: a response without registration data fails.
                    NetworkModelConverter.checkAutorizationInfo(info);
                    return info;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilDestroy())
                .doOnSubscribe(disposable -> sendActionToView(SignUpThankYouScreenView::showLoading))
                .doFinally(() -> sendActionToView(SignUpThankYouScreenView::hideLoading))
                .subscribe(info -> sendActionToView(view -> view.onSuccess(info)),
                        throwable -> sendActionToView(view -> view.failed(throwable)));
    }
}
