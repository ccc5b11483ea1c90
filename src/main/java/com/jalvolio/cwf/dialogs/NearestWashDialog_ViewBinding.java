/*
 * Attaches the dialog's six views to its @BindView fields and routes clicks on the OK button and
 * the cancel text view to submitClick and cancelClick. The constructor looks up each view by id in
 * source. The two clickable views are kept in view2131297275 and view2131297274 so unbind can
 * remove their listeners. unbind nulls every bound field on the target and may run once.
 */
package com.jalvolio.cwf.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class NearestWashDialog_ViewBinding implements Unbinder {
  private NearestWashDialog target;

  private View view2131297275;

  private View view2131297274;

  @UiThread
  public NearestWashDialog_ViewBinding(NearestWashDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails on a missing id and also checks the view's class. The quoted
    // text names the field in that error.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.view_nearest_wash_dialog_image, "field 'mImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.view_nearest_wash_dialog_title, "field 'mTitle'", TextView.class);
    target.mSecondTitle = Utils.findRequiredViewAsType(source, R.id.view_nearest_wash_dialog_second_title, "field 'mSecondTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.view_nearest_wash_dialog_description, "field 'mDescription'", TextView.class);
    // The OK view is looked up once and then cast, so the same view serves as the mMainButton
    // field and as the click source for submitClick.
    view = Utils.findRequiredView(source, R.id.view_nearest_wash_dialog_ok_btn, "field 'mMainButton' and method 'submitClick'");
    target.mMainButton = Utils.castView(view, R.id.view_nearest_wash_dialog_ok_btn, "field 'mMainButton'", MainButton.class);
    view2131297275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_nearest_wash_dialog_no_view, "field 'mCancelView' and method 'cancelClick'");
    // castView fails if the cancel view in the layout is not a TextView, which mCancelView
    // requires.
    target.mCancelView = Utils.castView(view, R.id.view_nearest_wash_dialog_no_view, "field 'mCancelView'", TextView.class);
    view2131297274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy keeps the target reachable for clearing its fields after this.target is nulled
    // to mark the bindings as cleared.
    NearestWashDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mTitle = null;
    target.mSecondTitle = null;
    target.mDescription = null;
    target.mMainButton = null;
    target.mCancelView = null;

    // Removing the listeners stops later clicks on these views from reaching a dialog whose view
    // fields are now null.
    view2131297275.setOnClickListener(null);
    view2131297275 = null;
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
  }
}
