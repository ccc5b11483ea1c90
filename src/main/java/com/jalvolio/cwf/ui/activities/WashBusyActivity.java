/*
 * Backs a screen whose done button ends a wash purchase step. The launching intent carries a
 * screen type and a wash name; the static start and createWashBusyActivity helpers write them
 * under the same keys that onCreate and showThankYouScreen read back. Screen type 4 first asks for
 * a confirmation code, and any other type goes straight on. Both routes end in showThankYouScreen,
 * which resets the interactor's bottom sheet flag, returns RESULT_OK, opens the thank-you screen
 * with the original extras and finishes.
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

public class WashBusyActivity extends BaseActivity implements
        ConfirmationCodeDialog.ConfirmPressListener {

    /**
     * Assigned by the injection call in onCreate, so it is null until then; showThankYouScreen
     * relies on it being set.
     */
    @Inject
    WashPurchaseInteractor mPurchaseInteractor;

    /**
     * Intent extra keys shared by both launch helpers and the readers below; renaming one side
     * alone loses the value.
     */
    private static final String EXTRA_DATA_SCREEN_TYPE = "extra_data_screen_type";
    private static final String EXTRA_WASH_NAME = "extra_wash_name";
    /**
     * Read once in onCreate with a default of 0 when the extra is missing; only the value 4
     * changes what onDoneClick does.
     */
    private int mWashType;

    public static void start(Context context,int screensType,String washName) {

        Intent intent = new Intent(context,WashBusyActivity.class);
        intent.putExtra(EXTRA_DATA_SCREEN_TYPE,screensType);
        intent.putExtra(EXTRA_WASH_NAME, washName);
        context.startActivity(intent);
    }

    /**
     * Builds the same extras as start but returns the intent unlaunched. The RESULT_OK set in
     * setActivityResult reaches only a caller that starts this intent for a result.
     */
    public static Intent createWashBusyActivity(Context context,int screensType,String washName) {

        final Intent intent = new Intent(context,WashBusyActivity.class);
        intent.putExtra(EXTRA_DATA_SCREEN_TYPE,screensType);
        intent.putExtra(EXTRA_WASH_NAME, washName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Injection runs before setContentView so the interactor field is ready before any click
        // can reach showThankYouScreen.
        App.getApp().getApplicationComponent().inject(this);
        setContentView(R.layout.activity_wash_busy);
        mWashType = getIntent().getIntExtra(EXTRA_DATA_SCREEN_TYPE, 0);
    }


    /**
     * Wired to the done button by the matching view binding class through a debounced click
     * listener.
     */
    @OnClick(R.id.activity_wash_busy_description_done_btn)
    void onDoneClick() {

        // screen type 4 requires a confirmation code before continuing
        if (mWashType == 4) {
            ConfirmationCodeDialog.newInstance().show(getSupportFragmentManager(),
                    ConfirmationCodeDialog.TAG);
        } else {
            showThankYouScreen();
        }
    }

    /**
     * The empty body stops the back button from closing this screen, so it is left only through
     * showThankYouScreen.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * The result is set before finish() so it is delivered to the caller. The thank-you screen
     * gets the screen type and wash name from the intent again, with the same default of 0 for a
     * missing type.
     */
    private void showThankYouScreen() {

        mPurchaseInteractor.setBottomSheetStateOpen(false);
        setActivityResult();
        ThankYouScreenActivity.start(this,getIntent().getIntExtra(EXTRA_DATA_SCREEN_TYPE,0),
                getIntent().getStringExtra(EXTRA_WASH_NAME));
        finish();
    }

    /**
     * Reached after the type-4 dialog is confirmed; the code argument is not read here.
     */
    @Override
    public void onConfirmCodeDialog(String code) {

        showThankYouScreen();
    }

    private void setActivityResult() {

        // The caller reads the boolean under this key from the result intent.
        Intent intent = new Intent().putExtra("intent_put_scan_state", true);
        setResult(RESULT_OK, intent);
    }

}
