/*
 * Gives typed access to the three text views of one hours-of-operation row layout under a
 * RelativeLayout root. The inflate overloads turn the layout into a view tree and call bind on its
 * root. Bind resolves the closed label, the day name and the open time by id, in that order, and
 * throws naming the first one absent. Its name and its use of hours_operations_closed_name also
 * appear in the hours-of-operations list binding, whose field of that name is a Button.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewHoursOperationRecylerLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hoursOperationsClosedName;

  @NonNull
  public final TextView hoursOperationsDayName;

  @NonNull
  public final TextView hoursOperationsOpenTime;

  private ViewHoursOperationRecylerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hoursOperationsClosedName, @NonNull TextView hoursOperationsDayName,
      @NonNull TextView hoursOperationsOpenTime) {
    this.rootView = rootView;
    this.hoursOperationsClosedName = hoursOperationsClosedName;
    this.hoursOperationsDayName = hoursOperationsDayName;
    this.hoursOperationsOpenTime = hoursOperationsOpenTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoursOperationRecylerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row root no container layout params, so width and height rules come
    // only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoursOperationRecylerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the row's RelativeLayout; with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_hours_operation_recyler_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoursOperationRecylerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The closed-name id is checked first, so when all three views are absent the message names
      // it.
      id = R.id.hours_operations_closed_name;
      TextView hoursOperationsClosedName = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsClosedName == null) {
        break missingId;
      }

      id = R.id.hours_operations_day_name;
      TextView hoursOperationsDayName = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsDayName == null) {
        break missingId;
      }

      id = R.id.hours_operations_open_time;
      TextView hoursOperationsOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsOpenTime == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ViewHoursOperationRecylerLayoutBinding((RelativeLayout) rootView,
          hoursOperationsClosedName, hoursOperationsDayName, hoursOperationsOpenTime);
    }
    // Runs only after a break, so id names the first child not found, for example the open-time
    // view when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
