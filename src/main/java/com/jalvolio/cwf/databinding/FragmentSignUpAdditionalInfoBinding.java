/*
 * Gives typed, final references to the views of the fragment_sign_up_additional_info layout so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, and bind can also be
 * called on a root that was inflated elsewhere. bind checks six required children in a fixed order
 * and wraps the toolbar child in its own nested ViewBaseToolbarBinding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.custom_views.PromoCodeInput;

public final class FragmentSignUpAdditionalInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final PromoCodeInput promoCodeInputContainer;

  @NonNull
  public final RecyclerView rvFields;

  @NonNull
  public final MainButton submitButton;

  /**
   * Holds a nested binding rather than the bare toolbar view, so the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  private FragmentSignUpAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView info, @NonNull LinearLayout llProgress,
      @NonNull PromoCodeInput promoCodeInputContainer, @NonNull RecyclerView rvFields,
      @NonNull MainButton submitButton, @NonNull ViewBaseToolbarBinding toolbar) {
    this.rootView = rootView;
    this.info = info;
    this.llProgress = llProgress;
    this.promoCodeInputContainer = promoCodeInputContainer;
    this.rvFields = rvFields;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until someone adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the parent's layout params
    // from the root's XML attributes and still return the root. With true it would return the
    // parent. When attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.fragment_sign_up_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promoCodeInputContainer;
      PromoCodeInput promoCodeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeInputContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.rvFields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.submitButton;
      MainButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind checks the toolbar's own children, so a layout whose outer views are all
      // present can still throw here.
      ViewBaseToolbarBinding binding_toolbar = ViewBaseToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSignUpAdditionalInfoBinding((LinearLayout) rootView, info, llProgress,
          promoCodeInputContainer, rvFields, submitButton, binding_toolbar);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    // Only the first missing id is reported; ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
