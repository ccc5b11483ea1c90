/*
 * Retries the sandbox step for the current user and moves a button through progress, finish and
 * back to its normal state. getSandbox loads the stored user from the repository, has the
 * repository fetch the sandbox with the Api, and turns the result into a MyPreviousUser after
 * refreshing stored user info. It then shows the finish state, waits on a single timer, and hands
 * the user to the view's success. Any error resets the button and goes to failed, which clears the
 * stored time stamp and shows a popup whose text depends on the exception type.
 */
package com.jalvolio.cwf.ui.presenters;

import com.jalvolio.cwf.content.impl.external.data.UpdateUserInfo;
import com.jalvolio.cwf.content.impl.local.DataRepository;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.models.network_models.GetUsersModel;
import com.jalvolio.cwf.mvp.MvpBasePresenter;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.presenters.views.SandboxFailView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.custom_exceptions.RXNetworkException;
import com.jalvolio.cwf.util.custom_exceptions.SandboxException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.UnknownHostException;

import javax.inject.Inject;

public class SandboxFailPresenter extends MvpBasePresenter<SandboxFailView> {

    @Inject
    Api mApi;

    @Inject
    Prefs mPrefs;

    @Inject
    DataRepository mRepository;


    public SandboxFailPresenter() {
        // Fills the three @Inject fields from the application component; they are null until this
        // runs.
        App.getApp().getApplicationComponent().inject(this);
    }

    /**
     * subscribeOn(io) places the repository calls and the mapping on a background thread, and
     * observeOn moves the view updates and success to the main thread. doOnSubscribe runs on the
     * calling thread at subscribe time, so progress is shown before any work starts.
     */
    public void getSandbox() {
        mRepository.getUser()
                .flatMap(getUsersModel -> mRepository.fetchSandBox(getUsersModel, mApi))
                .map(this::checkGetUsersModel)
                .compose(bindUntilDestroy())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(myPreviousUser -> {
                    SandboxFailView sandboxFailView = getView();
                    sandboxFailView.setButtonState(ButtonStateEnum.STATE_FINISH);
                    // success fires only after the timer emits; the emitted time is discarded and
                    // the same user is passed on.
                    return SystemUtils.singleTimerCreate().map(time -> myPreviousUser);
                })
                .doOnSubscribe(disposable -> getView().setButtonState(ButtonStateEnum.STATE_PROGRESS))
                .doOnError(throwable -> sendActionToView(view -> view.setButtonState(ButtonStateEnum.STATE_BUTTON)))
                .subscribe(getView()::success, throwable -> failed(throwable));
    }


    /**
     * Refreshes stored user info through UpdateUserInfo as a side effect, then wraps the new-user
     * flag and the user id. If data is absent, the exception is thrown inside map and reaches
     * failed.
     */
    private MyPreviousUser checkGetUsersModel(GetUsersModel model) {
        String userId = model.getData().userId;
        UpdateUserInfo updateUserInfo = new UpdateUserInfo();
        updateUserInfo.updateUserInfo(model);
        if (model.getData().isNewUser()) {
            return new MyPreviousUser(true, userId);
        } else {
            return new MyPreviousUser(false, userId);
        }
    }

    public void failed(Throwable throwable) {
        // The stored time stamp is reset to 0 on every failure, before the message is chosen.
        mPrefs.setTimeStamp(0L);
        String text = "";
        // An RXNetworkException supplies its own message. SandboxException and
        // UnknownHostException get fixed texts, and anything else uses the throwable's own
        // message, which may be null.
        if (throwable instanceof RXNetworkException)
            text = ((RXNetworkException) throwable).getErrorMessage();
        else if (throwable instanceof SandboxException)
            text = "Sandbox cannot parse";
        else if (throwable instanceof UnknownHostException)
            text = "Please check internet connection";
        else text = throwable.getMessage();
        // Copied into an effectively final local because text is reassigned above and a lambda
        // cannot capture it.
        String popUpText = text;
        sendActionToView(view -> view.showPopUp(popUpText, true));
    }
}
