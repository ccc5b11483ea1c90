/*
 * Holds the no-card payment layout's ConstraintLayout root and its one required view, a
 * MainButton. inflate builds the tree and passes the root to bind, which checks that the button is
 * present before the private constructor stores both.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentPaymentNoCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set only by bind after its null check, so it is never null once the binding exists.
   */
  @NonNull
  public final MainButton paymentAddCreditCardBtn;

  private FragmentPaymentNoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton paymentAddCreditCardBtn) {
    this.rootView = rootView;
    this.paymentAddCreditCardBtn = paymentAddCreditCardBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentNoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentNoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added to the parent by hand, so bind always receives the layout's
    // own root.
    View root = inflater.inflate(R.layout.fragment_payment_no_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentNoCardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.payment_add_credit_card_btn;
      MainButton paymentAddCreditCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentAddCreditCardBtn == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the button is found, so a wrong root type
      // throws ClassCastException, not the missing-view error.
      return new FragmentPaymentNoCardBinding((ConstraintLayout) rootView, paymentAddCreditCardBtn);
    }
    // Resolves the id to its package:type/entry name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
