/*
 * Gives typed access to the item_field_text_text layout, whose ConstraintLayout root holds a card,
 * two edit fields, a LinearLayout and a text view. inflate creates the tree and delegates to bind.
 * bind looks up the five children by id in declared order and constructs the binding only when all
 * of them were found.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ItemFieldTextTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardField;

  @NonNull
  public final EditText etFieldLeftTT;

  @NonNull
  public final EditText etFieldRightTT;

  @NonNull
  public final LinearLayout llTextText;

  @NonNull
  public final AppCompatTextView tvErrorTT;

  private ItemFieldTextTextBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardField,
      @NonNull EditText etFieldLeftTT, @NonNull EditText etFieldRightTT,
      @NonNull LinearLayout llTextText, @NonNull AppCompatTextView tvErrorTT) {
    this.rootView = rootView;
    this.cardField = cardField;
    this.etFieldLeftTT = etFieldLeftTT;
    this.etFieldRightTT = etFieldRightTT;
    this.llTextText = llTextText;
    this.tvErrorTT = tvErrorTT;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldTextTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldTextTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches. If attaching is
    // requested, it happens on the next step through addView.
    View root = inflater.inflate(R.layout.item_field_text_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldTextTextBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // cardField is checked first, so a layout that lacks both the card and an edit field reports
    // the card. id names the earliest missing view.
    missingId: {
      id = R.id.cardField;
      CardView cardField = ViewBindings.findChildViewById(rootView, id);
      if (cardField == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.etFieldLeftTT;
      EditText etFieldLeftTT = ViewBindings.findChildViewById(rootView, id);
      if (etFieldLeftTT == null) {
        break missingId;
      }

      // The right field is looked up separately from the left one. A layout that has only
      // etFieldLeftTT therefore fails here with etFieldRightTT's name.
      id = com.autospa.mos.R.id.etFieldRightTT;
      EditText etFieldRightTT = ViewBindings.findChildViewById(rootView, id);
      if (etFieldRightTT == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.llTextText;
      LinearLayout llTextText = ViewBindings.findChildViewById(rootView, id);
      if (llTextText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvErrorTT;
      AppCompatTextView tvErrorTT = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTT == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, and it throws
      // ClassCastException for a different root type.
      return new ItemFieldTextTextBinding((ConstraintLayout) rootView, cardField, etFieldLeftTT,
          etFieldRightTT, llTextText, tvErrorTT);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name, for example ending in
    // id/tvErrorTT.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
