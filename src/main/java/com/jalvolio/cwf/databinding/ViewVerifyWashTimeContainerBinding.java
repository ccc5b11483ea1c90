/*
 * Binds the view_verify_wash_time_container layout, a CardView root holding two TextViews, giving
 * typed fields in place of repeated ID lookups. inflate produces the root and calls bind. bind
 * finds both children by ID and fails with a named NullPointerException if either is absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewVerifyWashTimeContainerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView viewVerifiWashTimeContainerMonthDate;

  @NonNull
  public final TextView viewVerifiWashTimeContainerTime;

  /**
   * Reached only from bind, after both views were found.
   */
  private ViewVerifyWashTimeContainerBinding(@NonNull CardView rootView,
      @NonNull TextView viewVerifiWashTimeContainerMonthDate,
      @NonNull TextView viewVerifiWashTimeContainerTime) {
    this.rootView = rootView;
    this.viewVerifiWashTimeContainerMonthDate = viewVerifiWashTimeContainerMonthDate;
    this.viewVerifiWashTimeContainerTime = viewVerifiWashTimeContainerTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVerifyWashTimeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVerifyWashTimeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; the parent, if any, only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.view_verify_wash_time_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVerifyWashTimeContainerBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Labelled so that either failed lookup can skip straight past the constructor to the
    // exception.
    missingId: {
      id = R.id.view_verifi_wash_time_container_month_date;
      TextView viewVerifiWashTimeContainerMonthDate = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifiWashTimeContainerMonthDate == null) {
        break missingId;
      }

      // Checked second, so when both children are missing only the month_date ID is reported.
      id = R.id.view_verifi_wash_time_container_time;
      TextView viewVerifiWashTimeContainerTime = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifiWashTimeContainerTime == null) {
        break missingId;
      }

      // Casting to CardView here throws ClassCastException for any other root type.
      return new ViewVerifyWashTimeContainerBinding((CardView) rootView,
          viewVerifiWashTimeContainerMonthDate, viewVerifiWashTimeContainerTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
