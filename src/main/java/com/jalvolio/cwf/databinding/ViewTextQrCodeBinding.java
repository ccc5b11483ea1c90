/*
 * Binds the view_text_qr_code layout, whose root is a NestedScrollView, to ten typed fields: six
 * TextViews, an ImageView, a LinearLayout, a plain Button and a MainButton. inflate builds the
 * tree and hands its root to bind. bind resolves the IDs one after another, stops at the first
 * absent one, and calls the private constructor only when all are found. Once built, the fields
 * never change, so the binding stays tied to the tree it was created from.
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
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewTextQrCodeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its type comes from the cast at the end of bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView viewTextQrAddressText;

  @NonNull
  public final TextView viewTextQrCode;

  @NonNull
  public final TextView viewTextQrDescription;

  @NonNull
  public final ImageView viewTextQrDottedLine;

  @NonNull
  public final LinearLayout viewTextQrImageContainer;

  @NonNull
  public final TextView viewTextQrInfo;

  @NonNull
  public final TextView viewTextQrLocation;

  @NonNull
  public final MainButton viewTextQrNavigateBtn;

  @NonNull
  public final TextView viewTextQrProductName;

  @NonNull
  public final Button viewTextQrWashLaterBtn;

  private ViewTextQrCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView viewTextQrAddressText, @NonNull TextView viewTextQrCode,
      @NonNull TextView viewTextQrDescription, @NonNull ImageView viewTextQrDottedLine,
      @NonNull LinearLayout viewTextQrImageContainer, @NonNull TextView viewTextQrInfo,
      @NonNull TextView viewTextQrLocation, @NonNull MainButton viewTextQrNavigateBtn,
      @NonNull TextView viewTextQrProductName, @NonNull Button viewTextQrWashLaterBtn) {
    this.rootView = rootView;
    this.viewTextQrAddressText = viewTextQrAddressText;
    this.viewTextQrCode = viewTextQrCode;
    this.viewTextQrDescription = viewTextQrDescription;
    this.viewTextQrDottedLine = viewTextQrDottedLine;
    this.viewTextQrImageContainer = viewTextQrImageContainer;
    this.viewTextQrInfo = viewTextQrInfo;
    this.viewTextQrLocation = viewTextQrLocation;
    this.viewTextQrNavigateBtn = viewTextQrNavigateBtn;
    this.viewTextQrProductName = viewTextQrProductName;
    this.viewTextQrWashLaterBtn = viewTextQrWashLaterBtn;
  }

  /**
   * Returns NestedScrollView rather than View so callers can use its scrolling methods without a
   * cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent is supplied, so nothing is attached and the root gets no
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTextQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; passing false keeps the returned view as the
    // layout root instead of the parent.
    View root = inflater.inflate(R.layout.view_text_qr_code, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextQrCodeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Breaking out of this block jumps straight to the error path, with id still naming the lookup
    // that failed.
    missingId: {
      id = R.id.view_text_qr_address_text;
      TextView viewTextQrAddressText = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrAddressText == null) {
        break missingId;
      }

      id = R.id.view_text_qr_code;
      TextView viewTextQrCode = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrCode == null) {
        break missingId;
      }

      id = R.id.view_text_qr_description;
      TextView viewTextQrDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrDescription == null) {
        break missingId;
      }

      id = R.id.view_text_qr_dotted_line;
      ImageView viewTextQrDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrDottedLine == null) {
        break missingId;
      }

      id = R.id.view_text_qr_image_container;
      LinearLayout viewTextQrImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrImageContainer == null) {
        break missingId;
      }

      id = R.id.view_text_qr_info;
      TextView viewTextQrInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrInfo == null) {
        break missingId;
      }

      id = R.id.view_text_qr_location;
      TextView viewTextQrLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrLocation == null) {
        break missingId;
      }

      id = R.id.view_text_qr_navigate_btn;
      // The generic lookup casts to MainButton at this assignment, so a view with this ID of
      // another type throws ClassCastException rather than breaking out.
      MainButton viewTextQrNavigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrNavigateBtn == null) {
        break missingId;
      }

      id = R.id.view_text_qr_product_name;
      TextView viewTextQrProductName = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrProductName == null) {
        break missingId;
      }

      // This is the last lookup: with ten IDs checked in order, a miss here means the nine before
      // it were all found.
      id = R.id.view_text_qr_wash_later_btn;
      Button viewTextQrWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewTextQrWashLaterBtn == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only after every child is found. A wrong root type is
      // therefore reported by ClassCastException, not by the missing-view message.
      return new ViewTextQrCodeBinding((NestedScrollView) rootView, viewTextQrAddressText,
          viewTextQrCode, viewTextQrDescription, viewTextQrDottedLine, viewTextQrImageContainer,
          viewTextQrInfo, viewTextQrLocation, viewTextQrNavigateBtn, viewTextQrProductName,
          viewTextQrWashLaterBtn);
    }
    // Builds the message from the full resource name, so the failing view is named as
    // package:id/entry rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
