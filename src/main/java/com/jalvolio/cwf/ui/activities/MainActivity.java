/*
 * Shows the start screen: a logo and two buttons that open the email log-in and sign-up screens,
 * plus an optional re-login popup on arrival. Callers enter through the static start methods,
 * which replace the whole task. onCreate then binds views and strings, injects dependencies and
 * registers with the event bus; after that, a CloseMainActivityEvent finishes the activity. Any
 * touch first dismisses an open popup.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.util.api_interfaces.Api;
import com.jalvolio.cwf.util.events.CloseMainActivityEvent;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

  private static final String SHOW_MESSAGE_EXTRA = "show_message_extra";

  public static final String TAG = "MainActivity";

  @Inject EventBus mEventBus;

  @Inject Api mApi;

  @Inject Prefs mPrefs;

  @BindView(R.id.logo_image_start_screen) ImageView mLogoImage;

  private boolean mShowMessage;

  @BindString(R.string.text_sign_in_key) String key;

  @BindString(R.string.text_not_parse_error) String mUnParseableServerError;

  @BindString(R.string.fb_error_message) String mFacebookErrorMessage;

  @BindString(R.string.relogin_message) String mReloginMessage;

  public static void start(Context context) {
    final Intent intent = new Intent(context, MainActivity.class);
    // NEW_TASK with CLEAR_TASK removes every activity already in the task before this one starts,
    // so Back from here leaves the app. NEW_TASK also allows starting from a context that is not
    // an activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    context.startActivity(intent);
  }

  public static void start(Context context, boolean showMessage) {
    final Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // Read back in onCreate; when the other overload is used, the extra is absent and defaults to
    // false.
    intent.putExtra(SHOW_MESSAGE_EXTRA, showMessage);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    // Injection must come before register, because mEventBus stays null until the component fills
    // it.
    getComponent().inject(this);
    mEventBus.register(this);
    mShowMessage = getIntent().getBooleanExtra(SHOW_MESSAGE_EXTRA, false);

    if (mShowMessage) {
      showPopUp(mReloginMessage, true);
    }
  }

  /**
   * Delivered on the main thread whatever thread posted the event, so finish is always called from
   * the UI thread.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(CloseMainActivityEvent event) {
    finish();
  }

  @OnClick({ R.id.btn_sign_up_with_email, R.id.sign_up_with_email })
  public void signIn(View view) {
    // btn_sign_up_with_email opens the email log-in screen with false, and sign_up_with_email
    // opens the sign-up screen; any other id does nothing.
    switch (view.getId()) {
      case R.id.btn_sign_up_with_email:
        LogInEmailActivity.start(this, false);
        break;
      case R.id.sign_up_with_email:
        SignUpActivity.Companion.start(this);
        break;
    }
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // Runs for every touch before any view sees it, so tapping anywhere closes the popup and the
    // touch is still delivered normally.
    dismissPopUpMessage();
    return super.dispatchTouchEvent(event);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  private class FacebookNetworkCallback implements FacebookCallback<LoginResult> {

    @Override
    public void onSuccess(LoginResult result) {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(FacebookException error) {
      showPopUp(mFacebookErrorMessage, true);
    }
  }

  private void signInFacebook() {
  }

  private void signInGoogle() {
  }

  private void signUpFacebook() {
  }

  private void userError(Throwable error) {
    hideProgressDialog();
    showPopUp(mUnParseableServerError, true);
  }
}
