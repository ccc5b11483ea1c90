/*
 * Sets a new password and then logs the user back in. newPasswordSend confirms the reset through
 * DataRepository. authChallenge authenticates, stores the returned tokens and user identifiers in
 * Prefs, fetches the user and sandbox data, and hands the view a MyPreviousUser. Both pipelines
 * drive the same button states: progress on subscribe, finish and then a timer delay before
 * success, and back to the button on error. Both are composed with the base presenter's
 * bindUntilDestroy.
 */
package com.jalvolio.cwf.ui.presenters.forgotpasswordpresenters;

import android.text.TextUtils;

import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.converters.NetworkModelConverter;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.models.network_models.AuthChallengeRequest;
import com.jalvolio.cwf.models.network_models.AuthorizationLogIn;
import com.jalvolio.cwf.models.network_models.ForgotPasswordRequestModel;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.api_interfaces.Api;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class NewPasswordPresenter extends MvpBasePresenter<NewPasswordView> {

    @Inject
    Api mApi;

    @Inject
    DataRepository mRepository;

    @Inject
    Prefs mPrefs;

    public NewPasswordPresenter() {
        App.getApp().getApplicationComponent().inject(this);
    }

    public void newPasswordSend(ForgotPasswordRequestModel forgotPasswordRequestModel) {
        // The request runs on the io scheduler and everything after observeOn runs on the main
        // thread. In getView()::failedNewPassword, getView() is evaluated once when subscribe is
        // called, whereas the success lambda calls getView() only when it runs.
        mRepository.confirmRestorePassword(forgotPasswordRequestModel)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(response -> {
                    getView().setButtonState(ButtonStateEnum.STATE_FINISH);
                    return SystemUtils.singleTimerCreate().map(aLong -> response);
                })
                .doOnSubscribe(disposable -> getView().setButtonState(ButtonStateEnum.STATE_PROGRESS))
                .doOnError(throwable -> getView().setButtonState(ButtonStateEnum.STATE_BUTTON))
                .subscribe(response -> getView().success(), getView()::failedNewPassword);
    }

    public void authChallenge(AuthChallengeRequest authChallengeRequest) {
        // Steps run in order: authChallenge emits an AuthorizationLogIn, checkAuthLogin stores its
        // tokens and fetches the user, the map saves the user's identifiers, fetchSandBox runs
        // with that user model, and checkGetUsersModel turns the result into a MyPreviousUser.
        mRepository.authChallenge(authChallengeRequest)
                .flatMapSingle(this::checkAuthLogin)
                .map(getUsersModel -> {
                    // A null or empty email skips all three Prefs writes, so a user with a userId
                    // but a blank email leaves the previously stored id and client id untouched.
                    if (!TextUtils.isEmpty(getUsersModel.getData().email)) {
                        mPrefs.setUserId(getUsersModel.getData().userId);
                        mPrefs.setUserEmail(getUsersModel.getData().email);
                        mPrefs.setClientId(getUsersModel.getData().clientId);
                    }
                    return getUsersModel;
                })
                .flatMapSingle(getUsersModel -> mRepository.fetchSandBox(getUsersModel, mApi))
                .map(this::checkGetUsersModel)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapSingle(myPreviousUser -> {
                    getView().setButtonState(ButtonStateEnum.STATE_FINISH);
                    return SystemUtils.singleTimerCreate().map(aLong -> myPreviousUser);
                })
                .doOnSubscribe(disposable -> getView().setButtonState(ButtonStateEnum.STATE_PROGRESS))
                .doOnError(throwable -> getView().setButtonState(ButtonStateEnum.STATE_BUTTON))
                .subscribe(getView()::newPassSuccess, getView()::failedRelogin);
    }

    /**
     * The converter check runs first, so if it throws, no token is written and the error goes to
     * doOnError and then to failedRelogin. The id token is stored as the session token.
     */
    private Single<GetUsersModel> checkAuthLogin(AuthorizationLogIn authorizationLogIn) throws Exception {
        NetworkModelConverter.checkAuthorizationLogIn(authorizationLogIn);
        mPrefs.setSessionToken(authorizationLogIn.getData().getAuthenticationResult().getIdToken());
        mPrefs.setRefreshToken(authorizationLogIn.getData().getAuthenticationResult().getRefreshToken());
        mPrefs.setAccessToken(authorizationLogIn.getData().getAuthenticationResult().getAccessToken());
        return mRepository.getUser();
    }

    /**
     * Reads userId before UpdateUserInfo runs, then wraps it with the isNewUser result; the two
     * branches differ only in that flag.
     */
    private MyPreviousUser checkGetUsersModel(GetUsersModel getUsersModel) throws Exception {
        String userId = getUsersModel.getData().userId;
        new UpdateUserInfo().updateUserInfo(getUsersModel);
        if (getUsersModel.getData().isNewUser()) {
            return  new MyPreviousUser(true, userId);
        }
        else {
            return  new MyPreviousUser(false, userId);
        }
    }

}
