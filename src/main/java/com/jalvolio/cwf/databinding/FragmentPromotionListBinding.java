/*
 * Binds the promotion-list layout, whose SwipeRefreshLayout root wraps two info TextViews, a third
 * TextView, a PromoCodeInput, a RecyclerView, two LinearLayout containers and a redeem MainButton.
 * inflate builds the tree and hands its root to bind. bind fetches each child by id in a fixed
 * order and throws with the name of the first absent one; otherwise it passes everything to the
 * private constructor. The swipe-refresh field is the root itself, so rootView and
 * promotionSwipeRefresh are the same object.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;
import com.jalvolio.cwf.util.custom_views.PromoCodeInput;

public final class FragmentPromotionListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same instance as promotionSwipeRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView infoDescription;

  @NonNull
  public final TextView invisibleView;

  @NonNull
  public final PromoCodeInput promoCodePromotionContainer;

  @NonNull
  public final LinearLayout promotionDataContainer;

  @NonNull
  public final RecyclerView promotionList;

  @NonNull
  public final LinearLayout promotionProgressContainer;

  /**
   * Not looked up by id: bind takes it from the root, so calls through this field act on the
   * layout's top view.
   */
  @NonNull
  public final SwipeRefreshLayout promotionSwipeRefresh;

  @NonNull
  public final MainButton redeemButton;

  /**
   * Private; instances come only from bind, which passes the root twice, once as rootView and once
   * as promotionSwipeRefresh.
   */
  private FragmentPromotionListBinding(@NonNull SwipeRefreshLayout rootView, @NonNull TextView info,
      @NonNull TextView infoDescription, @NonNull TextView invisibleView,
      @NonNull PromoCodeInput promoCodePromotionContainer,
      @NonNull LinearLayout promotionDataContainer, @NonNull RecyclerView promotionList,
      @NonNull LinearLayout promotionProgressContainer,
      @NonNull SwipeRefreshLayout promotionSwipeRefresh, @NonNull MainButton redeemButton) {
    this.rootView = rootView;
    this.info = info;
    this.infoDescription = infoDescription;
    this.invisibleView = invisibleView;
    this.promoCodePromotionContainer = promoCodePromotionContainer;
    this.promotionDataContainer = promotionDataContainer;
    this.promotionList = promotionList;
    this.promotionProgressContainer = promotionProgressContainer;
    this.promotionSwipeRefresh = promotionSwipeRefresh;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind sees the SwipeRefreshLayout root rather than the parent,
    // which it must cast.
    View root = inflater.inflate(R.layout.fragment_promotion_list, parent, false);
    // A true flag with a null parent throws here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionListBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.info_description;
      TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      // From here on, ids come from a second R class named in full; neither the lookups nor the
      // failure report depend on which class supplied the id.
      id = com.autospa.mos.R.id.invisibleView;
      TextView invisibleView = ViewBindings.findChildViewById(rootView, id);
      if (invisibleView == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promoCodePromotionContainer;
      PromoCodeInput promoCodePromotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoCodePromotionContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionDataContainer;
      LinearLayout promotionDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionDataContainer == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionList;
      RecyclerView promotionList = ViewBindings.findChildViewById(rootView, id);
      if (promotionList == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.promotionProgressContainer;
      LinearLayout promotionProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (promotionProgressContainer == null) {
        break missingId;
      }

      // The root needs no lookup or null check because it is the layout's top view. The cast sits
      // between lookups, so a root of another type throws ClassCastException here, before
      // redeemButton is searched.
      SwipeRefreshLayout promotionSwipeRefresh = (SwipeRefreshLayout) rootView;

      // id is set again after the cast, so a missing redeemButton still reports its own id and not
      // promotionProgressContainer's.
      id = com.autospa.mos.R.id.redeemButton;
      MainButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // The first and ninth arguments come from the same cast of rootView, so the resulting
      // binding holds one object in two fields.
      return new FragmentPromotionListBinding((SwipeRefreshLayout) rootView, info, infoDescription,
          invisibleView, promoCodePromotionContainer, promotionDataContainer, promotionList,
          promotionProgressContainer, promotionSwipeRefresh, redeemButton);
    }
    // Reports only the first missing view, because bind leaves the block at the first null lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
