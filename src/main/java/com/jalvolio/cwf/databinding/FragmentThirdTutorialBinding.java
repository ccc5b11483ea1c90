/*
 * Gives typed references to the fragment_third_tutorial layout: a RelativeLayout root holding an
 * image and a text view. The inflate overloads inflate that layout and hand the result to bind.
 * bind also accepts a root inflated elsewhere. It returns a binding only when both children are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentThirdTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thirdTutorialImage;

  @NonNull
  public final TextView thirdTutorialText;

  private FragmentThirdTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thirdTutorialImage, @NonNull TextView thirdTutorialText) {
    this.rootView = rootView;
    this.thirdTutorialImage = thirdTutorialImage;
    this.thirdTutorialText = thirdTutorialText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the root rather than the parent.
    // A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_third_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdTutorialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before the text, so when both are absent the image id is the one
      // reported.
      id = R.id.third_tutorial_image;
      ImageView thirdTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdTutorialImage == null) {
        break missingId;
      }

      id = R.id.third_tutorial_text;
      TextView thirdTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (thirdTutorialText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout.
      return new FragmentThirdTutorialBinding((RelativeLayout) rootView, thirdTutorialImage,
          thirdTutorialText);
    }
    // Only reached after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
