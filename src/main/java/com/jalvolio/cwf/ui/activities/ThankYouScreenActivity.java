/*
 * Confirmation screen shown after buying a package, washing a car, or subscribing to a plan; the
 * screen type passed in the intent decides which texts onResume fills. Intent extras, injected
 * Prefs and a loyalty-points object feed generateRequest, which formats the point counts and
 * wash-name messages. After the first layout pass, the root view's height is fixed to the display
 * height minus a top margin. Back is ignored, so the screen closes only through the continue
 * button.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.SendLoyaltyPointsAnimation;
import com.jalvolio.cwf.models.network_models.DetailRequest;
import com.jalvolio.cwf.models.network_models.UserPurchasePackage;
import com.jalvolio.cwf.storage.Prefs;
import com.jalvolio.cwf.ui.BaseActivity;
import com.jalvolio.cwf.ui.presenters.animation_presenter.WaterAnimationPresenter;
import com.jalvolio.cwf.util.api_interfaces.Api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

import javax.inject.Inject;

public class ThankYouScreenActivity extends BaseActivity {

    private static final String EXTRA_DATA_INTENT_CODE = "extra_data_intent";
    private static final String EXTRA_DATA_INTENT_LOYALTY = "extra_data_bundle";
    private static final String EXTRA_DATA_SCREEN_TYPE = "extra_data_screen_type";
    private static final String EXTRA_USE_LOYALTY = "use loyalty points";
    private static final String EXTRA_WASH_NAME = "extra_wash_name";
    /**
     * Screen type codes read from EXTRA_DATA_SCREEN_TYPE; any other value, including the default
     * 0, matches no case in generateRequest and leaves the layout texts unchanged.
     */
    public static final int BUY_PACKAGE = 0x01;
    public static final int WASH_CAR = 0x02;
    public static final int SUBSCRIBE_PLAN = 0x03;
    public static final int WASH_CAR_SUBSCRIBED = 0x04;


    @Inject
    DetailRequest mWashDetails;

    @Inject
    UserPurchasePackage mUserPurchasePackage;
    @Inject
    Prefs mPref;

    @BindView(R.id.see_you_again_text)
    TextView mSeeYouSoonText;
    @BindView(R.id.thank_you_root_layout)
    ConstraintLayout mRootView;
    @BindView(R.id.wash_now_info_text_activity)
    TextView mCongratulationsText;
    @BindView(R.id.thank_you_wash_now_points_or_wash)
    TextView mPoints;
    @BindString(R.string.thank_you_plan_description)
    String mMonthlyPlanDescription;
    @BindView(R.id.thank_you_screen_description)
    TextView mGetPoints;
    @BindString(R.string.text_points_location)
    String mBuyWashString;
    @BindString(R.string.text_wash_car_thank_screen)
    String mWashScreen;
    @BindString(R.string.text_wash_car_thank_screen_no_name)
    String mWashScreenNoName;
    @BindString(R.string.text_monthly_plan_thank_screen)
    String mPlanText;
    @BindString(R.string.text_thank_text_subscribed)
    String mMonthlyWashText;
    @BindString(R.string.text_points_location_congratulate)
    String mCongratulateString;
    @BindString(R.string.text_have_points_thank_screen)
    String mPointsScreenText;
    @BindString(R.string.text_thank_you_points_descr)
    String mDescription;
    @BindString(R.string.text_thank_you_recieved)
    String mRecieve;
    @BindDimen(R.dimen.margin_22)
    int mTopPadding;
    private WaterAnimationPresenter mWaterAnimationPresenter;
    private String mCarWashName;
    private boolean mPointsToAdd;
    private SendLoyaltyPointsAnimation mLoyaltyPointsInfo;
    private int mScreenStatus;
    @Inject
    Api mApi;


    /**
     * With CLASS retention this marker stays in class files but cannot be read through reflection
     * at runtime.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface SreenSatus {}

    /**
     * Full form, carrying the loyalty-point data; BUY_PACKAGE needs this form because
     * generateRequest reads mLoyaltyPointsInfo without a null check in that case.
     */
    public static void start(Context context, String data,
                             SendLoyaltyPointsAnimation bundle, int screen, boolean usePoints) {
        Intent starter = new Intent(context, ThankYouScreenActivity.class).
                putExtra(EXTRA_DATA_INTENT_CODE, data).
                putExtra(EXTRA_DATA_INTENT_LOYALTY, bundle).
                putExtra(EXTRA_DATA_SCREEN_TYPE, screen).
                putExtra(EXTRA_USE_LOYALTY, usePoints);
        context.startActivity(starter);
    }

    /**
     * Sends a car wash name that overrides the name stored in Prefs.
     */
    public static void start(Context context, int screen, String washCarName) {
        Intent starter = new Intent(context, ThankYouScreenActivity.class).
                putExtra(EXTRA_DATA_SCREEN_TYPE, screen).
                putExtra(EXTRA_WASH_NAME, washCarName);
        context.startActivity(starter);
    }

    /**
     * Sends only the screen type, so mLoyaltyPointsInfo is null and the wash name comes from
     * Prefs.
     */
    public static void start(Context context, int screenType) {
        Intent starter = new Intent(context, ThankYouScreenActivity.class).
                putExtra(EXTRA_DATA_SCREEN_TYPE, screenType);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thank_you_screen);
        // Injection has to run before the mPref reads below.
        getComponent().inject(this);
        ButterKnife.bind(this);
        mLoyaltyPointsInfo = getIntent().getParcelableExtra(EXTRA_DATA_INTENT_LOYALTY);
        mScreenStatus = getIntent().getIntExtra(EXTRA_DATA_SCREEN_TYPE, 0);
        // Missing extras become 0 and false, so a screen opened without the flag still shows the
        // per-purchase info line in BUY_PACKAGE.
        mPointsToAdd = getIntent().getBooleanExtra(EXTRA_USE_LOYALTY, false);

        mCarWashName = getIntent().getStringExtra(EXTRA_WASH_NAME);
        // An empty or missing extra falls back to the car wash name stored in Prefs.
        if (TextUtils.isEmpty(mCarWashName)) {
            mCarWashName = mPref.getCarWashName();
        }

        mWaterAnimationPresenter = new WaterAnimationPresenter();
        // The root view's height can only be set reliably after layout, so a global layout
        // listener does it.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener on the first call makes the resize run once; requestLayout
                // would otherwise call it again in a loop.
                mRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // For example, a display 1920 px tall with mTopPadding of 66 px gives a root
                // height of 1854 px.
                mRootView.getLayoutParams().height = calculateHeight() - mTopPadding;
                mRootView.requestLayout();
            }

        });
    }

    /**
     * Without a call to super, back does nothing; the continue button's finish is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is refreshed and the texts rebuilt on each resume, so they follow any change
        // made while the screen was paused.
        mWashDetails.setUserToken(mPref.getSessionToken());
        generateRequest();

    }

    @OnClick(R.id.thank_you_continue_btn)
    void nextView() {
        finish();
    }

    /**
     * Builds the "received" line: mRecieve, then the points, then the purchase text formatted with
     * either the program's suffix or the generic loyalty-points string. With prefix "$" and
     * minusPoints 5, the middle part is "$5".
     */
    private String setInfoString(int minusPoints) {
        String mPrefix;
        String mSuffix;
        boolean mCheckPrefix = false;
        mPrefix = mLoyaltyPointsInfo.getPrefix();
        mSuffix = mLoyaltyPointsInfo.getSuffix();
        // A custom label counts as present when either the prefix or the suffix is non-empty.
        if ((mPrefix != null && !mPrefix.isEmpty()) ||
                (mSuffix != null && !mSuffix.isEmpty())) {
            mCheckPrefix = true;
        }
        String minus = Integer.toString(minusPoints);
        if (mCheckPrefix) {
            minus = mLoyaltyPointsInfo.getPrefix() + minus;
        }
        String lastString = getString(R.string.for_this_purchase_format,
                mCheckPrefix ? mLoyaltyPointsInfo.getSuffix() : getString(R.string.loyalty_points));
        return mRecieve + " " + minus + " " + lastString;
    }

    @Override
    protected void onDestroy() {
        mWaterAnimationPresenter.unbind();
        super.onDestroy();
    }


    /**
     * Fills the screen texts for mScreenStatus; it is called from onResume, so it runs again each
     * time the activity comes back.
     */
    private void generateRequest() {
        int userPoints;
        boolean prefixCheck = false;
        switch (mScreenStatus) {
            case BUY_PACKAGE:
                userPoints = mLoyaltyPointsInfo.getUserPoints();
                // Only loyalty-program users get the large point count and the congratulation
                // line; other users get just the zero-points message.
                if (mPref.isLoyaltyProgram()) {
                    setSpannableText(String.valueOf(userPoints));
                    String congr = getString(R.string.text_have_points_thank_screen, String.valueOf(userPoints));
                    String prefix = mLoyaltyPointsInfo.getPrefix();
                    String suffix = mLoyaltyPointsInfo.getSuffix();
                    if ((prefix != null && !prefix.isEmpty()) ||
                            (suffix != null && !suffix.isEmpty())) {
                        prefixCheck = true;
                    }
                    // With a custom label, the sentence takes prefix, points and suffix in that
                    // order instead of the default points sentence.
                    congr = prefixCheck ? getString(R.string.text_you_now_have, prefix, userPoints, suffix) : congr;
                    setMyCongratulationsText(congr);
                    // The info line about points for this purchase appears only when the intent
                    // flag is false.
                    if (!mPointsToAdd) {
                        mGetPoints.setText(setInfoString(mLoyaltyPointsInfo.getMinusPoints()));
                    }
                } else {
                    mSeeYouSoonText.setText(getString(R.string.user_have_0_points));

                }
                break;
            case WASH_CAR:
                // The name is joined straight after mWashScreen with no separator, so any spacing
                // must come from the string resource.
                if (mCarWashName != null && !mCarWashName.isEmpty()) {
                    mGetPoints.setText(String.format("%s%s", mWashScreen, mCarWashName));
                } else {
                    mGetPoints.setText(mWashScreenNoName);
                }


                break;
            case SUBSCRIBE_PLAN:
                // mSeeYouSoonText is cleared for plan subscriptions, leaving only the plan
                // description.
                mGetPoints.setText(String.format(mMonthlyPlanDescription, mCarWashName, Locale.getDefault()));
                mSeeYouSoonText.setText(null);
                break;
            case WASH_CAR_SUBSCRIBED:

                if (mCarWashName != null && !mCarWashName.isEmpty()) {
                    mGetPoints.setText(String.format("%s%s", mWashScreen, mCarWashName));
                } else {
                    mGetPoints.setText(mWashScreenNoName);
                }
                SendLoyaltyPointsAnimation behavior = new SendLoyaltyPointsAnimation();

                behavior.setCalculatePoints(false);
                behavior.setUserPoints(0);
                behavior.setMinimumPoints(0);

                break;

        }
    }


    /**
     * Renders the large points figure with a smaller bold unit label. With prefix "$", points
     * "120" and suffix "Stars" the text is "$120 Stars", and the last five characters are shrunk
     * to 30% and made bold. Without a custom label it is "120 PTS" (length 7), and the span covers
     * 4 to 7, the three letters "PTS".
     */
    private void setSpannableText(String userPoints) {

        int length;
        Spannable spannable;
        StringBuilder mSpannableBuilder;
        if (mLoyaltyPointsInfo != null &&
                (mLoyaltyPointsInfo.getPrefix() != null && !mLoyaltyPointsInfo.getPrefix().isEmpty()) ||
                (mLoyaltyPointsInfo != null &&
                        mLoyaltyPointsInfo.getSuffix() != null && !mLoyaltyPointsInfo.getSuffix().isEmpty())) {
            // A null count is shown as "0" rather than the text "null".
            if (userPoints == null) {
                mSpannableBuilder = new StringBuilder("0");
            } else {
                if (mLoyaltyPointsInfo.getPrefix() != null && !mLoyaltyPointsInfo.getPrefix().isEmpty()) {
                    mSpannableBuilder = new StringBuilder(mLoyaltyPointsInfo.getPrefix());
                    mSpannableBuilder.append("");
                    mSpannableBuilder.append(userPoints);
                } else {
                    mSpannableBuilder = new StringBuilder(userPoints);
                }
            }
            mSpannableBuilder.append(" ");
            if (mLoyaltyPointsInfo.getSuffix() != null && !mLoyaltyPointsInfo.getSuffix().isEmpty()) {
                mSpannableBuilder.append(mLoyaltyPointsInfo.getSuffix());
            }
            spannable = new SpannableString(mSpannableBuilder.toString());
            if (mLoyaltyPointsInfo.getSuffix() != null && !mLoyaltyPointsInfo.getSuffix().isEmpty()) {
                // The span starts where the suffix starts, counted back from the end, so the space
                // before it keeps full size.
                length = spannable.length() - mLoyaltyPointsInfo.getSuffix().length();
                spannable.setSpan(new RelativeSizeSpan(0.3f), length,
                        spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new StyleSpan(Typeface.BOLD), length, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            if (userPoints == null) {
                mSpannableBuilder = new StringBuilder("0");
            } else {
                mSpannableBuilder = new StringBuilder(userPoints);
            }
            mSpannableBuilder.append(" ");
            mSpannableBuilder.append("PTS");

            spannable = new SpannableString(mSpannableBuilder.toString());
            length = mSpannableBuilder.toString().length();

            // length - 3 assumes the unit text is exactly "PTS", which is appended just above.
            spannable.setSpan(new RelativeSizeSpan(0.3f), length - 3,
                    mSpannableBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), length - 3, mSpannableBuilder.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mPoints.setText(spannable);
    }


    private void setMyCongratulationsText(String text) {
        // Text is set when it is non-null, or when Prefs reports a subscription count other than
        // zero.
        if (text != null || mPref.getWashSubscriptions() != 0) {
            mCongratulationsText.setText(text);
        }
    }

    /**
     * Returns the display height in pixels as reported by Display.getSize; it is read once, in the
     * one-shot layout listener.
     */
    private int calculateHeight() {
        int height;
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        height = point.y;
        return height;
    }

}
