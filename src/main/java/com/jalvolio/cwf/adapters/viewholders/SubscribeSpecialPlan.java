/*
 * Presents one subscription plan card with plan name, wash allowance, price, a buy button with a
 * progress state and an optional description. The constructor stores the item view in mView before
 * binding, and the wash-count methods use its resources to pick plural forms. Several setters
 * write the allowance text (fixed string, unlimited, per day, per week, per month, limit text), so
 * whichever runs last decides what mWashes shows. The button text and the progress bar are toggled
 * as a pair, and hideDescriptionContainer swaps the description area for the background image.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.PriceView;

public class SubscribeSpecialPlan extends RecyclerView.ViewHolder {

    @BindView(R.id.view_plans_special_ticket_plan_name)
    TextView mPlanName;

    @BindView(R.id.view_plans_special_ticket_wash_amount)
    TextView mWashes;

    @BindView(R.id.view_plans_special_above)
    LinearLayout mAboveContainer;

    @BindView(R.id.view_plans_special_below_view)
    LinearLayout mBuyBtn;

    @BindView(R.id.view_plans_special_between_text_id)
    View mDividerView;

    @BindView(R.id.view_plans_special_ticket_per_month_text)
    TextView mPerMonthText; // "per month"

    @BindView(R.id.view_plans_special_ticket_btn_cost_content)
    TextView mBtnText;

    @BindView(R.id.view_plans_special_ticket_btn_progress_bar)
    ProgressBar mButtonProgressBar;

    @BindView(R.id.view_plans_special_text_container)
    LinearLayout mRootViewPrice;

    @BindView(R.id.view_plans_special_wash_counter_container)
    LinearLayout mWashesContainer;

    @BindView(R.id.view_plans_special_ticket_description)
    TextView mPlanDescription;

    @BindView(R.id.view_plans_special_price_view)
    PriceView mPriceView;

    @BindString(R.string.text_washes)
    String mWashesStr;

    @BindString(R.string.text_cancel_pass)
    String mCancelPass;

    @BindString(R.string.text_xtreme_pass)
    String mHardPlanName;

    @BindString(R.string.per_week)
    String mWeekStr;

    @BindString(R.string.per_day)
    String mDayStr;

    @BindString(R.string.text_month)
    String mMonthStr;

    @BindString(R.string.unlimited)
    String mUnlimitedStr;

    @BindString(R.string.text_active)
    String mActiveStr;

    @BindView(R.id.view_plans_special_description_container)
    LinearLayout mDescriptionContainer;

    @BindView(R.id.view_plans_image)
    ImageView mImageBackground;

    /**
     * Not a ButterKnife field; kept only so that resources are at hand when plural text is
     * formatted.
     */
    private View mView;

    public SubscribeSpecialPlan(View itemView) {
        super(itemView);
        mView = itemView;
        ButterKnife.bind(this, itemView);
    }

    public LinearLayout getAboveContainer() {
        return mAboveContainer;
    }

    public LinearLayout getBuyBtn() {
        return mBuyBtn;
    }

    public void setPlanName(String planName) {
        mPlanName.setText(planName);
    }

    public void setWashes(String washes) {
        mWashes.setText(washes);
    }

    public void setUnlimWashes() {
        mWashes.setText(mUnlimitedStr);
    }

    /**
     * Passes isLeft as false, so the text comes from washes_decline unless isWashesLeft
     * short-circuits to plain concatenation.
     */
    public void setWashesPerDay(int washes, boolean isWashesLeft) {
        mWashes.setText(changeWashesText(washes, false, mDayStr, isWashesLeft));
    }

    public void setWashesPerWeek(int washes, boolean isWashesLeft) {
        mWashes.setText(changeWashesText(washes, false, mWeekStr, isWashesLeft));
    }

    /**
     * washes both picks the plural entry and is its only format argument, so counts of 1 and 5 may
     * select different wording, each showing its own number.
     */
    public void setWashesPerMonth(int washes) {
        String result =
                mView.getResources().getQuantityString(R.plurals.washes_decline, washes, washes);
        mWashes.setText(result);
    }

    public void setLimitText(String limitText) {
        mWashes.setText(limitText);
    }

    public void setPrice(double price) {
        mPriceView.setPrice(price);
    }

    public void setCurrency(String currency) {
        mPriceView.setCurrency(currency);
    }

    public View getDividerView() {
        return mDividerView;
    }

    public TextView getPerMonthText() {
        return mPerMonthText;
    }

    /**
     * Alpha 0.4 dims the label. setBtnText sets the same text but leaves alpha alone, so on a
     * reused holder a dimmed label stays dimmed until alpha is set elsewhere.
     */
    public void setCancelledBtnText() {
        mBtnText.setText(mCancelPass);
        mBtnText.setAlpha(0.4f);
    }

    public void setBtnText() {
        mBtnText.setText(mCancelPass);
    }

    /**
     * Builds the allowance text. With isWashesLeft true it returns the number joined directly to
     * textDesc with no space, so 3 and a day label give "3" followed by that label. Otherwise it
     * picks a plural entry by value and formats it with value and with textDesc upper-cased in the
     * default locale.
     */
    private String changeWashesText(int value, boolean isLeft, String textDesc,
                                    boolean isWashesLeft) {
        if (isWashesLeft) {
            return value + textDesc;
        }
        // This empty initial value is always replaced by one of the two branches below.
        String result = "";
        if (isLeft) {
            result =
                    mView.getResources().getQuantityString(R.plurals.washes_left, value, value,
                            textDesc.toUpperCase());
        } else {
            result = mView.getResources().getQuantityString(R.plurals.washes_decline, value, value,
                            textDesc.toUpperCase());
        }
        return result;
    }

    public LinearLayout getRootViewPrice() {
        return mRootViewPrice;
    }

    public void setPlanDescription(String planDescription) {
        mPlanDescription.setText(planDescription);
    }

    public void setCurrencyDollarsActive() {
        mPriceView.setCurrencyDollarsText(mActiveStr);
    }

    /**
     * The text and the progress bar are switched as a pair so that exactly one of them shows;
     * hideProgressBar applies the reverse.
     */
    public void showProgressBar() {
        mBtnText.setVisibility(View.GONE);
        mButtonProgressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgressBar() {
        mBtnText.setVisibility(View.VISIBLE);
        mButtonProgressBar.setVisibility(View.GONE);
    }

    public void setCurrencyDollarsTextSize(float textSize) {
        mPriceView.setDollarCurrencyTextSize(textSize);
    }

    /**
     * One-way switch: nothing in this class shows the description again or hides the image, so a
     * reused holder keeps this layout until something outside changes it.
     */
    public void hideDescriptionContainer() {
        mDescriptionContainer.setVisibility(View.GONE);
        mImageBackground.setVisibility(View.VISIBLE);
    }
}
