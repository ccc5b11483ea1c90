/*
 * Binds the view_buy_use_points_popup layout, whose root is a LinearLayout, to three child
 * references: a MainButton, a Button and a TextView. inflate builds the tree and passes it to
 * bind, which checks the three IDs in order and throws on the first one that is absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewBuyUsePointsPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainButton washDetailsBuyUsePointsBtn;

  @NonNull
  public final Button washDetailsCloseView;

  @NonNull
  public final TextView washDetailsPointsCount;

  /**
   * Only bind calls this, and only after it has found all three children.
   */
  private ViewBuyUsePointsPopupBinding(@NonNull LinearLayout rootView,
      @NonNull MainButton washDetailsBuyUsePointsBtn, @NonNull Button washDetailsCloseView,
      @NonNull TextView washDetailsPointsCount) {
    this.rootView = rootView;
    this.washDetailsBuyUsePointsBtn = washDetailsBuyUsePointsBtn;
    this.washDetailsCloseView = washDetailsCloseView;
    this.washDetailsPointsCount = washDetailsPointsCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBuyUsePointsPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBuyUsePointsPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here; attaching happens in the next step. A true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_buy_use_points_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBuyUsePointsPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: the button, the close view, then the count text. If both the
    // close view and the count are missing, the message names only wash_details_close_view,
    // because id still holds that ID at the break.
    missingId: {
      id = R.id.wash_details_buy_use_points_btn;
      MainButton washDetailsBuyUsePointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsBuyUsePointsBtn == null) {
        break missingId;
      }

      id = R.id.wash_details_close_view;
      Button washDetailsCloseView = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsCloseView == null) {
        break missingId;
      }

      id = R.id.wash_details_points_count;
      TextView washDetailsPointsCount = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsPointsCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewBuyUsePointsPopupBinding((LinearLayout) rootView, washDetailsBuyUsePointsBtn,
          washDetailsCloseView, washDetailsPointsCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
