/*
 * Exposes the three child views of the view_wash_details_info_message layout, two TextViews and a
 * Button, next to its LinearLayout root. Both inflate overloads funnel into bind. bind looks up
 * the children in order and either returns a fully populated binding or throws, naming the first
 * missing ID.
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

public final class ViewWashDetailsInfoMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsName;

  @NonNull
  public final Button hoursOperationsClosedName;

  @NonNull
  public final TextView washDetailsInfoMessage;

  /**
   * Private, so every instance comes through bind's null checks.
   */
  private ViewWashDetailsInfoMessageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsName, @NonNull Button hoursOperationsClosedName,
      @NonNull TextView washDetailsInfoMessage) {
    this.rootView = rootView;
    this.detailsName = detailsName;
    this.hoursOperationsClosedName = hoursOperationsClosedName;
    this.washDetailsInfoMessage = washDetailsInfoMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWashDetailsInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWashDetailsInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent, which is the view bind needs
    // to search from and cast.
    View root = inflater.inflate(R.layout.view_wash_details_info_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWashDetailsInfoMessageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.details_name;
      TextView detailsName = ViewBindings.findChildViewById(rootView, id);
      if (detailsName == null) {
        break missingId;
      }

      id = R.id.hours_operations_closed_name;
      // This ID is bound as a Button; a view of another type with this ID throws
      // ClassCastException at this assignment instead of breaking out.
      Button hoursOperationsClosedName = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsClosedName == null) {
        break missingId;
      }

      id = R.id.wash_details_info_message;
      TextView washDetailsInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoMessage == null) {
        break missingId;
      }

      // All three views exist here; the root is cast to LinearLayout, throwing ClassCastException
      // if it is some other type.
      return new ViewWashDetailsInfoMessageBinding((LinearLayout) rootView, detailsName,
          hoursOperationsClosedName, washDetailsInfoMessage);
    }
    // Looked up only on failure, so the success path does no resource-name work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
