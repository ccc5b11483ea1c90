/*
 * Binds a SearchWithoutLocationHolder to its row view. The constructor finds five child views by
 * id and writes them into the holder's fields, then loads the same three status backgrounds and
 * four status strings that the located-search binding loads. unbind clears the target and only the
 * five view fields, leaving the drawables and strings in place. A second unbind throws.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for SearchWithoutLocationHolder.
 */
public class SearchWithoutLocationHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; null after unbind, which lets unbind refuse a second call.
   */
  private SearchWithoutLocationHolder target;

  public SearchWithoutLocationHolder_ViewBinding(SearchWithoutLocationHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException naming
    // the quoted field; mWashAdress is spelled as the holder declares it.
    target.mWashName = Utils.findRequiredViewAsType(source, R.id.search_position_without_location_wash_name, "field 'mWashName'", TextView.class);
    target.mWashAdress = Utils.findRequiredViewAsType(source, R.id.search_position_without_location_wash_adress, "field 'mWashAdress'", TextView.class);
    target.mWorkTime = Utils.findRequiredViewAsType(source, R.id.search_position_without_location_close_info, "field 'mWorkTime'", TextView.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.search_position_without_location_time_container, "field 'mLinearLayout'", LinearLayout.class);
    target.mRootLayout = Utils.findRequiredViewAsType(source, R.id.search_position_without_root_view, "field 'mRootLayout'", RelativeLayout.class);

    // Resources are taken from the row view's context, so each binding loads its own drawable
    // instances.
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
    // Local copy first, then the field is cleared, so a repeated unbind meets null and throws.
    SearchWithoutLocationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The drawable and string fields are not touched here and outlive the unbind.
    target.mWashName = null;
    target.mWashAdress = null;
    target.mWorkTime = null;
    target.mLinearLayout = null;
    target.mRootLayout = null;
  }
}
