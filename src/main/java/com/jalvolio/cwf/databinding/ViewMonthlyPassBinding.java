/*
 * Keeps typed handles to the card inflated from the view_monthly_pass layout and to four text
 * views inside it, so callers can set text without looking views up again. Both inflate overloads
 * end in bind, which finds each child by id in a fixed order and builds the instance only when all
 * four exist; otherwise it throws instead of returning a partial binding. getRoot returns the
 * card, which the caller adds to the screen.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewMonthlyPassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView monthlyPassName;

  @NonNull
  public final TextView monthlyPassRenews;

  @NonNull
  public final TextView rewardsCardPoints;

  @NonNull
  public final TextView rewardsCardReddemWashText;

  private ViewMonthlyPassBinding(@NonNull CardView rootView, @NonNull TextView monthlyPassName,
      @NonNull TextView monthlyPassRenews, @NonNull TextView rewardsCardPoints,
      @NonNull TextView rewardsCardReddemWashText) {
    this.rootView = rootView;
    this.monthlyPassName = monthlyPassName;
    this.monthlyPassRenews = monthlyPassRenews;
    this.rewardsCardPoints = rewardsCardPoints;
    this.rewardsCardReddemWashText = rewardsCardReddemWashText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMonthlyPassBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMonthlyPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent while
    // still returning the inflated root. Attaching is done separately below, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_monthly_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMonthlyPassBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.monthly_pass_name;
      TextView monthlyPassName = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPassName == null) {
        break missingId;
      }

      id = R.id.monthly_pass_renews;
      TextView monthlyPassRenews = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPassRenews == null) {
        break missingId;
      }

      id = R.id.rewards_card_points;
      TextView rewardsCardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardPoints == null) {
        break missingId;
      }

      id = R.id.rewards_card_reddem_wash_text;
      TextView rewardsCardReddemWashText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardReddemWashText == null) {
        break missingId;
      }

      // All four children were found by this point, so every field is non-null. The cast requires
      // the layout's root to be a CardView; any other root type fails here with a
      // ClassCastException.
      return new ViewMonthlyPassBinding((CardView) rootView, monthlyPassName, monthlyPassRenews,
          rewardsCardPoints, rewardsCardReddemWashText);
    }
    // Reached only through a break, when id still holds the failed lookup. For example, a missing
    // renews view yields a message ending in id/monthly_pass_renews.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
