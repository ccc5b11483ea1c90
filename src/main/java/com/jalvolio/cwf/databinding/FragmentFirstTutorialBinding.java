/*
 * Binds the first tutorial page: a RelativeLayout root holding an image and a purchases text view.
 * Callers either inflate the layout or pass an existing root to bind, which resolves both children
 * by id in a fixed order and returns the binding only when both are present.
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

public final class FragmentFirstTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView firstTutorialImage;

  @NonNull
  public final TextView firstTutorialPurchases;

  private FragmentFirstTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView firstTutorialImage, @NonNull TextView firstTutorialPurchases) {
    this.rootView = rootView;
    this.firstTutorialImage = firstTutorialImage;
    this.firstTutorialPurchases = firstTutorialPurchases;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_first_tutorial, parent, false);
    if (attachToParent) {
      // The view is added after inflation rather than through the inflater, so attachment stays
      // explicit; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight past the constructor call while id keeps the
    // id that failed. For example, if the image is found but first_tutorial_purchases is not, id
    // is R.id.first_tutorial_purchases when the throw below runs.
    missingId: {
      id = R.id.first_tutorial_image;
      ImageView firstTutorialImage = ViewBindings.findChildViewById(rootView, id);
      if (firstTutorialImage == null) {
        break missingId;
      }

      id = R.id.first_tutorial_purchases;
      TextView firstTutorialPurchases = ViewBindings.findChildViewById(rootView, id);
      if (firstTutorialPurchases == null) {
        break missingId;
      }

      return new FragmentFirstTutorialBinding((RelativeLayout) rootView, firstTutorialImage,
          firstTutorialPurchases);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
