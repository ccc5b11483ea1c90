/*
 * Binds a TutorialActivity to its pager, page indicator and next button, and wires both the next
 * and skip buttons to the activity's single onClick handler. It also reads the finish and next
 * label strings. unbind clears the three view fields and detaches both listeners, but leaves the
 * strings set; it throws if called a second time.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalvolio.cwf.R;

public class TutorialActivity_ViewBinding implements Unbinder {
  private TutorialActivity target;

  private View view7f090092;

  private View view7f090094;

  public TutorialActivity_ViewBinding(TutorialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TutorialActivity_ViewBinding(final TutorialActivity target, View source) {
    this.target = target;

    View view;
    target.mPager = Utils.findRequiredViewAsType(source, R.id.tutorial_pager, "field 'mPager'", ViewPager.class);
    target.mPagerIndicator = Utils.findRequiredViewAsType(source, R.id.circle_pager_indicator, "field 'mPagerIndicator'", CirclePageIndicator.class);
    // The next button is looked up once and serves as both the mNextButton field and a click
    // target; castView throws with a message if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mNextButton' and method 'onClick'");
    target.mNextButton = Utils.castView(view, R.id.btn_next, "field 'mNextButton'", Button.class);
    view7f090092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so that onClick can tell the two buttons apart by
        // their ids.
        target.onClick(p0);
      }
    });
    // The skip button gets only a listener; it is kept here just so unbind can remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_skip, "method 'onClick'");
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mFinish = res.getString(R.string.text_finish);
    target.mNext = res.getString(R.string.text_next);
  }

  @Override
  public void unbind() {
    TutorialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mPagerIndicator = null;
    target.mNextButton = null;

    view7f090092.setOnClickListener(null);
    view7f090092 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
