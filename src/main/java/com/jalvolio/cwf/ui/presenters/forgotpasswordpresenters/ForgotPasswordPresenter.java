/*
 * Drives the forgot-password screen. init blanks the stored tokens, and requestPassword sends a
 * reset request through DataRepository and reports progress, finish or failure to the view.
 * processMessages and removeAndCheckNextMessage pass queued notice messages to the view. Every
 * subscription goes into one CompositeDisposable, which onDestroy clears so no callback reaches
 * the view after the presenter ends.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import android.util.Log;

import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.network_models.ForgotPasswordRequestModel;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SystemUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import moxy.MvpPresenter;

public class ForgotPasswordPresenter extends MvpPresenter<ForgotPasswordView> {

    @Inject
    DataRepository mRepository;

    @Inject
    Prefs mPrefs;

    private CompositeDisposable mDisposable = new CompositeDisposable();

    public ForgotPasswordPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    /**
     * clear stored tokens and set previous controller
     **/
    public void init() {
        mPrefs.setSessionToken("");
        mPrefs.setAccessToken("");
        mPrefs.setRefreshToken("");
        mPrefs.setPreviousController("MyAccountFragment");
    }

    /**
     * request password reset
     */
    public void requestPassword(CharSequence email) {
        // The button switches to progress on subscribe. A response switches it to finish, and
        // success fires only after the SystemUtils.singleTimerCreate timer, so the finish state is
        // visible first. Any error puts the button back and then calls failed.
        mDisposable.add(mRepository.restorePassword(new ForgotPasswordRequestModel(email))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(forgotPasswordResponse -> {
                    ((ForgotPasswordView) getViewState()).setButtonState(ButtonStateEnum.STATE_FINISH);
                    return SystemUtils.singleTimerCreate().map(aLong -> forgotPasswordResponse);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> ((ForgotPasswordView) getViewState()).setButtonState(ButtonStateEnum.STATE_PROGRESS))
                .doOnError(throwable -> ((ForgotPasswordView) getViewState()).setButtonState(ButtonStateEnum.STATE_BUTTON))
                .subscribe(forgotPasswordResponse -> isSuccess(),
                        this::userError));
    }

    private void userError(Throwable throwable) {
        getViewState().failed(throwable);
    }

    private void isSuccess() {
        getViewState().success();
    }

    // THIS BLOCK SUBSCRIBES TO MESSAGES HANDLER
    public void processMessages() {
        // Only true change notifications pass the filter. An upstream error is replaced by a
        // single false value, which ends the stream instead of reaching the error handler.
        mDisposable.add(mRepository.getNoticeMessagesChanges()
                .filter(showMessage -> showMessage)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                .subscribe(aBoolean -> {
                    // The emitted boolean is ignored and the text is read from the repository; an
                    // empty string means there is nothing to show.
                    final String resultString = (mRepository.getNextMessage());

                    if (!resultString.isEmpty()) {
                        getViewState().showNoticeWarning(resultString);
                    }
                }, throwable -> Log.e("processMessages", "error " + throwable))
        );
    }

    /**
     * Calls removeLastMessage and then only peeks at the pool, so the shown message stays queued
     * until this method runs again; a null peek means the pool is empty.
     */
    public void removeAndCheckNextMessage() {
        mRepository.removeLastMessage();
        final String msg = mRepository.getMessagePool().peek();
        if (msg != null) {
            getViewState().showNoticeWarning(msg);
        }
    }
    // THIS BLOCK SUBSCRIBES TO MESSAGES HANDLER

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes the pending reset request and the message subscription, and the container
        // can still accept new ones.
        mDisposable.clear();
    }
}
