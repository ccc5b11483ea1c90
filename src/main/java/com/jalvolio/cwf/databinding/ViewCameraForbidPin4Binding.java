/*
 * Binds the view_camera_forbid_pin4 layout to seven typed child fields, including a CardView,
 * under a LinearLayout root. inflate builds the tree from the layout and hands the root to bind.
 * bind finds each child by id, stops at the first one missing and throws with its resource name;
 * otherwise it passes all seven children and the cast root to the private constructor. The fields
 * are final, so each binding keeps the references found at bind time.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCameraForbidPin4Binding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. The cast in bind fails with a ClassCastException if the
   * layout's root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraForbidScanQrWashLaterBtn;

  @NonNull
  public final CardView viewCameraForbidCardContainer;

  @NonNull
  public final LinearLayout viewCameraForbidErrorContainer;

  @NonNull
  public final TextView viewCameraForbidGreyTextDescription;

  @NonNull
  public final TextView viewCameraForbidStepText;

  @NonNull
  public final TextView viewCameraForbidTextBlackDescription;

  @NonNull
  public final TextView viewCameraForbidTextOr;

  /**
   * Only reachable from bind, which guarantees that all seven arguments are non-null views of the
   * declared types.
   */
  private ViewCameraForbidPin4Binding(@NonNull LinearLayout rootView,
      @NonNull Button cameraForbidScanQrWashLaterBtn,
      @NonNull CardView viewCameraForbidCardContainer,
      @NonNull LinearLayout viewCameraForbidErrorContainer,
      @NonNull TextView viewCameraForbidGreyTextDescription,
      @NonNull TextView viewCameraForbidStepText,
      @NonNull TextView viewCameraForbidTextBlackDescription,
      @NonNull TextView viewCameraForbidTextOr) {
    this.rootView = rootView;
    this.cameraForbidScanQrWashLaterBtn = cameraForbidScanQrWashLaterBtn;
    this.viewCameraForbidCardContainer = viewCameraForbidCardContainer;
    this.viewCameraForbidErrorContainer = viewCameraForbidErrorContainer;
    this.viewCameraForbidGreyTextDescription = viewCameraForbidGreyTextDescription;
    this.viewCameraForbidStepText = viewCameraForbidStepText;
    this.viewCameraForbidTextBlackDescription = viewCameraForbidTextBlackDescription;
    this.viewCameraForbidTextOr = viewCameraForbidTextOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCameraForbidPin4Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so no layout params come from a parent and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraForbidPin4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the inflated root itself; true would return the parent,
    // which is not what bind expects.
    View root = inflater.inflate(R.layout.view_camera_forbid_pin4, parent, false);
    // parent.addView runs with no null check, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // When bind throws, a root that was added to parent above stays there.
    return bind(root);
  }

  /**
   * Lookups follow field order, so the exception names the first missing view in that order. For
   * example, "com.jalvolio.cwf:id/camera_forbid_scan_qr_wash_later_btn" when the button is
   * missing.
   */
  @NonNull
  public static ViewCameraForbidPin4Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each id assignment comes before its lookup, so whichever break fires, id names the view
      // that was just not found.
      id = R.id.camera_forbid_scan_qr_wash_later_btn;
      Button cameraForbidScanQrWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraForbidScanQrWashLaterBtn == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_card_container;
      // The generic lookup result is cast to CardView here, so a view with this id but another
      // class throws a ClassCastException instead of counting as missing.
      CardView viewCameraForbidCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidCardContainer == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_error_container;
      LinearLayout viewCameraForbidErrorContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidErrorContainer == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_grey_text_description;
      TextView viewCameraForbidGreyTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidGreyTextDescription == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_step_text;
      TextView viewCameraForbidStepText = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidStepText == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_text_black_description;
      TextView viewCameraForbidTextBlackDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidTextBlackDescription == null) {
        break missingId;
      }

      id = R.id.view_camera_forbid_text_or;
      TextView viewCameraForbidTextOr = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraForbidTextOr == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null. The arguments are positional and
      // must line up with the constructor's parameter order.
      return new ViewCameraForbidPin4Binding((LinearLayout) rootView,
          cameraForbidScanQrWashLaterBtn, viewCameraForbidCardContainer,
          viewCameraForbidErrorContainer, viewCameraForbidGreyTextDescription,
          viewCameraForbidStepText, viewCameraForbidTextBlackDescription, viewCameraForbidTextOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it. Its
    // message carries the full resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
