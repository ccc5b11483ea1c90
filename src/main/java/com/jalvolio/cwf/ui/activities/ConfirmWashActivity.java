/*
 * Hosts the wash-confirmation flow, built from one of three start() intents whose scan result,
 * thank-you screen type and code status are read in onCreate. Fragments are swapped in a single
 * container as the presenter and code status dictate. A ConfirmWashPresenter is created and bound
 * on each resume and unbound on pause, and it reports through onSuccess and onError. mLastFragment
 * remembers the last fragment tag and goes to ConfirmFragmentFactory both when showing a fragment
 * and when going back. The flow ends in showThankYouScreen, which returns RESULT_OK, or in close,
 * which sets no result.
 */
package com.jalvolio.cwf.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.content.impl.local.WashPurchaseInteractor;
import com.jalvolio.cwf.dialogs.ConfirmationCodeDialog;
import com.jalvolio.cwf.enums.PinPadFourCodeStatusEnum;
import com.jalvolio.cwf.models.network_models.NWQrValidatorResponse;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.factory.ConfirmFragmentFactory;
import com.jalvolio.cwf.ui.fragments.BaseFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmExpiredFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmVerifiedFragment;
import com.jalvolio.cwf.ui.fragments.ConfirmWrongLocation;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmInterface;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmView;
import com.jalvolio.cwf.ui.presenters.activity_confirm.ConfirmWashPresenter;
import com.jalvolio.cwf.util.App;
import com.jalvolio.cwf.util.custom_views.MainButton;

import java.util.ArrayList;

import javax.inject.Inject;

public class ConfirmWashActivity extends BaseActivity implements ConfirmView, ConfirmInterface, ConfirmationCodeDialog.ConfirmPressListener {
    /**
     * Intent extra keys shared by the start() builders and onCreate. onCreate reads back the
     * scan-result, screen-type and code-status keys.
     */
    private static final String PUT_SCAN_RESULT_THANK_SCREEN_TYPE = "put screen type";
    private static final String PUT_SCAN_RESULT_INTENT = "put scan result";
    private static final String PUT_CODE_STATUS_INTENT = "put code status";
    private static final String PUT_IS_SUBSCRIPTION_PACKAGE = "put subscription status";
    private static final String PUT_TRANSACTION_ID_INTENT = "put transaction id";
    private static final String PUT_TRANSACTION_IDs_INTENT = "put transaction ids";
    @BindView(R.id.fragment_confirm_wash_next_btn)
    MainButton mButtonNext;
    @BindString(R.string.text_not_parse_error)
    String mError;
    private FragmentTransaction mTransaction;
    /**
     * One-element array holding the tag of the fragment last placed by setNewFragment, empty
     * before the first one. The array itself, not the string, is what gets passed to
     * ConfirmFragmentFactory.
     */
    private String[] mLastFragment;
    private FragmentManager mFragmentManager;
    private ConfirmWashPresenter mPresenter;
    private String mScanResult;
    private int mThankYouScreenType;
    /**
     * Read from the starting intent. It is null when the activity was launched through the first
     * two start() overloads, which do not set it.
     */
    private PinPadFourCodeStatusEnum mCodeStatus;
    @Inject
    Prefs mPrefs;

    @Inject
    WashPurchaseInteractor mPurchaseInteractor;

    /**
     * Returns an intent without launching it; the caller starts the activity with it.
     */
    public static Intent start(Context context, String result, int scanResultType,
                               String transactionId, boolean isSubscriptionPackage) {
        Intent intent = new Intent(context, ConfirmWashActivity.class);
        intent.putExtra(PUT_SCAN_RESULT_INTENT, result);
        intent.putExtra(PUT_SCAN_RESULT_THANK_SCREEN_TYPE, scanResultType);
        intent.putExtra(PUT_IS_SUBSCRIPTION_PACKAGE, isSubscriptionPackage);
        intent.putExtra(PUT_TRANSACTION_ID_INTENT, transactionId);
        return intent;
    }

    public static Intent start(Context context, String transactionId, int scanResultType,
                               ArrayList<String> transactionIds, boolean isSubscriptionPackage) {
        Intent intent = new Intent(context, ConfirmWashActivity.class);
        // The transaction id goes under the scan-result key, so onCreate reads it back as
        // mScanResult. The id list is stored under its own key.
        intent.putExtra(PUT_SCAN_RESULT_INTENT, transactionId);
        intent.putExtra(PUT_SCAN_RESULT_THANK_SCREEN_TYPE, scanResultType);
        intent.putExtra(PUT_IS_SUBSCRIPTION_PACKAGE, isSubscriptionPackage);
        intent.putStringArrayListExtra(PUT_TRANSACTION_IDs_INTENT, transactionIds);

        return intent;
    }


