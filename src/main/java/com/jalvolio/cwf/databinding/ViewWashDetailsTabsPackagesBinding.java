/*
 * Binds the view_wash_details_tabs_packages layout, a LinearLayout root with one required
 * TextView, to typed final fields. The inflate overloads create the layout and pass the root to
 * bind. bind finds the TextView or throws a NullPointerException naming its id. It uses the same
 * id, wash_details_tab_active_packages, as ViewWashDetailsTabPlansBinding, but searches only this
 * layout's tree.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewWashDetailsTabsPackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView washDetailsTabActivePackages;

  /**
   * Private, so an instance exists only after bind has found the TextView.
   */
  private ViewWashDetailsTabsPackagesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView washDetailsTabActivePackages) {
    this.rootView = rootView;
    this.washDetailsTabActivePackages = washDetailsTabActivePackages;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWashDetailsTabsPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWashDetailsTabsPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params; attachment happens below through
    // addView, if asked.
    View root = inflater.inflate(R.layout.view_wash_details_tabs_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWashDetailsTabsPackagesBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.wash_details_tab_active_packages;
      TextView washDetailsTabActivePackages = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsTabActivePackages == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ViewWashDetailsTabsPackagesBinding((LinearLayout) rootView,
          washDetailsTabActivePackages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
