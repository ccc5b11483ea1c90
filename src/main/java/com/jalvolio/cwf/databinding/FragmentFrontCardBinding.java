/*
 * Binds the front side of a payment card form: a RelativeLayout root with a nested RelativeLayout,
 * two images, two text views and two EditText inputs, paymentCardNumberInput and
 * paymentCardMontYear. bind resolves all seven children by id one after another and calls the
 * private constructor only when every lookup succeeds. A missing child stops the sequence with an
 * exception naming that child's id, so callers never receive a partly filled binding.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentFrontCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout frontCardParentFragment;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final EditText paymentCardMontYear;

  @NonNull
  public final EditText paymentCardNumberInput;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  private FragmentFrontCardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout frontCardParentFragment, @NonNull ImageView imageView,
      @NonNull ImageView imageView2, @NonNull EditText paymentCardMontYear,
      @NonNull EditText paymentCardNumberInput, @NonNull TextView textView,
      @NonNull TextView textView2) {
    this.rootView = rootView;
    this.frontCardParentFragment = frontCardParentFragment;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.paymentCardMontYear = paymentCardMontYear;
    this.paymentCardNumberInput = paymentCardNumberInput;
    this.textView = textView;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root rather than the parent,
    // which is the view bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_front_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share one id variable, and each assigns it just before its search, so after a
    // break it names exactly the view that came back null. For example, with the card number input
    // absent, the first four lookups succeed, id is R.id.payment_card_number_input, and textView
    // and textView2 are never searched.
    missingId: {
      id = R.id.front_card_parent_fragment;
      RelativeLayout frontCardParentFragment = ViewBindings.findChildViewById(rootView, id);
      if (frontCardParentFragment == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.payment_card_mont_year;
      EditText paymentCardMontYear = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardMontYear == null) {
        break missingId;
      }

      id = R.id.payment_card_number_input;
      EditText paymentCardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardNumberInput == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Adjacent parameters share
      // types (two ImageViews, two EditTexts, two TextViews), so a swapped pair would still
      // compile but put the wrong view in a field.
      return new FragmentFrontCardBinding((RelativeLayout) rootView, frontCardParentFragment,
          imageView, imageView2, paymentCardMontYear, paymentCardNumberInput, textView, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
