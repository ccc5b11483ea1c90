/*
 * Binds the fourth tutorial layout: a RelativeLayout root with one image and one text view.
 * inflate builds the tree, optionally adds it to a parent, then calls bind, which looks up both
 * views and fails with the name of the first one that is missing.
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

public final class FragmentFourthTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thirdTutorialImage;

  @NonNull
  public final TextView thirdTutorialText;

  private FragmentFourthTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView thirdTutorialImage, @NonNull TextView thirdTutorialText) {
    this.rootView = rootView;
    this.thirdTutorialImage = thirdTutorialImage;
    this.thirdTutorialText = thirdTutorialText;
  }

  /**
   * Returns the root passed to bind, typed as RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourthTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourthTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_fourth_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourthTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first null, so when both views are absent
    // the message names third_tutorial_image, not third_tutorial_text.
    missingId: {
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

      return new FragmentFourthTutorialBinding((RelativeLayout) rootView, thirdTutorialImage,
          thirdTutorialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException whose message is the fixed prefix followed
    // by the resource name, e.g. "Missing required view with ID:
    // <package>:id/third_tutorial_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
