/*
 * Wraps the item_field_dropdown layout, a LinearLayout root holding a ConstraintLayout, a spinner
 * and an error text view. inflate builds the tree, and bind resolves the three children in order.
 * bind returns the object only when all three exist; otherwise it throws with the first missing
 * id's name.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ItemFieldDropdownBinding implements ViewBinding {
  /**
   * The root is a LinearLayout here, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDrop;

  @NonNull
  public final AppCompatSpinner spFieldD;

  @NonNull
  public final AppCompatTextView tvErrorD;

  private ItemFieldDropdownBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDrop,
      @NonNull AppCompatSpinner spFieldD, @NonNull AppCompatTextView tvErrorD) {
    this.rootView = rootView;
    this.clDrop = clDrop;
    this.spFieldD = spFieldD;
    this.tvErrorD = tvErrorD;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches by hand afterwards. parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemFieldDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * As each step overwrites id, the exception names the first child not found. For example, a
   * layout without tvErrorD fails after clDrop and spFieldD were found, with id equal to the
   * tvErrorD id.
   */
  @NonNull
  public static ItemFieldDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // All three ids here are read from a different R class than the layout resource used in
      // inflate.
      id = com.autospa.mos.R.id.clDrop;
      ConstraintLayout clDrop = ViewBindings.findChildViewById(rootView, id);
      if (clDrop == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.spFieldD;
      AppCompatSpinner spFieldD = ViewBindings.findChildViewById(rootView, id);
      if (spFieldD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvErrorD;
      AppCompatTextView tvErrorD = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorD == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemFieldDropdownBinding((LinearLayout) rootView, clDrop, spFieldD, tvErrorD);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
