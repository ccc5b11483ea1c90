/*
 * Binds the activity_not_internet layout, whose top view is a NestedScrollView, to a single
 * required MainButton. inflate builds the view tree and passes its root to bind. bind looks up the
 * button's id beneath that root and either returns a binding or throws a NullPointerException
 * naming the id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivityNotInternetBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MainButton notInternetActivityTryAgainBtn;

  private ActivityNotInternetBinding(@NonNull NestedScrollView rootView,
      @NonNull MainButton notInternetActivityTryAgainBtn) {
    this.rootView = rootView;
    this.notInternetActivityTryAgainBtn = notInternetActivityTryAgainBtn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is added to parent below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_not_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotInternetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.not_internet_activity_try_again_btn;
      // With only one lookup, id is always this button's id when the block is left by break.
      MainButton notInternetActivityTryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (notInternetActivityTryAgainBtn == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; the cast fails for any other view type.
      return new ActivityNotInternetBinding((NestedScrollView) rootView,
          notInternetActivityTryAgainBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
