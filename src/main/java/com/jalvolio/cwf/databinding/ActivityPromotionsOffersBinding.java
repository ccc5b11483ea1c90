/*
 * Binds the activity_promotions_offers layout: a LinearLayout root holding a FragmentContainerView
 * and a toolbar whose views are wrapped by a nested ViewBaseTwoLineToolbarBinding. bind resolves
 * the container id first and the toolbar id second, and throws a NullPointerException naming
 * whichever is missing first. The nested binding is created only once the toolbar view has been
 * found.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ActivityPromotionsOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView promotionsFragmentContainer;

  /**
   * Holds a nested binding built by ViewBaseTwoLineToolbarBinding.bind from the toolbar view,
   * rather than the view itself.
   */
  @NonNull
  public final ViewBaseTwoLineToolbarBinding toolbar;

  private ActivityPromotionsOffersBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView promotionsFragmentContainer,
      @NonNull ViewBaseTwoLineToolbarBinding toolbar) {
    this.rootView = rootView;
    this.promotionsFragmentContainer = promotionsFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater always returns the
    // inflated top view. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_promotions_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsOffersBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.promotionsFragmentContainer;
      FragmentContainerView promotionsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionsFragmentContainer == null) {
        break missingId;
      }

      // This id is read from com.autospa.mos.R while the others come from com.jalvolio.cwf.R.
      // The lookup matches only a view carrying exactly that integer, and the error message
      // resolves its name through the root's resources.
      id = com.autospa.mos.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called only after the toolbar view has been found. Any exception from this nested bind
      // passes out of this method unchanged, since nothing here catches it.
      ViewBaseTwoLineToolbarBinding binding_toolbar = ViewBaseTwoLineToolbarBinding.bind(toolbar);

      return new ActivityPromotionsOffersBinding((LinearLayout) rootView,
          promotionsFragmentContainer, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
