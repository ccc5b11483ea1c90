/*
 * Connects a ThankYouScreenActivity to its layout views, its done button and its resource values,
 * and undoes the view part on unbind. The one-argument constructor searches under the window's
 * decor view, while the two-argument form accepts any root view. A missing required view id makes
 * the lookup throw at bind time, with the field or method name in the message. Strings and the
 * padding dimension are read once when binding and are left in place by unbind.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class ThankYouScreenActivity_ViewBinding implements Unbinder {
  private ThankYouScreenActivity target;

  /**
   * Holds the button wired to nextView so that unbind can detach its listener; this button is not
   * stored in any field of the activity.
   */
  private View view7f090348;

  public ThankYouScreenActivity_ViewBinding(ThankYouScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ThankYouScreenActivity_ViewBinding(final ThankYouScreenActivity target, View source) {
    this.target = target;

    View view;
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.thank_you_root_layout, "field 'mRootView'", ConstraintLayout.class);
    target.mGetPoints = Utils.findRequiredViewAsType(source, R.id.thank_you_screen_description, "field 'mGetPoints'", TextView.class);
    target.mPoints = Utils.findRequiredViewAsType(source, R.id.thank_you_wash_now_points_or_wash, "field 'mPoints'", TextView.class);
    target.mCongratulationsText = Utils.findRequiredViewAsType(source, R.id.wash_now_info_text_activity, "field 'mCongratulationsText'", TextView.class);
    target.mSeeYouSoonText = Utils.findRequiredViewAsType(source, R.id.see_you_again_text, "field 'mSeeYouSoonText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.thank_you_wash_now_btn_wash, "method 'nextView'");
    view7f090348 = view;
    // The debouncing listener suppresses a second click that arrives before the first has been
    // handled on the main thread, so a quick double tap calls nextView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextView();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    // Reads the dimension already converted to whole pixels for the current screen density.
    target.mTopPadding = res.getDimensionPixelSize(R.dimen.margin_22);
    target.mRecieve = res.getString(R.string.text_thank_you_recieved);
    target.mDescription = res.getString(R.string.text_thank_you_points_descr);
    target.mWashScreen = res.getString(R.string.text_wash_car_thank_screen);
    target.mWashScreenNoName = res.getString(R.string.text_wash_car_thank_screen_no_name);
    target.mCongratulateString = res.getString(R.string.text_points_location_congratulate);
    target.mPointsScreenText = res.getString(R.string.text_have_points_thank_screen);
    target.mBuyWashString = res.getString(R.string.text_points_location);
    target.mPlanText = res.getString(R.string.text_monthly_plan_thank_screen);
    target.mMonthlyWashText = res.getString(R.string.text_thank_text_subscribed);
    target.mMonthlyPlanDescription = res.getString(R.string.thank_you_plan_description);
  }

  @Override
  public void unbind() {
    ThankYouScreenActivity target = this.target;
    // A second unbind on the same binding throws rather than repeating the work, because target is
    // cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mGetPoints = null;
    target.mPoints = null;
    target.mCongratulationsText = null;
    target.mSeeYouSoonText = null;

    // Removing the listener drops the anonymous class's reference to the activity, so a button
    // that outlives the activity does not keep the activity alive.
    view7f090348.setOnClickListener(null);
    view7f090348 = null;
  }
}
