/*
 * Binds the layout inflated from fragment_second_tutorial: a RelativeLayout root with one
 * ImageView and one TextView. inflate builds the tree unattached, adds it to the parent when
 * asked, and passes the root to bind. bind checks both ids and throws naming the first absent one;
 * otherwise it returns the binding.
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

public final class FragmentSecondTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both fields hold references only; the binding sets no image or text, so the content comes from
   * the layout or from the caller.
   */
  @NonNull
  public final ImageView secondTutorialImage;

  @NonNull
  public final TextView secondTutorialText;

  private FragmentSecondTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView secondTutorialImage, @NonNull TextView secondTutorialText) {
    this.rootView = rootView;
    this.secondTutorialImage = secondTutorialImage;
    this.secondTutorialText = secondTutorialText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no container is available to build layout params for the inflated root, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentSecondTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_second_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondTutorialBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked before the text, so a layout missing both views is reported by
      // second_tutorial_image.
      id = R.id.second_tutorial_image;
      ImageView secondTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (secondTutorialImage == null) {
        break missingId;
      }

      id = R.id.second_tutorial_text;
      TextView secondTutorialText = ViewBindings.findChildViewById(rootView, id);
      if (secondTutorialText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentSecondTutorialBinding((RelativeLayout) rootView, secondTutorialImage,
          secondTutorialText);
    }
    // The resource name, not the raw integer id, goes into the exception so the absent view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
