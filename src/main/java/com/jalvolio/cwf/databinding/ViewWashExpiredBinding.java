/*
 * Wraps the view_wash_expired layout, whose CardView root is the only view this binding holds. The
 * inflate overloads pass the new root to bind, which checks it for null and casts it.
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

public final class ViewWashExpiredBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewWashExpiredBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWashExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWashExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wash_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWashExpiredBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only failure bind reports itself; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new ViewWashExpiredBinding((CardView) rootView);
  }
}
