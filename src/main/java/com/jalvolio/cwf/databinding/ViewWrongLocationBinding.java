/*
 * Wraps the view_wrong_location layout, whose CardView root is the only view this binding holds.
 * The inflate overloads hand the new root to bind, which checks it for null and casts it.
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

public final class ViewWrongLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ViewWrongLocationBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWrongLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWrongLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_wrong_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWrongLocationBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this check is the only failure bind reports itself; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new ViewWrongLocationBinding((CardView) rootView);
  }
}