    public static Intent start(Context context, int auto, boolean isSubscriptionPackage,
                               String planName, PinPadFourCodeStatusEnum codeEnum) {
        Intent intent = new Intent(context, ConfirmWashActivity.class);
        intent.putExtra(PUT_SCAN_RESULT_THANK_SCREEN_TYPE, auto);
        // The plan name is stored under the scan-result key. codeEnum is the value checkResult and
        // onConfirmCodeDialog later branch on.
        intent.putExtra(PUT_SCAN_RESULT_INTENT, planName);
        intent.putExtra(PUT_IS_SUBSCRIPTION_PACKAGE, isSubscriptionPackage);
        intent.putExtra(PUT_CODE_STATUS_INTENT, codeEnum);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_wash);
        ButterKnife.bind(this);
        App.getApp().getApplicationComponent().inject(this);
        mScanResult = getIntent().getStringExtra(PUT_SCAN_RESULT_INTENT);
        // Falls back to 77 when the intent carries no screen type.
        mThankYouScreenType = getIntent().getIntExtra(PUT_SCAN_RESULT_THANK_SCREEN_TYPE, 77);
        mLastFragment = new String[1];
        mCodeStatus = (PinPadFourCodeStatusEnum) getIntent().getSerializableExtra(PUT_CODE_STATUS_INTENT);
        // Seeded with an empty tag so the factory sees a string rather than null before any
        // fragment has been shown.
        mLastFragment[0] = "";
    }

    @Override
    public void onBackPressed() {
        onBackCustomPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh presenter is built with the scan result on every resume and then bound. onPause
        // unbinds it, keeping the pair balanced across the lifecycle.
        mPresenter = new ConfirmWashPresenter(mScanResult);
        mPresenter.bindView(this);
    }

    @Override
    public void setNewFragment(BaseFragment fragment) {
        mFragmentManager = getSupportFragmentManager();
        mTransaction = mFragmentManager.beginTransaction();
        mTransaction.replace(R.id.confirm_wash_fragment_container,
                ConfirmFragmentFactory.startFragment(fragment, mLastFragment, mThankYouScreenType),
                fragment.TAG);
        // commitAllowingStateLoss lets the replace run even after the activity state was saved, at
        // the cost of the change being lost if that state is restored.
        mTransaction.commitAllowingStateLoss();
        // The tag is recorded after committing, so the next factory call, forward or back, sees
        // this fragment as the last one.
        mLastFragment[0] = fragment.TAG;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.unbindView();
    }

    @OnClick(R.id.confirm_toolbar_back_view_image)
    public void onBackCustomPressed() {
        try {
            mFragmentManager = getSupportFragmentManager();
            mTransaction = mFragmentManager.beginTransaction();
            // The back target comes from the factory, based on the last tag. It is added with no
            // tag, and mLastFragment is left unchanged here.
            mTransaction.replace(R.id.confirm_wash_fragment_container,
                    ConfirmFragmentFactory.backClick(mLastFragment, this), null);
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(NWQrValidatorResponse data) {
        // Stores the activation date from the response in preferences before showing the verified
        // screen.
        mPrefs.setUseTimeStamp(data.getData().getActivatedDate());
        setNewFragment(ConfirmVerifiedFragment.start(mThankYouScreenType));
    }

    @Override
    public void onError(Throwable throwable) {
        showGenericError(throwable);
    }

    @Override
    public void startPreviousActivity() {
        this.finish();
    }

    @Override
    public ConfirmWashPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void checkResult(MainButton mainButton) {
        // ALREADY_USED and CODE_EXPIRED both lead to the expired screen. CODE_NOT_IDENTIFY shows a
        // pop-up instead of changing fragments.
        switch (mCodeStatus) {
            case CODE_VERIFIED:
                setNewFragment(ConfirmVerifiedFragment.start(mThankYouScreenType));
                break;
            case ALREADY_USED:
                setNewFragment(ConfirmExpiredFragment.start());
                break;
            case CODE_EXPIRED:
                setNewFragment(ConfirmExpiredFragment.start());
                break;
            case WRONG_LOCATION:
                setNewFragment(ConfirmWrongLocation.start(mThankYouScreenType));
                break;
            case CODE_NOT_IDENTIFY:
                showPopUp(PinPadFourCodeStatusEnum.CODE_NOT_IDENTIFY.getStatusType(), true);
                break;
        }
    }

    @Override
    public String getLocationId() {
        return mPresenter.getCurrentLocationId();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Any key or touch first dismisses an open pop-up message and is then passed on unchanged.
        dismissPopUpMessage();
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        dismissPopUpMessage();
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onConfirmCodeDialog(String code) {
//TODO WHY NOT CHECK CODE
        if (mCodeStatus == PinPadFourCodeStatusEnum.WRONG_LOCATION) {
            // WRONG_LOCATION closes without a result. Any other status, including null, goes to
            // the thank-you screen.
            close();
        } else {
            showThankYouScreen();
        }
    }

    @Override
    public void showThankYouScreen() {
        // Marks the purchase bottom sheet as closed, then sets RESULT_OK before finishing so the
        // caller receives it.
        mPurchaseInteractor.setBottomSheetStateOpen(false);
        setActivityResult();
        ThankYouScreenActivity.start(this, 2);
        this.finish();
    }

    @Override
    public void close() {
        // Finishes without calling setResult, so the caller receives the default cancelled result.
        mPurchaseInteractor.setBottomSheetStateOpen(false);
        this.finish();
    }

    @Override
    public void showConfirmDialog() {
        ConfirmationCodeDialog confirmCodeDialog = ConfirmationCodeDialog.newInstance();
        confirmCodeDialog.show(getSupportFragmentManager(), ConfirmationCodeDialog.TAG);
    }

    private void setActivityResult() {
        // The result intent carries intent_put_scan_state set to true alongside RESULT_OK.
        setResult(Activity.RESULT_OK, new Intent().putExtra("intent_put_scan_state", true));
    }
}
