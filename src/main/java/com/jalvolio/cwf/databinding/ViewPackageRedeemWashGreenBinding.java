/*
 * Wraps the view_package_redeem_wash_green layout, whose root must be a RelativeLayout, and
 * exposes only that root because no child views are looked up. Both inflate overloads finish in
 * bind, which can also wrap a view inflated elsewhere.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalvolio.cwf.R;

public final class ViewPackageRedeemWashGreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewPackageRedeemWashGreenBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPackageRedeemWashGreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPackageRedeemWashGreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent. Attaching is then done by hand, which throws if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.view_package_redeem_wash_green, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPackageRedeemWashGreenBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming the argument; a non-null view that is not a
    // RelativeLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPackageRedeemWashGreenBinding((RelativeLayout) rootView);
  }
}
