/*
 * Gives typed references to the views of the view_barcode layout, so callers can use them without
 * repeated lookups. Either inflate overload builds R.layout.view_barcode and passes its root to
 * bind. bind looks up the eleven required child views in a fixed order and returns a filled
 * binding, or throws as soon as one is absent. The only state is the set of final fields, set once
 * in the private constructor. getRoot returns the NestedScrollView that the layout's root must be.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewBarcodeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to NestedScrollView, so a layout
   * with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final LinearLayout llBarcode;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView viewImageBarcodeAddressText;

  @NonNull
  public final TextView viewImageBarcodeDescription;

  @NonNull
  public final ImageView viewImageBarcodeDottedLine;

  @NonNull
  public final TextView viewImageBarcodeInfo;

  @NonNull
  public final TextView viewImageBarcodeLocation;

  @NonNull
  public final MainButton viewImageBarcodeNavigateBtn;

  @NonNull
  public final TextView viewImageBarcodeProductName;

  @NonNull
  public final Button viewImageBarcodeWashLaterBtn;

  /**
   * Private so every instance passes through bind, which has already checked that each argument is
   * a non-null view found under the root.
   */
  private ViewBarcodeBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivBarcode, @NonNull LinearLayout llBarcode,
      @NonNull AppCompatTextView tvCode, @NonNull TextView viewImageBarcodeAddressText,
      @NonNull TextView viewImageBarcodeDescription, @NonNull ImageView viewImageBarcodeDottedLine,
      @NonNull TextView viewImageBarcodeInfo, @NonNull TextView viewImageBarcodeLocation,
      @NonNull MainButton viewImageBarcodeNavigateBtn,
      @NonNull TextView viewImageBarcodeProductName, @NonNull Button viewImageBarcodeWashLaterBtn) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.llBarcode = llBarcode;
    this.tvCode = tvCode;
    this.viewImageBarcodeAddressText = viewImageBarcodeAddressText;
    this.viewImageBarcodeDescription = viewImageBarcodeDescription;
    this.viewImageBarcodeDottedLine = viewImageBarcodeDottedLine;
    this.viewImageBarcodeInfo = viewImageBarcodeInfo;
    this.viewImageBarcodeLocation = viewImageBarcodeLocation;
    this.viewImageBarcodeNavigateBtn = viewImageBarcodeNavigateBtn;
    this.viewImageBarcodeProductName = viewImageBarcodeProductName;
    this.viewImageBarcodeWashLaterBtn = viewImageBarcodeWashLaterBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view, and makes inflate return the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_barcode, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent reaches this call and throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBarcodeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so when a check breaks out of this labeled block, id names
    // the view that was missing; e.g. if ivBarcode is found but llBarcode is not, id is
    // R.id.llBarcode and the later views are never searched.
    missingId: {
      id = R.id.ivBarcode;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has this id.
      AppCompatImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.llBarcode;
      LinearLayout llBarcode = ViewBindings.findChildViewById(rootView, id);
      if (llBarcode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_address_text;
      TextView viewImageBarcodeAddressText = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeAddressText == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_description;
      TextView viewImageBarcodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeDescription == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_dotted_line;
      ImageView viewImageBarcodeDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeDottedLine == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_info;
      TextView viewImageBarcodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeInfo == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_location;
      TextView viewImageBarcodeLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeLocation == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_navigate_btn;
      MainButton viewImageBarcodeNavigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeNavigateBtn == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_product_name;
      TextView viewImageBarcodeProductName = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeProductName == null) {
        break missingId;
      }

      id = R.id.view_image_barcode_wash_later_btn;
      Button viewImageBarcodeWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewImageBarcodeWashLaterBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws if the root is not a
      // NestedScrollView.
      return new ViewBarcodeBinding((NestedScrollView) rootView, ivBarcode, llBarcode, tvCode,
          viewImageBarcodeAddressText, viewImageBarcodeDescription, viewImageBarcodeDottedLine,
          viewImageBarcodeInfo, viewImageBarcodeLocation, viewImageBarcodeNavigateBtn,
          viewImageBarcodeProductName, viewImageBarcodeWashLaterBtn);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
