/*
 * Holds typed references to the views of the promotion item layout: a card containing a progress
 * bar, a button built from an image and a text, name and description texts, and a text container.
 * Both inflate methods build the view tree and pass it to bind. bind looks up every child by ID
 * and only then calls the private constructor, so an instance exists only when all seven children
 * were found. bind can also be called directly on a view inflated elsewhere. After construction
 * the object only exposes its final fields, and getRoot returns the card at the top of the tree.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

/**
 * The type Promotion item.
 */
public final class ViewPromotionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it receives, so that view must be a
   * CardView or the cast throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout promotionBtn;

  @NonNull
  public final ImageView promotionBtnImage;

  @NonNull
  public final TextView promotionBtnText;

  @NonNull
  public final TextView promotionDescription;

  @NonNull
  public final TextView promotionName;

  @NonNull
  public final FrameLayout promotionTextContainer;

  /**
   * Private so that every instance is created through bind, which has already checked that none of
   * these arguments is null.
   */
  private ViewPromotionItemBinding(@NonNull CardView rootView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout promotionBtn, @NonNull ImageView promotionBtnImage,
      @NonNull TextView promotionBtnText, @NonNull TextView promotionDescription,
      @NonNull TextView promotionName, @NonNull FrameLayout promotionTextContainer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.promotionBtn = promotionBtn;
    this.promotionBtnImage = promotionBtnImage;
    this.promotionBtnText = promotionBtnText;
    this.promotionDescription = promotionDescription;
    this.promotionName = promotionName;
    this.promotionTextContainer = promotionTextContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent LayoutParams to resolve against,
    // and the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be built for that parent, while false keeps
    // inflate returning the layout's own root; attaching happens by hand below. If attachToParent
    // is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.view_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a child is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewPromotionItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.autospa.mos.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionBtn;
      RelativeLayout promotionBtn = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtn == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionBtnImage;
      ImageView promotionBtnImage = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtnImage == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionBtnText;
      TextView promotionBtnText = ViewBindings.findChildViewById(rootView, id);
      if (promotionBtnText == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionDescription;
      TextView promotionDescription = ViewBindings.findChildViewById(rootView, id);
      if (promotionDescription == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionName;
      TextView promotionName = ViewBindings.findChildViewById(rootView, id);
      if (promotionName == null) {
        break missingId;
      }

      id = R.id.promotionTextContainer;
      FrameLayout promotionTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionTextContainer == null) {
        break missingId;
      }

      return new ViewPromotionItemBinding((CardView) rootView, progressBar, promotionBtn,
          promotionBtnImage, promotionBtnText, promotionDescription, promotionName,
          promotionTextContainer);
    }
    // Reached only through a break, so id still holds the ID of the view that was not found. For
    // example, if promotionBtn is absent, the progressBar check passed, id was last set to the
    // promotionBtn ID, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
