/*
 * Holds typed references to the three required views of the wash-details toolbar layout: two
 * images and the title text. The inflate overloads turn the layout into a view tree and pass it to
 * bind. Bind finds each child by id, throws if any is absent, and otherwise returns a holder whose
 * getRoot yields the LinearLayout at the top of the tree.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCustomToolbarWashDetailsBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts it to LinearLayout, so a root of any other type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView washDetailsToolbarBtnBack;

  @NonNull
  public final ImageView washDetailsToolbarMenu;

  @NonNull
  public final TextView washDetailsToolbarWashName;

  private ViewCustomToolbarWashDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView washDetailsToolbarBtnBack, @NonNull ImageView washDetailsToolbarMenu,
      @NonNull TextView washDetailsToolbarWashName) {
    this.rootView = rootView;
    this.washDetailsToolbarBtnBack = washDetailsToolbarBtnBack;
    this.washDetailsToolbarMenu = washDetailsToolbarMenu;
    this.washDetailsToolbarWashName = washDetailsToolbarWashName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToolbarWashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are left unset until the caller attaches it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToolbarWashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the toolbar root itself, and a non-null parent still
    // supplies layout params to it; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_custom_toolbar_wash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomToolbarWashDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run back button, menu and name in that order, so when more than one view is absent
      // the error names the back button first.
      id = R.id.wash_details_toolbar_btn_back;
      ImageView washDetailsToolbarBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsToolbarBtnBack == null) {
        break missingId;
      }

      id = R.id.wash_details_toolbar_menu;
      ImageView washDetailsToolbarMenu = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsToolbarMenu == null) {
        break missingId;
      }

      id = R.id.wash_details_toolbar_wash_name;
      TextView washDetailsToolbarWashName = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsToolbarWashName == null) {
        break missingId;
      }

      // Each view is resolved exactly once here, so later access through the public fields costs
      // no further tree search.
      return new ViewCustomToolbarWashDetailsBinding((LinearLayout) rootView,
          washDetailsToolbarBtnBack, washDetailsToolbarMenu, washDetailsToolbarWashName);
    }
    // id still holds the constant of the lookup that returned null, which is why it is assigned
    // before each search rather than after.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
