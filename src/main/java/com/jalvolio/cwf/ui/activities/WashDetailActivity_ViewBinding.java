/*
 * Binds WashDetailActivity's views, click handlers and resource strings when constructed, and
 * clears the view links on unbind. Five required views are looked up and cast into the activity's
 * fields. The toolbar back and menu buttons both call onClickButter with the clicked view. The
 * tab-name array and many strings are then copied from resources into fields. unbind nulls the
 * view fields and detaches both listeners but leaves the copied strings in place.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.custom_views.BottomSheetLayout;

public final class WashDetailActivity_ViewBinding implements Unbinder {
  private WashDetailActivity target;

  /**
   * References to the two clickable toolbar views, kept only so unbind can detach their listeners.
   */
  private View view2131297405;

  private View view2131297406;

  public WashDetailActivity_ViewBinding(WashDetailActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public WashDetailActivity_ViewBinding(final WashDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout change shows up when the screen opens.
    target.mToolbarWashName = Utils.findRequiredViewAsType(source, R.id.wash_details_toolbar_wash_name, "field 'mToolbarWashName'", TextView.class);
    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottomsheet, "field 'mBottomSheet'", BottomSheetLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.wash_details_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.wash_detail_progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.wash_details_view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.wash_details_toolbar_btn_back, "method 'onClickButter'");
    view2131297405 = view;
    // The debouncing listener drops rapid repeat clicks, so fast taps do not trigger the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButter(p0);
      }
    });
    // Same handler as the back button; onClickButter receives the clicked view, so it can tell the
    // two buttons apart.
    view = Utils.findRequiredView(source, R.id.wash_details_toolbar_menu, "method 'onClickButter'");
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButter(p0);
      }
    });
    // Resources come from the source view's context, which for the one-argument constructor is the
    // activity's window.
    Resources res = source.getContext().getResources();
    target.mTabsNames = res.getStringArray(R.array.text_plans_packages);
    target.mWashSoonToClose = res.getString(R.string.text_wash_soon_to_close);
    target.mWashIsClosed = res.getString(R.string.text_wash_is_closed);
    target.mWashIsOpen = res.getString(R.string.text_wash_is_open);
    target.mWashNotInfo = res.getString(R.string.text_wash_not_info);
    target.mBuyPackageBtnText = res.getString(R.string.text_buy_package_btn);
    target.mConfirmBtnText = res.getString(R.string.text_redeem_btn_popup);
    target.mKM = res.getString(R.string.text_distance);
    target.mXremePass = res.getString(R.string.text_xtreme_pass);
    target.mChangeCardName = res.getString(R.string.text_change_payment_card);
    target.mCardUpdated = res.getString(R.string.text_card_was_updated);
    target.mSuccessSubscribed = res.getString(R.string.text_monthly_plan_subscribed);
    target.mCardExplain = res.getString(R.string.text_monthly_plan_subscription_message);
    target.mPlanCancel = res.getString(R.string.text_cancel_plan);
    target.mPlanWasStoped = res.getString(R.string.text_monthly_plan_un_subscribed);
    target.mRedeem = res.getString(R.string.text_wash_my_car);
    target.mPolish = res.getString(R.string.text_polish);
    target.mError = res.getString(R.string.text_not_parse_error);
    target.mPlanBuy = res.getString(R.string.text_buy_plan);
    target.mLocationIsOff = res.getString(R.string.text_plans_without_location);
    target.mLocationIsFar = res.getString(R.string.text_plans_far_wash);
    target.mUsedWashesDEscription = res.getString(R.string.text_user_used_all_washes_subscription);
    target.mWrongQR = res.getString(R.string.text_error_qr);
    target.mSuccessMessage = res.getString(R.string.text_scan_succsess_message);
    target.mWashExpl = res.getString(R.string.text_wash_was_used);
    target.mAtString = res.getString(R.string.text_at);
  }

  @Override
  public void unbind() {
    // A local copy keeps the activity reachable after the field is nulled, so its view fields can
    // still be cleared.
    WashDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the resource strings stay on the activity.
    target.mToolbarWashName = null;
    target.mBottomSheet = null;
    target.mTabLayout = null;
    target.mProgressBarContainer = null;
    target.mViewPager = null;

    // Detaching the listeners stops the buttons from holding a reference to the unbound activity.
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
  }
}
