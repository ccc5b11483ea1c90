/*
 * Binds the login promotion dialog layout, with a ScrollView root holding a button, two texts and
 * an image, to a typed holder. The inflate overloads build the view tree and pass its root to
 * bind. Bind resolves the four children by id in a fixed order and throws a NullPointerException
 * naming the first one absent. Otherwise it returns an instance whose getRoot yields the
 * ScrollView.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ViewLoginPromDialogBinding implements ViewBinding {
  /**
   * Typed ScrollView, which bind's cast requires of the layout's top view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MainButton promoDialogButton;

  @NonNull
  public final TextView promoDialogDescription;

  @NonNull
  public final TextView promoDialogTitle;

  @NonNull
  public final ImageView promoDialogTypeImage;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private ViewLoginPromDialogBinding(@NonNull ScrollView rootView,
      @NonNull MainButton promoDialogButton, @NonNull TextView promoDialogDescription,
      @NonNull TextView promoDialogTitle, @NonNull ImageView promoDialogTypeImage) {
    this.rootView = rootView;
    this.promoDialogButton = promoDialogButton;
    this.promoDialogDescription = promoDialogDescription;
    this.promoDialogTitle = promoDialogTitle;
    this.promoDialogTypeImage = promoDialogTypeImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoginPromDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without container layout params until the caller adds getRoot to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoginPromDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.jalvolio.cwf.R, while every child id below comes from
    // com.autospa.mos.R.
    View root = inflater.inflate(R.layout.view_login_prom_dialog, parent, false);
    // Attaching after inflation keeps root as the layout's ScrollView; with attachToParent true, a
    // null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoginPromDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so when all four views are absent the message names it.
      id = com.autospa.mos.R.id.promoDialogButton;
      MainButton promoDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (promoDialogButton == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promoDialogDescription;
      TextView promoDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (promoDialogDescription == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promoDialogTitle;
      TextView promoDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoDialogTitle == null) {
        break missingId;
      }

      // The last lookup: if it succeeds, every field is known to be non-null.
      id = com.autospa.mos.R.id.promoDialogTypeImage;
      ImageView promoDialogTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (promoDialogTypeImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new ViewLoginPromDialogBinding((ScrollView) rootView, promoDialogButton,
          promoDialogDescription, promoDialogTitle, promoDialogTypeImage);
    }
    // id is whichever lookup failed, for example the image's id when only it is absent;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
