/*
 * Wraps the fragment_not_result_search layout: a FrameLayout root holding a single required image.
 * inflate builds the tree and passes its root to bind, which looks up the image and throws with
 * its resource name if it is absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentNotResultSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noResultImage;

  private FragmentNotResultSearchBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noResultImage) {
    this.rootView = rootView;
    this.noResultImage = noResultImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotResultSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotResultSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached but with the parent for layout params; attaching is done below only when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_not_result_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotResultSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, a break here always reports no_result_image.
      id = R.id.no_result_image;
      ImageView noResultImage = ViewBindings.findChildViewById(rootView, id);
      if (noResultImage == null) {
        break missingId;
      }

      // Reached only when the image was found; the root must be a FrameLayout or the cast fails.
      return new FragmentNotResultSearchBinding((FrameLayout) rootView, noResultImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
