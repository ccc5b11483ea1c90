/*
 * Binds a SearchWashesHolder to its row view. The constructor finds eight child views by id and
 * writes them straight into the holder's fields. It then loads three container backgrounds and
 * four wash-status strings from the row's context. unbind drops the held target and nulls only the
 * eight view fields, so the drawables and strings stay on the holder. The constructor must run
 * before holder code reads these fields, and unbind works once per binding.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for SearchWashesHolder.
 */
public class SearchWashesHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; unbind sets it to null, which is how a repeated unbind is caught.
   */
  private SearchWashesHolder target;

  public SearchWashesHolder_ViewBinding(SearchWashesHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when source has no view with that id or the view is
    // of another class; the quoted field name goes into that message.
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.search_position_distance, "field 'mDistance'", TextView.class);
    target.mWashName = Utils.findRequiredViewAsType(source, R.id.search_position_wash_name, "field 'mWashName'", TextView.class);
    target.mWashAddress = Utils.findRequiredViewAsType(source, R.id.search_position_wash_address, "field 'mWashAddress'", TextView.class);
    target.mSearchPin = Utils.findRequiredViewAsType(source, R.id.search_position_map_pin, "field 'mSearchPin'", ImageView.class);
    target.mCloseInfo = Utils.findRequiredViewAsType(source, R.id.search_position_close_info, "field 'mCloseInfo'", TextView.class);
    target.mDistanceUnits = Utils.findRequiredViewAsType(source, R.id.search_position_distance_units, "field 'mDistanceUnits'", TextView.class);
    target.mTextContainer = Utils.findRequiredViewAsType(source, R.id.search_position_time_container, "field 'mTextContainer'", LinearLayout.class);
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.search_position_location_root, "field 'mRootContainer'", RelativeLayout.class);

    // Drawables and strings come from the row view's own context, so they follow that view's theme
    // and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mSoonToCloseBackGround = ContextCompat.getDrawable(context, R.drawable.wash_details_soon_close_container);
    target.mCloseWashBackGround = ContextCompat.getDrawable(context, R.drawable.wash_details_closed_container);
    target.mOpenWashContainer = ContextCompat.getDrawable(context, R.drawable.wash_details_open_container);
    target.mWashIsOpen = res.getString(R.string.text_wash_is_open);
    target.mWashNotInfo = res.getString(R.string.text_wash_not_info);
    target.mWashSoonToClose = res.getString(R.string.text_wash_soon_to_close);
    target.mWashIsClosed = res.getString(R.string.text_wash_is_closed);
  }

  @Override
  public void unbind() {
    // The target is taken into a local and the field cleared first; a second call then finds null
    // and throws.
    SearchWashesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the drawable and string fields set in the constructor keep
    // their values.
    target.mDistance = null;
    target.mWashName = null;
    target.mWashAddress = null;
    target.mSearchPin = null;
    target.mCloseInfo = null;
    target.mDistanceUnits = null;
    target.mTextContainer = null;
    target.mRootContainer = null;
  }
}
