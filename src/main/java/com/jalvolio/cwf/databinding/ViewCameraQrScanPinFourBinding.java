/*
 * Binds the view_camera_qr_scan_pin_four layout to six typed child fields under a LinearLayout
 * root. One of those fields is a DecoratedBarcodeView from the com.journeyapps barcode scanner
 * library. inflate builds the tree and passes its root to bind. bind resolves the six children in
 * field order and constructs the binding only when every lookup succeeds; otherwise it throws,
 * naming the first missing id.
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

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalvolio.cwf.R;

public final class ViewCameraQrScanPinFourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cameraScanQrWashLaterBtn;

  /**
   * Typed as DecoratedBarcodeView, so bind accepts only a view of that class under this id; a view
   * of a different class with the same id fails with a ClassCastException.
   */
  @NonNull
  public final DecoratedBarcodeView viewCameraCameraCodesBarcode;

  @NonNull
  public final TextView viewCameraGreyTextDescription;

  @NonNull
  public final TextView viewCameraStepText;

  @NonNull
  public final TextView viewCameraTextBlackDescription;

  @NonNull
  public final TextView viewCameraTextOr;

  /**
   * Private, and bind is its only caller, so each field is non-null once the binding exists.
   */
  private ViewCameraQrScanPinFourBinding(@NonNull LinearLayout rootView,
      @NonNull Button cameraScanQrWashLaterBtn,
      @NonNull DecoratedBarcodeView viewCameraCameraCodesBarcode,
      @NonNull TextView viewCameraGreyTextDescription, @NonNull TextView viewCameraStepText,
      @NonNull TextView viewCameraTextBlackDescription, @NonNull TextView viewCameraTextOr) {
    this.rootView = rootView;
    this.cameraScanQrWashLaterBtn = cameraScanQrWashLaterBtn;
    this.viewCameraCameraCodesBarcode = viewCameraCameraCodesBarcode;
    this.viewCameraGreyTextDescription = viewCameraGreyTextDescription;
    this.viewCameraStepText = viewCameraStepText;
    this.viewCameraTextBlackDescription = viewCameraTextBlackDescription;
    this.viewCameraTextOr = viewCameraTextOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object bind received, now typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ViewCameraQrScanPinFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCameraQrScanPinFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // instead of the root that bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_camera_qr_scan_pin_four, parent, false);
    // When this is true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the six views in field order and throws for the first missing one. For example,
   * "com.jalvolio.cwf:id/view_camera_text_or" appears in the message when that text view is
   * absent.
   */
  @NonNull
  public static ViewCameraQrScanPinFourBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // The block ends with a return, so the statements after it run only when a break was taken.
    missingId: {
      id = R.id.camera_scan_qr_wash_later_btn;
      Button cameraScanQrWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (cameraScanQrWashLaterBtn == null) {
        break missingId;
      }

      id = R.id.view_camera_camera_codes_barcode;
      DecoratedBarcodeView viewCameraCameraCodesBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraCameraCodesBarcode == null) {
        break missingId;
      }

      id = R.id.view_camera_grey_text_description;
      TextView viewCameraGreyTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraGreyTextDescription == null) {
        break missingId;
      }

      id = R.id.view_camera_step_text;
      TextView viewCameraStepText = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraStepText == null) {
        break missingId;
      }

      id = R.id.view_camera_text_black_description;
      TextView viewCameraTextBlackDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraTextBlackDescription == null) {
        break missingId;
      }

      id = R.id.view_camera_text_or;
      TextView viewCameraTextOr = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraTextOr == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a missing child is reported before a root of
      // the wrong class would be.
      return new ViewCameraQrScanPinFourBinding((LinearLayout) rootView, cameraScanQrWashLaterBtn,
          viewCameraCameraCodesBarcode, viewCameraGreyTextDescription, viewCameraStepText,
          viewCameraTextBlackDescription, viewCameraTextOr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If inflate attached the root before calling bind, the root stays attached to the parent when
    // this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
