/*
 * Gives typed access to the view_confirm_toolbar layout: a back image and the RelativeLayout root.
 * The root is exposed both as rootView and as searchToolbarMainView. Both inflate overloads pass
 * the tree to bind. bind looks up the image, throws if it is absent, and then uses the cast root
 * for both root fields.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewConfirmToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView confirmToolbarBackViewImage;

  /**
   * Holds the same object as rootView; bind takes it from the cast root rather than a lookup.
   */
  @NonNull
  public final RelativeLayout searchToolbarMainView;

  private ViewConfirmToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView confirmToolbarBackViewImage,
      @NonNull RelativeLayout searchToolbarMainView) {
    this.rootView = rootView;
    this.confirmToolbarBackViewImage = confirmToolbarBackViewImage;
    this.searchToolbarMainView = searchToolbarMainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ViewConfirmToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_confirm_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      id = R.id.confirm_toolbar_back_view_image;
      ImageView confirmToolbarBackViewImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmToolbarBackViewImage == null) {
        break missingId;
      }

      // This cast comes after the image lookup. A missing image is therefore reported even when
      // the root is not a RelativeLayout; with the image present, a wrong root type throws
      // ClassCastException here.
      RelativeLayout searchToolbarMainView = (RelativeLayout) rootView;

      return new ViewConfirmToolbarBinding((RelativeLayout) rootView,
          confirmToolbarBackViewImage, searchToolbarMainView);
    }
    // The back image is the only id that is looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
