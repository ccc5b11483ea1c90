/*
 * Looks up MyCodesFragment's tab layout, view pager and progress container by id in the given root
 * view, and loads the tab titles from a string array; unbind then clears the three view fields.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for MyCodesFragment.
 */
public class MyCodesFragment_ViewBinding implements Unbinder {
  private MyCodesFragment target;

  public MyCodesFragment_ViewBinding(MyCodesFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type, with the field name in the message,
    // so a layout mismatch fails at bind time.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.my_codes_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.my_codes_view_pager, "field 'mViewPager'", ViewPager.class);
    target.mProgressContainer = Utils.findRequiredViewAsType(source, R.id.my_codes_progress_container, "field 'mProgressContainer'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // unbind leaves mTabs set, since it holds strings, not views.
    target.mTabs = res.getStringArray(R.array.text_plans_packages);
  }

  @Override
  public void unbind() {
    MyCodesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mProgressContainer = null;
  }
}
