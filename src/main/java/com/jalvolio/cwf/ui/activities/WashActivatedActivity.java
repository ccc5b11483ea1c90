/*
 * Shows a wash-activated screen that the user can leave only through its done button, because back
 * presses are ignored. The screen type and wash name arrive as intent extras, set either by start
 * or by the intent that createWashActivatedActivity returns. Pressing done either opens a
 * confirmation code dialog, whose confirm callback continues the flow, or goes on directly. Both
 * paths close the bottom sheet state in the purchase interactor, set an OK result, open
 * ThankYouScreenActivity with the same extras and then finish.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.dialogs.ConfirmationCodeDialog;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.util.App;

import javax.inject.Inject;

public class WashActivatedActivity extends BaseActivity implements ConfirmationCodeDialog.ConfirmPressListener {


    private static final String EXTRA_DATA_SCREEN_TYPE = "extra_data_screen_type";
    private static final String EXTRA_WASH_NAME = "extra_wash_name";

    /**
     * Screen type read from the intent; it is 0 when the extra is missing.
     */
    private int mWashType;

    @Inject
    WashPurchaseInteractor mPurchaseInteractor;

    public static void start(Context context, int screenType, String washName) {
        Intent intent = new Intent(context, WashActivatedActivity.class);
        intent.putExtra(EXTRA_DATA_SCREEN_TYPE, screenType);
        intent.putExtra(EXTRA_WASH_NAME, washName);
        context.startActivity(intent);
    }

    public static Intent createWashActivatedActivity(Context context, int screenType, String washName) {
        Intent intent = new Intent(context, WashActivatedActivity.class);
        intent.putExtra(EXTRA_DATA_SCREEN_TYPE, screenType);
        intent.putExtra(EXTRA_WASH_NAME, washName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens before any click can reach showThankYouScreen, which needs the
        // interactor.
        App.getApp().getApplicationComponent().inject(this);
        setContentView(R.layout.activity_wash_activated);
        mWashType = getIntent().getIntExtra(EXTRA_DATA_SCREEN_TYPE, 0);
    }

    /**
     * Keep the user on the screen until he presses the button "DONE"
     */
    @Override
    public void onBackPressed() {
        //Let the user stay on the screen
    }

    @OnClick(R.id.activity_wash_busy_description_done_btn)
    void openThankYouScreen() {
        // screen type 4 asks for a confirmation code before the thank-you screen
        if (mWashType == 4) {
            ConfirmationCodeDialog.newInstance().show(getSupportFragmentManager(), ConfirmationCodeDialog.TAG);
        } else {
            showThankYouScreen();
        }
    }

    private void showThankYouScreen() {
        mPurchaseInteractor.setBottomSheetStateOpen(false);
        // The result must be set before finish below, otherwise the caller would get the default
        // canceled result.
        setActivityResult();
        // The extras are read again from the intent rather than from mWashType, so the type and
        // the wash name, which may be null, are passed on unchanged.
        ThankYouScreenActivity.start(this, getIntent().getIntExtra(EXTRA_DATA_SCREEN_TYPE, 0),
                getIntent().getStringExtra(EXTRA_WASH_NAME));
        finish();
    }

    @Override
    public void onConfirmCodeDialog(String code) {
        showThankYouScreen();
    }

    private void setActivityResult() {
        mPurchaseInteractor.setBottomSheetStateOpen(false);
        // A caller that started this screen for a result receives RESULT_OK with the
        // intent_put_scan_state flag set to true.
        setResult(RESULT_OK, new Intent().putExtra("intent_put_scan_state", true));
    }

}
