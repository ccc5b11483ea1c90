/*
 * Gives typed access to fragment_confirm_wash_step, a RelativeLayout holding three text views and
 * a MainButton. inflate builds the tree and calls bind. bind looks up the four ids in order, then
 * either returns a binding whose final fields point into that tree, or throws NullPointerException
 * naming the first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentConfirmWashStepBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fragmentConfirmTextActivate;

  @NonNull
  public final TextView fragmentConfirmTextNextScreen;

  @NonNull
  public final TextView fragmentConfirmTextStep2;

  @NonNull
  public final MainButton fragmentConfirmWashNextBtn;

  private FragmentConfirmWashStepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentConfirmTextActivate,
      @NonNull TextView fragmentConfirmTextNextScreen,
      @NonNull TextView fragmentConfirmTextStep2,
      @NonNull MainButton fragmentConfirmWashNextBtn) {
    this.rootView = rootView;
    this.fragmentConfirmTextActivate = fragmentConfirmTextActivate;
    this.fragmentConfirmTextNextScreen = fragmentConfirmTextNextScreen;
    this.fragmentConfirmTextStep2 = fragmentConfirmTextStep2;
    this.fragmentConfirmWashNextBtn = fragmentConfirmWashNextBtn;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmWashStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmWashStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not parent, comes back for bind; attaching
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_wash_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmWashStepBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    // Each id is written to id before its lookup, so at a break it names exactly the view that
    // came back null.
    missingId: {
      id = R.id.fragment_confirm_text_activate;
      TextView fragmentConfirmTextActivate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmTextActivate == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_text_next_screen;
      TextView fragmentConfirmTextNextScreen = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmTextNextScreen == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_text_step2;
      TextView fragmentConfirmTextStep2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmTextStep2 == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_wash_next_btn;
      MainButton fragmentConfirmWashNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmWashNextBtn == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root of another type throws
      // ClassCastException here.
      return new FragmentConfirmWashStepBinding((RelativeLayout) rootView,
          fragmentConfirmTextActivate, fragmentConfirmTextNextScreen, fragmentConfirmTextStep2,
          fragmentConfirmWashNextBtn);
    }
    // getResourceName gives package:type/entry, so a missing next button yields a message ending
    // in id/fragment_confirm_wash_next_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
