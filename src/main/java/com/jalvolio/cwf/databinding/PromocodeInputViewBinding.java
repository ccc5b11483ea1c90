/*
 * Binds the promocode_input_view layout: a ConstraintLayout root with a CardView container, an
 * EditText for input, and an ImageView and TextView named for validation. inflate creates the tree
 * and calls bind, which resolves the four children by id in that order. The returned binding has
 * all four set. A missing one causes a NullPointerException naming it.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class PromocodeInputViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView promoCodeContainer;

  @NonNull
  public final EditText promoInput;

  @NonNull
  public final ImageView promoValidationStatus;

  @NonNull
  public final TextView promoValidationText;

  private PromocodeInputViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView promoCodeContainer, @NonNull EditText promoInput,
      @NonNull ImageView promoValidationStatus, @NonNull TextView promoValidationText) {
    this.rootView = rootView;
    this.promoCodeContainer = promoCodeContainer;
    this.promoInput = promoInput;
    this.promoValidationStatus = promoValidationStatus;
    this.promoValidationText = promoValidationText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromocodeInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromocodeInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.promocode_input_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromocodeInputViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // Checks run promoCodeContainer, promoInput, promoValidationStatus, then promoValidationText.
    // If the input exists but the status image does not, id ends at promoValidationStatus and the
    // text view is never searched.
    missingId: {
      id = com.autospa.mos.R.id.promoCodeContainer;
      // findChildViewById searches the children below rootView, not rootView itself, so the root
      // cannot satisfy any of these ids.
      CardView promoCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promoInput;
      EditText promoInput = ViewBindings.findChildViewById(rootView, id);
      if (promoInput == null) {
        break missingId;
      }

      id = R.id.promoValidationStatus;
      ImageView promoValidationStatus = ViewBindings.findChildViewById(rootView, id);
      if (promoValidationStatus == null) {
        break missingId;
      }

      id = R.id.promoValidationText;
      TextView promoValidationText = ViewBindings.findChildViewById(rootView, id);
      if (promoValidationText == null) {
        break missingId;
      }

      // All four views are non-null here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new PromocodeInputViewBinding((ConstraintLayout) rootView, promoCodeContainer,
          promoInput, promoValidationStatus, promoValidationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the name from getResourceName, for example ending in
    // id/promoInput.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
