/*
 * Holds the root LinearLayout of item_field_text and three children found by id: an edit field, an
 * inner LinearLayout and a text view. inflate builds the tree and hands it to bind. bind either
 * returns a binding with every field set or throws.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ItemFieldTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFieldText;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final AppCompatTextView tvErrorT;

  private ItemFieldTextBinding(@NonNull LinearLayout rootView, @NonNull EditText etFieldText,
      @NonNull LinearLayout llText, @NonNull AppCompatTextView tvErrorT) {
    this.rootView = rootView;
    this.etFieldText = etFieldText;
    this.llText = llText;
    this.tvErrorT = tvErrorT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. When attachToParent is true the root is added
    // with addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Lookups run etFieldText, then llText, then tvErrorT. If the edit field is present but llText
    // is absent, id still holds llText's id when the block is left, and that name goes into the
    // exception.
    missingId: {
      id = com.autospa.mos.R.id.etFieldText;
      EditText etFieldText = ViewBindings.findChildViewById(rootView, id);
      if (etFieldText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvErrorT;
      AppCompatTextView tvErrorT = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorT == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has passed.
      return new ItemFieldTextBinding((LinearLayout) rootView, etFieldText, llText, tvErrorT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
