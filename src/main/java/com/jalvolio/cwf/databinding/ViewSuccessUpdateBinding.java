/*
 * Wraps the CardView root of the view_success_update layout, which needs no child lookups, so bind
 * only checks for null and casts.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.jalvolio.cwf.R;

public final class ViewSuccessUpdateBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewSuccessUpdateBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuccessUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_success_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuccessUpdateBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null argument is checked here and rejected with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CardView fails here with ClassCastException.
    return new ViewSuccessUpdateBinding((CardView) rootView);
  }
}
