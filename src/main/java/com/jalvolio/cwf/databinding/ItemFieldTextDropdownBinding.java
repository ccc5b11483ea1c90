/*
 * Binds the item_field_text_dropdown layout. After inflation, bind fetches six children, stores
 * them in public final fields and returns the binding. The children are an inner ConstraintLayout,
 * an edit field, a spinner, a text view and two plain views. Callers either inflate through this
 * class or pass an already inflated root to bind, and both paths end in the same checks, so no
 * binding exists with a null field.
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

public final class ItemFieldTextDropdownBinding implements ViewBinding {
  /**
   * The same object bind received. getRoot returns it so callers can place it in a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFieldTD;

  @NonNull
  public final EditText etFieldTD;

  @NonNull
  public final AppCompatSpinner spFieldTD;

  @NonNull
  public final AppCompatTextView tvErrorTD;

  @NonNull
  public final View vFieldTD;

  @NonNull
  public final View view;

  private ItemFieldTextDropdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFieldTD, @NonNull EditText etFieldTD,
      @NonNull AppCompatSpinner spFieldTD, @NonNull AppCompatTextView tvErrorTD,
      @NonNull View vFieldTD, @NonNull View view) {
    this.rootView = rootView;
    this.clFieldTD = clFieldTD;
    this.etFieldTD = etFieldTD;
    this.spFieldTD = spFieldTD;
    this.tvErrorTD = tvErrorTD;
    this.vFieldTD = vFieldTD;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTextDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTextDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_field_text_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTextDropdownBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Checks go clFieldTD, etFieldTD, spFieldTD, tvErrorTD, vFieldTD, then view. A null at any
    // step ends the block at once and leaves the later views unchecked.
    missingId: {
      id = com.autospa.mos.R.id.clFieldTD;
      ConstraintLayout clFieldTD = ViewBindings.findChildViewById(rootView, id);
      if (clFieldTD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.etFieldTD;
      EditText etFieldTD = ViewBindings.findChildViewById(rootView, id);
      if (etFieldTD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.spFieldTD;
      AppCompatSpinner spFieldTD = ViewBindings.findChildViewById(rootView, id);
      if (spFieldTD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvErrorTD;
      AppCompatTextView tvErrorTD = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTD == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.vFieldTD;
      View vFieldTD = ViewBindings.findChildViewById(rootView, id);
      if (vFieldTD == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all six views are non-null. The root cast throws ClassCastException for
      // any root type other than ConstraintLayout.
      return new ItemFieldTextDropdownBinding((ConstraintLayout) rootView, clFieldTD, etFieldTD,
          spFieldTD, tvErrorTD, vFieldTD, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name. For example, a missing error text
    // view yields a message ending in id/tvErrorTD.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
