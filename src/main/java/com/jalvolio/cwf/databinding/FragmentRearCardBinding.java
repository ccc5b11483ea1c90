/*
 * Binds the rear-card layout, a RelativeLayout root holding an EditText and a FrameLayout, so
 * callers reach both through fields. inflate creates the tree and calls bind. bind checks the two
 * ids in order and throws naming the first one missing; otherwise it stores both views in the
 * binding.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentRearCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText rearCardCvvEdit;

  /**
   * This FrameLayout is a child found by id and is a different object from the RelativeLayout root
   * returned by getRoot.
   */
  @NonNull
  public final FrameLayout rearCardRootLayout;

  private FragmentRearCardBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText rearCardCvvEdit, @NonNull FrameLayout rearCardRootLayout) {
    this.rootView = rootView;
    this.rearCardCvvEdit = rearCardCvvEdit;
    this.rearCardRootLayout = rearCardRootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRearCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRearCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation, so bind gets the layout's root and not the parent; the view is added
    // to the parent by hand when asked.
    View root = inflater.inflate(R.layout.fragment_rear_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRearCardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked first: if both views were absent, only rear_card_cvv_edit would be named in the
      // exception.
      id = R.id.rear_card_cvv_edit;
      EditText rearCardCvvEdit = ViewBindings.findChildViewById(rootView, id);
      if (rearCardCvvEdit == null) {
        break missingId;
      }

      id = R.id.rear_card_root_layout;
      FrameLayout rearCardRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rearCardRootLayout == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new FragmentRearCardBinding((RelativeLayout) rootView, rearCardCvvEdit,
          rearCardRootLayout);
    }
    // Converts the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
