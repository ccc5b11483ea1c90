/*
 * Wraps one inflated item_field_dropdown_text layout and keeps direct references to six named
 * child views, so callers use fields instead of repeated lookups. Both inflate overloads build the
 * view tree and pass it to bind. bind can also take a tree that was inflated elsewhere. It finds
 * each child by id in a fixed order and only then constructs the object, so the fields never
 * change and getRoot returns the root that bind received.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ItemFieldDropdownTextBinding implements ViewBinding {
  /**
   * Root of the tree given to bind, cast there to ConstraintLayout. It is private and reached only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFieldDT;

  @NonNull
  public final EditText etFieldDT;

  @NonNull
  public final AppCompatSpinner spFieldDT;

  @NonNull
  public final AppCompatTextView tvFieldDT;

  @NonNull
  public final View vFieldDT;

  @NonNull
  public final View view;

  private ItemFieldDropdownTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFieldDT, @NonNull EditText etFieldDT,
      @NonNull AppCompatSpinner spFieldDT, @NonNull AppCompatTextView tvFieldDT,
      @NonNull View vFieldDT, @NonNull View view) {
    this.rootView = rootView;
    this.clFieldDT = clFieldDT;
    this.etFieldDT = etFieldDT;
    this.spFieldDT = spFieldDT;
    this.tvFieldDT = tvFieldDT;
    this.vFieldDT = vFieldDT;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldDropdownTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldDropdownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, and false stops the
    // inflater from attaching. Attaching is done by hand on the next line, so attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_field_dropdown_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldDropdownTextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // A null from any lookup below breaks out of this labeled block, which skips the constructor
    // and falls through to the exception. The first missing view in this order is therefore the
    // one reported.
    missingId: {
      id = com.autospa.mos.R.id.clFieldDT;
      ConstraintLayout clFieldDT = ViewBindings.findChildViewById(rootView, id);
      if (clFieldDT == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.etFieldDT;
      EditText etFieldDT = ViewBindings.findChildViewById(rootView, id);
      if (etFieldDT == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.spFieldDT;
      AppCompatSpinner spFieldDT = ViewBindings.findChildViewById(rootView, id);
      if (spFieldDT == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvFieldDT;
      AppCompatTextView tvFieldDT = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldDT == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.vFieldDT;
      View vFieldDT = ViewBindings.findChildViewById(rootView, id);
      if (vFieldDT == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemFieldDropdownTextBinding((ConstraintLayout) rootView, clFieldDT, etFieldDT,
          spFieldDT, tvFieldDT, vFieldDT, view);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a missing
    // spinner gives a message ending in id/spFieldDT.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
