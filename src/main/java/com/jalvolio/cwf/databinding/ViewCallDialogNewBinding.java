/*
 * Connects the views of the view_call_dialog_new layout to typed fields, so callers can reach each
 * one without doing their own id lookups. Either inflate overload builds the view tree from that
 * layout and hands its root to bind. bind finds 21 child views by id in a fixed order and passes
 * them, with the root, to the private constructor. If any of those views is missing, bind throws
 * instead of returning, so every binding that exists has a non-null reference in each field.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCallDialogNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type. bind casts the root it is
   * given to this type only after all 21 children are found, so a root of another class fails
   * there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child views are public final fields written only by the constructor, so callers read them
   * directly and cannot replace one. Each is non-null because bind throws before construction
   * whenever a lookup comes back empty.
   */
  @NonNull
  public final Button washDetailsInfoPopBtnClose;

  @NonNull
  public final RelativeLayout washDetailsInfoPopUpCallContainer;

  @NonNull
  public final ImageView washDetailsInfoPopUpClockIcon;

  @NonNull
  public final LinearLayout washDetailsInfoPopUpDistanceContainer;

  @NonNull
  public final ImageView washDetailsInfoPopUpDistanceIcon;

  @NonNull
  public final ImageView washDetailsInfoPopUpGoToCalling;

  @NonNull
  public final ImageView washDetailsInfoPopUpGoToWebsite;

  @NonNull
  public final ImageView washDetailsInfoPopUpInternetIcon;

  @NonNull
  public final RelativeLayout washDetailsInfoPopUpLocationContainer;

  @NonNull
  public final ImageView washDetailsInfoPopUpNextPositionBtnAddress;

  @NonNull
  public final ImageView washDetailsInfoPopUpNextPositionBtnClose;

  @NonNull
  public final ImageView washDetailsInfoPopUpPhoneIcon;

  @NonNull
  public final TextView washDetailsInfoPopUpPhoneNumber;

  @NonNull
  public final RelativeLayout washDetailsInfoPopUpShowWebContainer;

  @NonNull
  public final TextView washDetailsInfoPopUpStatus;

  @NonNull
  public final TextView washDetailsInfoPopUpTextCloseOpen;

  @NonNull
  public final TextView washDetailsInfoPopUpWashDistance;

  @NonNull
  public final TextView washDetailsInfoPopUpWashName;

  @NonNull
  public final TextView washDetailsInfoPopUpWebsite;

  @NonNull
  public final RelativeLayout washDetailsInfoPopUpWorkTimeContainer;

  @NonNull
  public final LinearLayout washDetailsInfoPopUpsSoonToCloseLayout;

  /**
   * Private, so bind is the only way to get an instance and its null checks cannot be skipped. It
   * stores each argument in the field of the same name and does nothing else.
   */
  private ViewCallDialogNewBinding(@NonNull LinearLayout rootView,
      @NonNull Button washDetailsInfoPopBtnClose,
      @NonNull RelativeLayout washDetailsInfoPopUpCallContainer,
      @NonNull ImageView washDetailsInfoPopUpClockIcon,
      @NonNull LinearLayout washDetailsInfoPopUpDistanceContainer,
      @NonNull ImageView washDetailsInfoPopUpDistanceIcon,
      @NonNull ImageView washDetailsInfoPopUpGoToCalling,
      @NonNull ImageView washDetailsInfoPopUpGoToWebsite,
      @NonNull ImageView washDetailsInfoPopUpInternetIcon,
      @NonNull RelativeLayout washDetailsInfoPopUpLocationContainer,
      @NonNull ImageView washDetailsInfoPopUpNextPositionBtnAddress,
      @NonNull ImageView washDetailsInfoPopUpNextPositionBtnClose,
      @NonNull ImageView washDetailsInfoPopUpPhoneIcon,
      @NonNull TextView washDetailsInfoPopUpPhoneNumber,
      @NonNull RelativeLayout washDetailsInfoPopUpShowWebContainer,
      @NonNull TextView washDetailsInfoPopUpStatus,
      @NonNull TextView washDetailsInfoPopUpTextCloseOpen,
      @NonNull TextView washDetailsInfoPopUpWashDistance,
      @NonNull TextView washDetailsInfoPopUpWashName,
      @NonNull TextView washDetailsInfoPopUpWebsite,
      @NonNull RelativeLayout washDetailsInfoPopUpWorkTimeContainer,
      @NonNull LinearLayout washDetailsInfoPopUpsSoonToCloseLayout) {
    this.rootView = rootView;
    this.washDetailsInfoPopBtnClose = washDetailsInfoPopBtnClose;
    this.washDetailsInfoPopUpCallContainer = washDetailsInfoPopUpCallContainer;
    this.washDetailsInfoPopUpClockIcon = washDetailsInfoPopUpClockIcon;
    this.washDetailsInfoPopUpDistanceContainer = washDetailsInfoPopUpDistanceContainer;
    this.washDetailsInfoPopUpDistanceIcon = washDetailsInfoPopUpDistanceIcon;
    this.washDetailsInfoPopUpGoToCalling = washDetailsInfoPopUpGoToCalling;
    this.washDetailsInfoPopUpGoToWebsite = washDetailsInfoPopUpGoToWebsite;
    this.washDetailsInfoPopUpInternetIcon = washDetailsInfoPopUpInternetIcon;
    this.washDetailsInfoPopUpLocationContainer = washDetailsInfoPopUpLocationContainer;
    this.washDetailsInfoPopUpNextPositionBtnAddress = washDetailsInfoPopUpNextPositionBtnAddress;
    this.washDetailsInfoPopUpNextPositionBtnClose = washDetailsInfoPopUpNextPositionBtnClose;
    this.washDetailsInfoPopUpPhoneIcon = washDetailsInfoPopUpPhoneIcon;
    this.washDetailsInfoPopUpPhoneNumber = washDetailsInfoPopUpPhoneNumber;
    this.washDetailsInfoPopUpShowWebContainer = washDetailsInfoPopUpShowWebContainer;
    this.washDetailsInfoPopUpStatus = washDetailsInfoPopUpStatus;
    this.washDetailsInfoPopUpTextCloseOpen = washDetailsInfoPopUpTextCloseOpen;
    this.washDetailsInfoPopUpWashDistance = washDetailsInfoPopUpWashDistance;
    this.washDetailsInfoPopUpWashName = washDetailsInfoPopUpWashName;
    this.washDetailsInfoPopUpWebsite = washDetailsInfoPopUpWebsite;
    this.washDetailsInfoPopUpWorkTimeContainer = washDetailsInfoPopUpWorkTimeContainer;
    this.washDetailsInfoPopUpsSoonToCloseLayout = washDetailsInfoPopUpsSoonToCloseLayout;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use the root as
   * a LinearLayout without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root gets no layout params from
   * a parent and the caller places it wherever it needs.
   */
  @NonNull
  public static ViewCallDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly and a null parent throws a NullPointerException there. With a parent and
   * attachToParent false, the parent only supplies layout params and the root stays detached.
   */
  @NonNull
  public static ViewCallDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, because with true it would return the parent
    // rather than the inflated root, and bind needs the root. A non-null parent still lets the
    // inflater build layout params for the root.
    View root = inflater.inflate(R.layout.view_call_dialog_new, parent, false);
    // Attaching is done by hand after inflation, so the returned binding describes the same root
    // whether or not it was added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is absent, bind throws even though the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts an already inflated root, looks up each required child by id in field order, and
   * returns a binding only when all 21 are found. Because the order is fixed, if both
   * wash_details_info_pop_up_phone_icon and wash_details_info_pop_up_status are absent, the
   * exception names the phone icon, which is checked twelfth, and not the status, which is checked
   * fifteenth.
   */
  @NonNull
  public static ViewCallDialogNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The block ends in a return, so control can reach the code after it only through a break.
    // That makes the throw below run exactly when a lookup failed.
    missingId: {
      id = R.id.wash_details_info_pop_btn_close;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast to Button at this assignment, so a view with the right id but another class throws a
      // ClassCastException here rather than counting as missing.
      Button washDetailsInfoPopBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopBtnClose == null) {
        break missingId;
      }

      // Each step overwrites id before its lookup, so whichever break fires, id is the resource id
      // that was just searched for.
      id = R.id.wash_details_info_pop_up_call_container;
      RelativeLayout washDetailsInfoPopUpCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpCallContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_clock_icon;
      ImageView washDetailsInfoPopUpClockIcon = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpClockIcon == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_distance_container;
      LinearLayout washDetailsInfoPopUpDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpDistanceContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_distance_icon;
      ImageView washDetailsInfoPopUpDistanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpDistanceIcon == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_go_to_calling;
      ImageView washDetailsInfoPopUpGoToCalling = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpGoToCalling == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_go_to_website;
      ImageView washDetailsInfoPopUpGoToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpGoToWebsite == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_internet_icon;
      ImageView washDetailsInfoPopUpInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpInternetIcon == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_location_container;
      RelativeLayout washDetailsInfoPopUpLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpLocationContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_next_position_btn_address;
      ImageView washDetailsInfoPopUpNextPositionBtnAddress = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpNextPositionBtnAddress == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_next_position_btn_close;
      ImageView washDetailsInfoPopUpNextPositionBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpNextPositionBtnClose == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_phone_icon;
      ImageView washDetailsInfoPopUpPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpPhoneIcon == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_phone_number;
      TextView washDetailsInfoPopUpPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_show_web_container;
      RelativeLayout washDetailsInfoPopUpShowWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpShowWebContainer == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_status;
      TextView washDetailsInfoPopUpStatus = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpStatus == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_text_close_open;
      TextView washDetailsInfoPopUpTextCloseOpen = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpTextCloseOpen == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_wash_distance;
      TextView washDetailsInfoPopUpWashDistance = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpWashDistance == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_wash_name;
      TextView washDetailsInfoPopUpWashName = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpWashName == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_website;
      TextView washDetailsInfoPopUpWebsite = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpWebsite == null) {
        break missingId;
      }

      id = R.id.wash_details_info_pop_up_work_time_container;
      RelativeLayout washDetailsInfoPopUpWorkTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpWorkTimeContainer == null) {
        break missingId;
      }

      // This is the last of the 21 lookups, and control reaches the constructor call only when it
      // succeeds.
      id = R.id.wash_details_info_pop_ups_soon_to_close_layout;
      LinearLayout washDetailsInfoPopUpsSoonToCloseLayout = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsInfoPopUpsSoonToCloseLayout == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after every child is found, so a missing child is
      // reported before a root of the wrong type would be. The arguments are positional and must
      // stay in the constructor's parameter order if views are added or removed.
      return new ViewCallDialogNewBinding((LinearLayout) rootView, washDetailsInfoPopBtnClose,
          washDetailsInfoPopUpCallContainer, washDetailsInfoPopUpClockIcon,
          washDetailsInfoPopUpDistanceContainer, washDetailsInfoPopUpDistanceIcon,
          washDetailsInfoPopUpGoToCalling, washDetailsInfoPopUpGoToWebsite,
          washDetailsInfoPopUpInternetIcon, washDetailsInfoPopUpLocationContainer,
          washDetailsInfoPopUpNextPositionBtnAddress, washDetailsInfoPopUpNextPositionBtnClose,
          washDetailsInfoPopUpPhoneIcon, washDetailsInfoPopUpPhoneNumber,
          washDetailsInfoPopUpShowWebContainer, washDetailsInfoPopUpStatus,
          washDetailsInfoPopUpTextCloseOpen, washDetailsInfoPopUpWashDistance,
          washDetailsInfoPopUpWashName, washDetailsInfoPopUpWebsite,
          washDetailsInfoPopUpWorkTimeContainer, washDetailsInfoPopUpsSoonToCloseLayout);
    }
    // Turns the numeric id into its full resource name, for example
    // "com.jalvolio.cwf:id/wash_details_info_pop_up_status" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers are not forced to
    // handle it. Those that catch it see the full resource name of the first missing view in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
