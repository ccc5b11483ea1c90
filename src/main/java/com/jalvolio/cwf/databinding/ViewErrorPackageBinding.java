/*
 * Binds the package error layout, whose only required child is one text view, to a typed holder.
 * The inflate overloads build the tree and hand its root to bind. Bind looks up that text view,
 * throws a NullPointerException naming its id if it is absent, and otherwise wraps the root
 * LinearLayout.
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

public final class ViewErrorPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorRecyclerErrorText;

  private ViewErrorPackageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorRecyclerErrorText) {
    this.rootView = rootView;
    this.errorRecyclerErrorText = errorRecyclerErrorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container before it is
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_error_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorPackageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single required view this is the only id that can ever appear in the missing-view
      // message.
      id = R.id.error_recycler_error_text;
      TextView errorRecyclerErrorText = ViewBindings.findChildViewById(rootView, id);
      if (errorRecyclerErrorText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ViewErrorPackageBinding((LinearLayout) rootView, errorRecyclerErrorText);
    }
    // getResourceName throws Resources.NotFoundException if the id is not defined in the root's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
