/*
 * Gives typed access to the view_change_pass layout, whose root is a LinearLayout. Its children
 * are two text views, a Button and a MainButton from the app's custom views. Either inflate
 * overload builds the tree and passes it to bind. bind looks up the four ids in order and throws,
 * naming the first one it cannot find.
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

public final class ViewChangePassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final Button hoursOperationsClosedName;

  @NonNull
  public final MainButton washDetailsMessageInfoBtn;

  @NonNull
  public final TextView washDetailsPlanName;

  private ViewChangePassBinding(@NonNull LinearLayout rootView, @NonNull TextView detailsName,
      @NonNull Button hoursOperationsClosedName, @NonNull MainButton washDetailsMessageInfoBtn,
      @NonNull TextView washDetailsPlanName) {
    this.rootView = rootView;
    this.detailsName = detailsName;
    this.hoursOperationsClosedName = hoursOperationsClosedName;
    this.washDetailsMessageInfoBtn = washDetailsMessageInfoBtn;
    this.washDetailsPlanName = washDetailsPlanName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller attaches getRoot() and supplies its layout params.
   */
  @NonNull
  public static ViewChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the root with addView and so needs a non-null parent. The parent is passed
   * to the inflater in every case so it can supply layout params.
   */
  @NonNull
  public static ViewChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_change_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups stop at the first null, so the exception reports one id even if several are
   * absent. If both details_name and wash_details_plan_name are missing, only details_name is
   * named.
   */
  @NonNull
  public static ViewChangePassBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      id = R.id.details_name;
      TextView detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.hours_operations_closed_name;
      Button hoursOperationsClosedName = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsClosedName == null) {
        break missingId;
      }

      id = R.id.wash_details_message_info_btn;
      // The typed lookup is checked when assigned to a MainButton. A view with this id of another
      // class throws ClassCastException rather than returning null.
      MainButton washDetailsMessageInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsMessageInfoBtn == null) {
        break missingId;
      }

      id = R.id.wash_details_plan_name;
      TextView washDetailsPlanName = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsPlanName == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ViewChangePassBinding((LinearLayout) rootView, detailsName,
          hoursOperationsClosedName, washDetailsMessageInfoBtn, washDetailsPlanName);
    }
    // getResourceName gives the readable id for the message and throws Resources.NotFoundException
    // for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
