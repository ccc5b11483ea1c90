/*
 * Wraps the item_field_dropdown_dropdown layout, a ConstraintLayout root holding a nested
 * ConstraintLayout, two spinners, a text view and three plain views. bind resolves all seven
 * children in a fixed order and returns the object only if each one exists. Otherwise it throws
 * with the name of the first missing id. The inflate overloads only create the tree and pass its
 * root to bind.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ItemFieldDropdownDropdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFieldDD;

  @NonNull
  public final AppCompatSpinner spFieldLeftDD;

  @NonNull
  public final AppCompatSpinner spFieldRightDD;

  @NonNull
  public final AppCompatTextView tvFieldDD;

  /**
   * vFieldLeftDD, vFieldRightDD and view are held as plain View, so any view class at those ids is
   * accepted without a cast.
   */
  @NonNull
  public final View vFieldLeftDD;

  @NonNull
  public final View vFieldRightDD;

  @NonNull
  public final View view;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ItemFieldDropdownDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFieldDD, @NonNull AppCompatSpinner spFieldLeftDD,
      @NonNull AppCompatSpinner spFieldRightDD, @NonNull AppCompatTextView tvFieldDD,
      @NonNull View vFieldLeftDD, @NonNull View vFieldRightDD, @NonNull View view) {
    this.rootView = rootView;
    this.clFieldDD = clFieldDD;
    this.spFieldLeftDD = spFieldLeftDD;
    this.spFieldRightDD = spFieldRightDD;
    this.tvFieldDD = tvFieldDD;
    this.vFieldLeftDD = vFieldLeftDD;
    this.vFieldRightDD = vFieldRightDD;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldDropdownDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches by hand, so bind gets the layout root. parent must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ItemFieldDropdownDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field_dropdown_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first failure. For example, a layout missing
   * both vFieldRightDD and view reports vFieldRightDD, because its lookup comes first.
   */
  @NonNull
  public static ItemFieldDropdownDropdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.autospa.mos.R.id.clFieldDD;
      ConstraintLayout clFieldDD = ViewBindings.findChildViewById(rootView, id);
      if (clFieldDD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.spFieldLeftDD;
      AppCompatSpinner spFieldLeftDD = ViewBindings.findChildViewById(rootView, id);
      if (spFieldLeftDD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.spFieldRightDD;
      AppCompatSpinner spFieldRightDD = ViewBindings.findChildViewById(rootView, id);
      if (spFieldRightDD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvFieldDD;
      AppCompatTextView tvFieldDD = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldDD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.vFieldLeftDD;
      View vFieldLeftDD = ViewBindings.findChildViewById(rootView, id);
      if (vFieldLeftDD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.vFieldRightDD;
      View vFieldRightDD = ViewBindings.findChildViewById(rootView, id);
      if (vFieldRightDD == null) {
        break missingId;
      }

      // This id alone comes from the imported com.jalvolio.cwf.R, unlike the other lookups in
      // this method.
      id = R.id.view;
      // If this last lookup fails, id holds R.id.view, so the message names that resource even
      // though all six earlier children were found.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemFieldDropdownDropdownBinding((ConstraintLayout) rootView, clFieldDD,
          spFieldLeftDD, spFieldRightDD, tvFieldDD, vFieldLeftDD, vFieldRightDD, view);
    }
    // getResourceName gives the package:type/entry form of the failed id, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
