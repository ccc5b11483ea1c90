/*
 * Connects SearchWashFragment to its layout. The constructor finds ten views by id in the root
 * view, covering the search toolbar's icons, input and labels, the refresh layout, the progress
 * container and the pager. It then loads two error strings and the tab titles from resources.
 * unbind clears the ten view fields but keeps the strings, and can run only once per binding.
 */
package com.jalvolio.cwf.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for SearchWashFragment.
 */
public class SearchWashFragment_ViewBinding implements Unbinder {
  private SearchWashFragment target;

  public SearchWashFragment_ViewBinding(SearchWashFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view is of another type,
    // naming the field, so a renamed or retyped view fails here when the fragment binds rather
    // than on first use.
    target.mSearchIcon = Utils.findRequiredViewAsType(source, R.id.search_toolbar_search_view_image, "field 'mSearchIcon'", ImageView.class);
    target.mCloseSearch = Utils.findRequiredViewAsType(source, R.id.search_toolbar_close_search, "field 'mCloseSearch'", ImageView.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.search_toolbar_main_view, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mBtnBackToolbar = Utils.findRequiredViewAsType(source, R.id.search_toolbar_back_btn, "field 'mBtnBackToolbar'", ImageView.class);
    target.mSearchInput = Utils.findRequiredViewAsType(source, R.id.search_toolbar_search_edit_text, "field 'mSearchInput'", EditText.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_wash_search_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mSettings = Utils.findRequiredViewAsType(source, R.id.search_toolbar_settings, "field 'mSettings'", ImageView.class);
    target.mSearchText = Utils.findRequiredViewAsType(source, R.id.search_toolbar_search_text, "field 'mSearchText'", TextView.class);
    target.mProgressBarContainer = Utils.findRequiredViewAsType(source, R.id.fragment_wash_search_progress_container, "field 'mProgressBarContainer'", LinearLayout.class);
    target.mPager = Utils.findRequiredViewAsType(source, R.id.fragment_wash_search_pager, "field 'mPager'", ViewPager.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Strings are read through the root view's context, so they follow that context's
    // configuration, such as locale.
    target.mConnectionError = res.getString(R.string.text_not_parse_error);
    target.mTabs = res.getStringArray(R.array.text_search_tabs);
    target.mLocationError = res.getString(R.string.text_cannot_get_location_error);
  }

  @Override
  public void unbind() {
    SearchWashFragment target = this.target;
    // A second unbind throws, and target is nulled before the fields so this binding keeps no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchIcon = null;
    target.mCloseSearch = null;
    target.mRelativeLayout = null;
    target.mBtnBackToolbar = null;
    target.mSearchInput = null;
    target.mRefreshLayout = null;
    target.mSettings = null;
    target.mSearchText = null;
    target.mProgressBarContainer = null;
    target.mPager = null;
  }
}
