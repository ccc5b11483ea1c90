/*
 * Gives typed access to the children of the view_camera_qr_scan_pin_one layout, whose root is a
 * NestedScrollView. Both inflate overloads create the view tree and hand it to bind. bind looks up
 * every required child id in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. All fields are final and set once by the private constructor, so a
 * binding keeps the views of the single tree it was bound to.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jalvolio.cwf.R;

public final class ViewCameraQrScanPinOneBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every lookup in bind searches below this view.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView viewCameraAddressText;

  @NonNull
  public final DecoratedBarcodeView viewCameraCameraCodesBarcode;

  @NonNull
  public final TextView viewCameraDescription;

  @NonNull
  public final ImageView viewCameraDottedLine;

  @NonNull
  public final Button viewCameraScanQrWashLaterBtn;

  private ViewCameraQrScanPinOneBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView viewCameraAddressText,
      @NonNull DecoratedBarcodeView viewCameraCameraCodesBarcode,
      @NonNull TextView viewCameraDescription, @NonNull ImageView viewCameraDottedLine,
      @NonNull Button viewCameraScanQrWashLaterBtn) {
    this.rootView = rootView;
    this.viewCameraAddressText = viewCameraAddressText;
    this.viewCameraCameraCodesBarcode = viewCameraCameraCodesBarcode;
    this.viewCameraDescription = viewCameraDescription;
    this.viewCameraDottedLine = viewCameraDottedLine;
    this.viewCameraScanQrWashLaterBtn = viewCameraScanQrWashLaterBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ViewCameraQrScanPinOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false so that it can supply layout params
   * for the root, and addView attaches the root only when asked; a true flag needs a non-null
   * parent, or addView has nothing to call on.
   */
  @NonNull
  public static ViewCameraQrScanPinOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_camera_qr_scan_pin_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the five lookups in declaration order, and the first absent view ends the search. With
   * both the address text and the barcode view absent, only the address text id is reported. The
   * root is cast only after all lookups succeed, so a missing child is reported before a wrong
   * root type.
   */
  @NonNull
  public static ViewCameraQrScanPinOneBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      id = R.id.view_camera_address_text;
      TextView viewCameraAddressText = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraAddressText == null) {
        break missingId;
      }

      id = R.id.view_camera_camera_codes_barcode;
      DecoratedBarcodeView viewCameraCameraCodesBarcode = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraCameraCodesBarcode == null) {
        break missingId;
      }

      id = R.id.view_camera_description;
      TextView viewCameraDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraDescription == null) {
        break missingId;
      }

      id = R.id.view_camera_dotted_line;
      ImageView viewCameraDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraDottedLine == null) {
        break missingId;
      }

      id = R.id.view_camera_scan_qr_wash_later_btn;
      Button viewCameraScanQrWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewCameraScanQrWashLaterBtn == null) {
        break missingId;
      }

      return new ViewCameraQrScanPinOneBinding((NestedScrollView) rootView,
          viewCameraAddressText, viewCameraCameraCodesBarcode, viewCameraDescription,
          viewCameraDottedLine, viewCameraScanQrWashLaterBtn);
    }
    // Reached only through a break. getResourceName turns the stored int into its
    // package:type/name form for the message, and throws Resources.NotFoundException itself if the
    // id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
