/*
 * Wraps the activity_splash_screen layout, whose LinearLayout root has no children referenced
 * here. As a result, bind does no lookups and the binding holds only the root.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvolio.cwf.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySplashScreenBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard against a null root. Without it, the
    // cast below would let null through and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivitySplashScreenBinding((LinearLayout) rootView);
  }
}
