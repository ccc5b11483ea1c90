/*
 * Produces a typed holder for the QR code screen layout, whose root is a NestedScrollView and
 * which has six required children: two texts, two images, a MainButton and a Button. The inflate
 * overloads build the tree and pass its root to bind. Bind looks up each child by id in
 * declaration order and throws a NullPointerException naming the first one it cannot find.
 * Otherwise it returns an immutable instance whose fields stay valid as long as the view tree
 * does.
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

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewImageQrCodeBinding implements ViewBinding {
  /**
   * Typed NestedScrollView, so bind's cast fails with ClassCastException if the layout's top view
   * is any other class.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView viewImageQrAddressText;

  @NonNull
  public final TextView viewImageQrDescription;

  @NonNull
  public final ImageView viewImageQrDottedLine;

  @NonNull
  public final ImageView viewImageQrImageContainer;

  /**
   * A MainButton, the custom view class from the util package, held with its concrete type so
   * callers can use that class's methods without casting.
   */
  @NonNull
  public final MainButton viewImageQrNavigateBtn;

  /**
   * A plain Button, in contrast to the MainButton above it.
   */
  @NonNull
  public final Button viewImageQrWashLaterBtn;

  private ViewImageQrCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView viewImageQrAddressText, @NonNull TextView viewImageQrDescription,
      @NonNull ImageView viewImageQrDottedLine, @NonNull ImageView viewImageQrImageContainer,
      @NonNull MainButton viewImageQrNavigateBtn, @NonNull Button viewImageQrWashLaterBtn) {
    this.rootView = rootView;
    this.viewImageQrAddressText = viewImageQrAddressText;
    this.viewImageQrDescription = viewImageQrDescription;
    this.viewImageQrDottedLine = viewImageQrDottedLine;
    this.viewImageQrImageContainer = viewImageQrImageContainer;
    this.viewImageQrNavigateBtn = viewImageQrNavigateBtn;
    this.viewImageQrWashLaterBtn = viewImageQrWashLaterBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no container layout params until the caller adds getRoot to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, while the
    // returned view is the NestedScrollView itself and not the parent.
    View root = inflater.inflate(R.layout.view_image_qr_code, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in field order, address text through the wash-later button, so when several
      // views are absent the error names the earliest one in that order.
      id = R.id.view_image_qr_address_text;
      TextView viewImageQrAddressText = ViewBindings.findChildViewById(rootView, id);
      if (viewImageQrAddressText == null) {
        break missingId;
      }

      id = R.id.view_image_qr_description;
      TextView viewImageQrDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewImageQrDescription == null) {
        break missingId;
      }

      id = R.id.view_image_qr_dotted_line;
      ImageView viewImageQrDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (viewImageQrDottedLine == null) {
        break missingId;
      }

      id = R.id.view_image_qr_image_container;
      ImageView viewImageQrImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewImageQrImageContainer == null) {
        break missingId;
      }

      // The found view is typed MainButton through findChildViewById's generic return, and a view
      // of another class under this id would fail that cast.
      id = R.id.view_image_qr_navigate_btn;
      MainButton viewImageQrNavigateBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewImageQrNavigateBtn == null) {
        break missingId;
      }

      id = R.id.view_image_qr_wash_later_btn;
      Button viewImageQrWashLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewImageQrWashLaterBtn == null) {
        break missingId;
      }

      // All six lookups returned non-null by this point, which is what the @NonNull field
      // annotations rely on.
      return new ViewImageQrCodeBinding((NestedScrollView) rootView, viewImageQrAddressText,
          viewImageQrDescription, viewImageQrDottedLine, viewImageQrImageContainer,
          viewImageQrNavigateBtn, viewImageQrWashLaterBtn);
    }
    // id holds the constant of the failed lookup, for example the wash-later button's id when only
    // it is absent, and getResourceName renders it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
