/*
 * Gives typed access to the view_carwash_local_info layout, whose root is a LinearLayout. That
 * root is exposed twice: as rootView for getRoot and as washDetailsAboutWashRoot. Both inflate
 * overloads create the tree and pass it to bind. bind casts the root first, then resolves eleven
 * child ids in a fixed order. It builds the binding when all are found and otherwise throws an
 * exception naming the first missing id. The fields are final and public, so callers reach each
 * view directly once bind has succeeded.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCarwashLocalInfoBinding implements ViewBinding {
  /**
   * Backs getRoot and is the starting point for every child lookup in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView; bind takes it from the cast root instead of a lookup, so it
   * can never be the missing view.
   */
  @NonNull
  public final LinearLayout washDetailsAboutWashRoot;

  @NonNull
  public final ImageView washDetailsClockIcon;

  @NonNull
  public final ImageView washDetailsDistanceIcon;

  @NonNull
  public final RelativeLayout washDetailsLocationContainer;

  @NonNull
  public final ImageView washDetailsNextPositionBtnClose;

  @NonNull
  public final LinearLayout washDetailsSoonToCloseLayout;

  @NonNull
  public final TextView washDetailsStatus;

  @NonNull
  public final TextView washDetailsTextCloseOpen;

  @NonNull
  public final TextView washDetailsWashDistance;

  @NonNull
  public final LinearLayout washDetailsWashDistanceContainer;

  @NonNull
  public final TextView washDetailsWashName;

  @NonNull
  public final RelativeLayout washDetailsWorkTimeContainer;

  /**
   * The root arrives twice, as rootView and as washDetailsAboutWashRoot. The remaining arguments
   * follow the same order as the lookups in bind.
   */
  private ViewCarwashLocalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout washDetailsAboutWashRoot, @NonNull ImageView washDetailsClockIcon,
      @NonNull ImageView washDetailsDistanceIcon,
      @NonNull RelativeLayout washDetailsLocationContainer,
      @NonNull ImageView washDetailsNextPositionBtnClose,
      @NonNull LinearLayout washDetailsSoonToCloseLayout, @NonNull TextView washDetailsStatus,
      @NonNull TextView washDetailsTextCloseOpen, @NonNull TextView washDetailsWashDistance,
      @NonNull LinearLayout washDetailsWashDistanceContainer,
      @NonNull TextView washDetailsWashName,
      @NonNull RelativeLayout washDetailsWorkTimeContainer) {
    this.rootView = rootView;
    this.washDetailsAboutWashRoot = washDetailsAboutWashRoot;
    this.washDetailsClockIcon = washDetailsClockIcon;
    this.washDetailsDistanceIcon = washDetailsDistanceIcon;
    this.washDetailsLocationContainer = washDetailsLocationContainer;
    this.washDetailsNextPositionBtnClose = washDetailsNextPositionBtnClose;
    this.washDetailsSoonToCloseLayout = washDetailsSoonToCloseLayout;
    this.washDetailsStatus = washDetailsStatus;
    this.washDetailsTextCloseOpen = washDetailsTextCloseOpen;
    this.washDetailsWashDistance = washDetailsWashDistance;
    this.washDetailsWashDistanceContainer = washDetailsWashDistanceContainer;
    this.washDetailsWashName = washDetailsWashName;
    this.washDetailsWorkTimeContainer = washDetailsWorkTimeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the LinearLayout root is neither attached nor given a container's
   * layout params.
   */
  @NonNull
  public static ViewCarwashLocalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent helps the inflater build the root's layout params even when the root is not
   * attached; addView runs only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ViewCarwashLocalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_carwash_local_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id, searches below the root, and breaks out if the view is null. With
   * only the status text absent, the first five lookups succeed, id ends up holding
   * wash_details_status, and the exception names that id. Lookups run in alphabetical id order,
   * not screen order, and that order decides which id is reported when several are absent.
   */
  @NonNull
  public static ViewCarwashLocalInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing child could be reported.
      LinearLayout washDetailsAboutWashRoot = (LinearLayout) rootView;
      id = R.id.wash_details_clock_icon;
      ImageView washDetailsClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsClockIcon == null) {
        break missingId;
      }

      id = R.id.wash_details_distance_icon;
      ImageView washDetailsDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsDistanceIcon == null) {
        break missingId;
      }

      id = R.id.wash_details_location_container;
      RelativeLayout washDetailsLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsLocationContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_next_position_btn_close;
      ImageView washDetailsNextPositionBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsNextPositionBtnClose == null) {
        break missingId;
      }

      id = R.id.wash_details_soon_to_close_layout;
      LinearLayout washDetailsSoonToCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsSoonToCloseLayout == null) {
        break missingId;
      }

      id = R.id.wash_details_status;
      TextView washDetailsStatus = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsStatus == null) {
        break missingId;
      }

      id = R.id.wash_details_text_close_open;
      TextView washDetailsTextCloseOpen = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsTextCloseOpen == null) {
        break missingId;
      }

      id = R.id.wash_details_wash_distance;
      TextView washDetailsWashDistance = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsWashDistance == null) {
        break missingId;
      }

      // Every lookup starts again from the root, not from a container found earlier, so a view
      // nested inside one of the containers is found in the same way.
      id = R.id.wash_details_wash_distance_container;
      LinearLayout washDetailsWashDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsWashDistanceContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_wash_name;
      TextView washDetailsWashName = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsWashName == null) {
        break missingId;
      }

      id = R.id.wash_details_work_time_container;
      RelativeLayout washDetailsWorkTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsWorkTimeContainer == null) {
        break missingId;
      }

      // Passes the root once more as rootView; washDetailsAboutWashRoot already holds the same
      // object, so both fields refer to one view.
      return new ViewCarwashLocalInfoBinding((LinearLayout) rootView, washDetailsAboutWashRoot,
          washDetailsClockIcon, washDetailsDistanceIcon, washDetailsLocationContainer,
          washDetailsNextPositionBtnClose, washDetailsSoonToCloseLayout, washDetailsStatus,
          washDetailsTextCloseOpen, washDetailsWashDistance, washDetailsWashDistanceContainer,
          washDetailsWashName, washDetailsWorkTimeContainer);
    }
    // Reached only through a break. getResourceName converts the stored int into a readable name
    // for the message and throws Resources.NotFoundException if these resources lack that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
