/*
 * Shows a retry screen whose single button asks SandboxFailPresenter to fetch the sandbox again,
 * and receives the outcome through the SandboxFailView callbacks. On success it sends a new user
 * to PaymentInfoActivity and an existing user to WashActivity, then closes itself. While a request
 * runs, setButtonState drives both the button's look and whether the window accepts touches. The
 * presenter is bound in onCreate only after injection, and unbound in onDestroy.
 */
package com.jalvolio.cwf.ui.activities;

import android.os.Bundle;
import android.view.MotionEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;
import com.jalvolio.cwf.models.internal_models.MyPreviousUser;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.SandboxFailPresenter;
import com.jalvolio.cwf.ui.presenters.views.SandboxFailView;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.SystemUtils;
import com.jalvolio.cwf.util.custom_views.MainButton;

import javax.inject.Inject;

public class SandboxFailActivity extends BaseActivity implements SandboxFailView {

    @BindView(R.id.sandbox_fail_btn)
    MainButton mRefreshBtn;

    @Inject
    SandboxFailPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sandbox_fail);
        // ButterKnife binds mRefreshBtn and its click handler here, so the button exists before
        // any presenter callback can reach setButtonState.
        ButterKnife.bind(this);
        // Injection has to come before bindView on the next line, because mPresenter is null until
        // this call fills it.
        App.getApp().getApplicationComponent().inject(this);
        mPresenter.bindView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bindView in onCreate, so every bind done while creating is matched by one
        // unbind when the activity is destroyed.
        mPresenter.unbindView();
    }

    @OnClick(R.id.sandbox_fail_btn)
    public void onRefreshClick() {
        mPresenter.getSandbox();
    }

    @Override
    public void success(MyPreviousUser user) {
        // The progress dialog is hidden before leaving, so it does not stay attached to a window
        // that finish is about to close.
        hideProgressDialog();
        // A new user goes to payment setup with request code 1000, while a returning user goes
        // straight to the wash screen.
        if (user.isNewUser()) {
            PaymentInfoActivity.Companion.start(this, 1000);
        } else {
            WashActivity.start(this, 5, true);
        }
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return to the failure page.
        finish();
    }

    @Override
    public void setButtonState(ButtonStateEnum state) {
        mRefreshBtn.setButtonState(state);
        // The same state goes to SystemUtils together with the window, so touch blocking follows
        // the button state instead of being managed separately.
        SystemUtils.allowUserInteraction(state, getWindow());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch first dismisses an open pop-up message, then passes to normal dispatch, so the
        // touch still reaches the views.
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }
}
