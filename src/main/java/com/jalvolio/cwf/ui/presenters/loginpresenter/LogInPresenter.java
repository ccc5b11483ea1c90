/*
 * Drives sign-in for the login view: one Rx chain saves the advertising id, posts the credentials,
 * stores tokens and profile fields in Prefs, loads sandbox data and history, and hands the view a
 * MyPreviousUser after a short timer. Every failure of that chain ends in showError, which may
 * wipe the database and retry, request a password restore, or pass the error to the view. Queued
 * notice messages from the repository are also relayed to the view.
 */
package com.jalvolio.cwf.ui.presenters.loginpresenter;

import android.text.TextUtils;
import android.util.Log;

import com.onesignal.OneSignal;
import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.converters.NetworkModelConverter;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.models.network_models.AuthorizationLogIn;
import com.jalvolio.cwf.models.network_models.ForgotPasswordRequestModel;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.models.network_models.LogInRequestBody;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.custom_exceptions.ReloginException;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class LogInPresenter extends MvpBasePresenter<LogInView> {

    /**
     * Matched as a substring of any error message; a hit makes showError wipe the database and log
     * in again.
     */
    private final static String NO_SUCH_COLUMN = "no such column";
    private static final String USER_NOT_CONFIRMED = "UserNotConfirmedException";

    @Inject
    Api mApi;
    @Inject
    Prefs mPrefs;
    @Inject
    DataRepository mRepository;
    @Inject
    DataRepository mDataRepository;

    private CompositeDisposable mDisposable = new CompositeDisposable();
    /**
     * Last request body built by logIn; showError reuses its email and password for the retry.
     */
    private LogInRequestBody signIn;
    private String mUserEmail;

    public LogInPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    /**
     * Empties the three stored tokens and marks MyAccountFragment as the previous controller, so
     * no tokens from an earlier session remain when a login starts.
     */
    public void init(){
        mPrefs.setSessionToken("");
        mPrefs.setAccessToken("");
        mPrefs.setRefreshToken("");
        mPrefs.setPreviousController("MyAccountFragment");
    }

    public void logIn(String email, String password){
        mUserEmail = email;
        mDisposable.add(mDataRepository.saveAndGetAdvertisingIdInfo()
                .map(advertisingIdInfo -> {
                    // The emitted advertising info is ignored; the ads id is read from Prefs after
                    // the save step has emitted.
                    signIn = new LogInRequestBody(email, password, mPrefs.getAdsId());
                    return signIn;
                })
                .flatMap(logInBody -> mDataRepository.loginUser(logInBody))
                .flatMapSingle(this::checkAuthLogin)
                .map(model -> {
                    // Profile fields and the OneSignal external id are stored only when the
                    // returned email is non-empty; otherwise the model passes on unchanged.
                    if (!TextUtils.isEmpty(model.getData().email)) {
                        OneSignal.setExternalUserId(model.getData().userId);
                        mPrefs.setUserId(model.getData().userId);
                        mPrefs.setUserEmail(model.getData().email);
                        mPrefs.setClientId(model.getData().clientId);
                        mPrefs.setFirstName(model.getData().firstName);
                        mPrefs.setLastName(model.getData().lastName);
                    }
                    return model;
                })
                .flatMapSingle(model -> mRepository.fetchSandBox(model, mApi))
                .map(model -> {
                    mDataRepository.updateHistory(model);
                    return model;
                })
                .map(this::checkGetUsersModel)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(model -> {
                    // success reaches the view only after the timer single emits, so the finished
                    // button state is shown first.
                    sendActionToView(view -> view.setButtonState(ButtonStateEnum.STATE_FINISH));
                    return SystemUtils.singleTimerCreate().map(timer -> model);
                })
                .doOnSubscribe(disposable -> sendActionToView(view -> view.setButtonState(ButtonStateEnum.STATE_PROGRESS)))
                .subscribe(
                        model -> sendActionToView(view -> view.success(model)),
                        this::showError)
        );

    }

    /**
     * Validates the response, then branches: a challenge name with a session means another auth
     * step, thrown as ReloginException so it goes to showError like any other failure; otherwise
     * the id, refresh and access tokens are saved before the user profile is loaded.
     */
    private Single<GetUsersModel> checkAuthLogin(AuthorizationLogIn model) throws Exception{
        NetworkModelConverter.checkAuthorizationLogIn(model);
        // Both values must be non-empty; a challenge name with an empty session takes the token
        // branch.
        if(!TextUtils.isEmpty(model.getData().getChallengeName()) && !TextUtils.isEmpty(model.getData().getSession())){
           //proceed challenge
            throw new ReloginException(model.getData().getChallengeName(), model.getData().getSession(), mUserEmail);
        }else {
            mPrefs.setSessionToken(model.getData().getAuthenticationResult().getIdToken());
            mPrefs.setRefreshToken(model.getData().getAuthenticationResult().getRefreshToken());
            mPrefs.setAccessToken(model.getData().getAuthenticationResult().getAccessToken());
            return mDataRepository.getUser();
        }
    }

    /**
     * Refreshes local user info and wraps the user id with the new-user flag, e.g. a new user u1
     * gives MyPreviousUser(true, u1).
     */
    private MyPreviousUser checkGetUsersModel(GetUsersModel model){
        final String newUserId = model.getData().userId;
        UpdateUserInfo updaterHelper = new UpdateUserInfo();
        updaterHelper.updateUserInfo(model);
        MyPreviousUser previousUser = model.getData().isNewUser() ? new MyPreviousUser(true, newUserId) : new MyPreviousUser(false, newUserId);
        return previousUser;
    }


    /**
     * Checks run in order, so an error whose message contains the column text is treated as a
     * database problem even if it also carries the unconfirmed code.
     */
    private void showError(final Throwable throwable){
        if(throwable.getMessage() != null && throwable.getMessage().contains(NO_SUCH_COLUMN)){
            mRepository.clearAllDbData();
            mRepository.removeDB();
            // signIn is set only once the first map step of logIn has run.
            logIn(signIn.getUserEmail(), signIn.getPassword());
        } else if(throwable instanceof RXNetworkException && ((RXNetworkException) throwable).getErrorModel().getErrorDetailDataModel().getCode().equals(USER_NOT_CONFIRMED)){
            // An unconfirmed user gets a password-restore request for mUserEmail, and the view
            // shows the same dialog whether it succeeds or fails.
            mDisposable.add(mRepository.restorePassword(new ForgotPasswordRequestModel(mUserEmail))
                    .compose(bindUntilDestroy())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> sendActionToView(view -> view.setButtonState(ButtonStateEnum.STATE_PROGRESS)))
                    .subscribe(
                            success -> sendActionToView(view -> view.showDialog()),
                            error -> sendActionToView(view -> view.showDialog())
                    ));
        }else {
            sendActionToView(view -> view.failed(throwable));
        }
    }

    /**
     * Shows the next pool message for each true flushed flag. An upstream error becomes a single
     * false that skips the filter, since onErrorResumeNext sits after it, and the subscriber
     * ignores the value, so a message is still read then.
     */
    public void processMessages(){
         mDisposable.add(mRepository.getNoticeMessagesChanges()
                .filter(flushed -> flushed)
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(Observable.just(false))
                 .subscribe(bool -> {
                     String message = mRepository.getNextMessage();
                     if(!message.isEmpty()){
                         sendActionToView(view -> view.showNoticeWarning(message));
                     }
                 }, throwable ->{
                     Log.e("processMessages", "error $thr");
                 }));
    }

    /**
     * Drops the message that was shown and peeks the next without removing it; a null peek means
     * the pool is empty and no warning is shown.
     */
    public void removeAndCheckNextMessage() {
        mRepository.removeLastMessage();
        String nextMessage = mRepository.getMessagePool().peek();
        if(nextMessage != null){
            sendActionToView(view -> view.showNoticeWarning(nextMessage));
        }
    }
}
