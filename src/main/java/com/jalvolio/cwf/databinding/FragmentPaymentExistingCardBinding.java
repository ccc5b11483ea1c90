/*
 * Holds references to the fragment_payment_existing_card views under a ConstraintLayout root: a
 * change button of the MainButton type, a card, two texts, a progress container and a delete text.
 * inflate builds the tree from the layout, and bind resolves each child by ID in order. bind
 * throws with the first missing ID's resource name, or passes all six views to the private
 * constructor, so every field is set once an instance exists.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentPaymentExistingCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton currentCardChangeButton;

  @NonNull
  public final CardView currentCardChangeCard;

  @NonNull
  public final TextView currentCardMask;

  @NonNull
  public final TextView currentCardText;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final AppCompatTextView tvDeleteCard;

  /**
   * Private so that only bind can create an instance, and only after all six lookups have
   * succeeded.
   */
  private FragmentPaymentExistingCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton currentCardChangeButton, @NonNull CardView currentCardChangeCard,
      @NonNull TextView currentCardMask, @NonNull TextView currentCardText,
      @NonNull LinearLayout llProgress, @NonNull AppCompatTextView tvDeleteCard) {
    this.rootView = rootView;
    this.currentCardChangeButton = currentCardChangeButton;
    this.currentCardChangeCard = currentCardChangeCard;
    this.currentCardMask = currentCardMask;
    this.currentCardText = currentCardText;
    this.llProgress = llProgress;
    this.tvDeleteCard = tvDeleteCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExistingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExistingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the returned view is the
    // layout's own root; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_payment_existing_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExistingCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run button, card, mask, card text, progress container, delete text. If llProgress is
    // absent, the earlier four succeed, id is left at its ID, and the message names that view.
    missingId: {
      // This ID constant, like several below, is read from com.autospa.mos.R, while the rest come
      // from com.jalvolio.cwf.R. Each lookup matches the constant's int value against the IDs in
      // the inflated tree.
      id = com.autospa.mos.R.id.current_card_change_button;
      MainButton currentCardChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (currentCardChangeButton == null) {
        break missingId;
      }

      id = R.id.current_card_change_card;
      CardView currentCardChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (currentCardChangeCard == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.current_card_mask;
      TextView currentCardMask = ViewBindings.findChildViewById(rootView, id);
      if (currentCardMask == null) {
        break missingId;
      }

      id = R.id.current_card_text;
      TextView currentCardText = ViewBindings.findChildViewById(rootView, id);
      if (currentCardText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvDeleteCard;
      AppCompatTextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentPaymentExistingCardBinding((ConstraintLayout) rootView,
          currentCardChangeButton, currentCardChangeCard, currentCardMask, currentCardText,
          llProgress, tvDeleteCard);
    }
    // Converts the last tried ID into its full resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
