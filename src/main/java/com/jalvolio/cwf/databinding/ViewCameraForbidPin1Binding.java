/*
 * Binds the view_camera_forbid_pin1 layout, whose root is a NestedScrollView, to five typed child
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks up the five
 * children in field order and builds the binding only if all are present; otherwise it throws,
 * naming the first one it could not find.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCameraForbidPin1Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView. bind casts the given root to this class after the five lookups
   * succeed, so any other root type fails at that point with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView viewCameraForbidAddressText;

  @NonNull
  public final TextView viewCameraForbidDescription;

  @NonNull
  public final ImageView viewCameraForbidDottedLine;

  @NonNull
  public final LinearLayout viewCameraForbidErrorContainer;

  @NonNull
  public final Button viewCameraForbidWashLaterBtn;

  /**
   * Private, so every instance comes from bind and has all five fields non-null.
   */
  private ViewCameraForbidPin1Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView viewCameraForbidAddressText,
      @NonNull TextView viewCameraForbidDescription, @NonNull ImageView viewCameraForbidDottedLine,
      @NonNull LinearLayout viewCameraForbidErrorContainer,
      @NonNull Button viewCameraForbidWashLaterBtn) {
    this.rootView = rootView;
    this.viewCameraForbidAddressText = viewCameraForbidAddressText;
    this.viewCameraForbidDescription = viewCameraForbidDescription;
    this.viewCameraForbidDottedLine = viewCameraForbidDottedLine;
    this.viewCameraForbidErrorContainer = viewCameraForbidErrorContainer;
    this.viewCameraForbidWashLaterBtn = viewCameraForbidWashLaterBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraForbidPin1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraForbidPin1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the call returns the layout's own root, which bind
    // needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.view_camera_forbid_pin1, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCameraForbidPin1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Only a break can reach the code after this block, because the block's last statement is a
    // return.
    missingId: {
      id = R.id.view_camera_forbid_address_text;
      TextView viewCameraForbidAddressText = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidAddressText == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_description;
      TextView viewCameraForbidDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidDescription == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_dotted_line;
      ImageView viewCameraForbidDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidDottedLine == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_error_container;
      LinearLayout viewCameraForbidErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidErrorContainer == null) {
        break missingId;
      }

      // Checked last, so it is named in the exception only when the four views before it were all
      // found.
      id = R.id.view_camera_forbid_wash_later_btn;
      Button viewCameraForbidWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidWashLaterBtn == null) {
        break missingId;
      }

      return new ViewCameraForbidPin1Binding((NestedScrollView) rootView,
          viewCameraForbidAddressText, viewCameraForbidDescription, viewCameraForbidDottedLine,
          viewCameraForbidErrorContainer, viewCameraForbidWashLaterBtn);
    }
    // The message carries the full name, for example
    // "com.jalvolio.cwf:id/view_camera_forbid_wash_later_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
