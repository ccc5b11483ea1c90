/*
 * Holds typed references to the views of the fragment_wash_now_new layout, whose root is a
 * ConstraintLayout. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up each required child by id and builds the object only when every lookup succeeds;
 * otherwise it throws with the name of the missing id. One child is wrapped in a nested
 * ViewRewardsCardProgressRedeemWashBinding, so its inner views are reached through that object
 * rather than through fields here.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentWashNowNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. bind passes the found child to that class's bind and
   * stores the result here, so the child view itself has no field of its own.
   */
  @NonNull
  public final ViewRewardsCardProgressRedeemWashBinding cardViewLoyaltyStatus;

  /**
   * Held as a plain View, so any view class at this id is accepted without a cast.
   */
  @NonNull
  public final View newWashNowBackgroundView;

  @NonNull
  public final TextView newWashNowDistance;

  @NonNull
  public final ImageView newWashNowImageLogo;

  @NonNull
  public final LinearLayout newWashNowLocationCardView;

  @NonNull
  public final TextView newWashNowLocationText;

  @NonNull
  public final MainButton thankYouWashNowBtnWash;

  @NonNull
  public final TextView washNowCarWashName;

  @NonNull
  public final LinearLayout washNowWeatherContainer;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private FragmentWashNowNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewRewardsCardProgressRedeemWashBinding cardViewLoyaltyStatus,
      @NonNull View newWashNowBackgroundView, @NonNull TextView newWashNowDistance,
      @NonNull ImageView newWashNowImageLogo, @NonNull LinearLayout newWashNowLocationCardView,
      @NonNull TextView newWashNowLocationText, @NonNull MainButton thankYouWashNowBtnWash,
      @NonNull TextView washNowCarWashName, @NonNull LinearLayout washNowWeatherContainer) {
    this.rootView = rootView;
    this.cardViewLoyaltyStatus = cardViewLoyaltyStatus;
    this.newWashNowBackgroundView = newWashNowBackgroundView;
    this.newWashNowDistance = newWashNowDistance;
    this.newWashNowImageLogo = newWashNowImageLogo;
    this.newWashNowLocationCardView = newWashNowLocationCardView;
    this.newWashNowLocationText = newWashNowLocationText;
    this.thankYouWashNowBtnWash = thankYouWashNowBtnWash;
    this.washNowCarWashName = washNowCarWashName;
    this.washNowWeatherContainer = washNowWeatherContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashNowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false and the root is attached by hand, so bind
   * always receives the layout's root, never the parent. parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static FragmentWashNowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wash_now_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order and stops at the first missing one; id then holds that view's
   * id for the error message. Views found before the failure are dropped with the exception.
   */
  @NonNull
  public static FragmentWashNowNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card_view_loyalty_status;
      View cardViewLoyaltyStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLoyaltyStatus == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any failure inside it surfaces
      // before the remaining lookups in this method run.
      ViewRewardsCardProgressRedeemWashBinding binding_cardViewLoyaltyStatus = ViewRewardsCardProgressRedeemWashBinding.bind(cardViewLoyaltyStatus);

      id = R.id.new_wash_now_background_view;
      View newWashNowBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (newWashNowBackgroundView == null) {
        break missingId;
      }

      id = R.id.new_wash_now_distance;
      TextView newWashNowDistance = ViewBindings.findChildViewById(rootView, id);
      if (newWashNowDistance == null) {
        break missingId;
      }

      id = R.id.new_wash_now_image_logo;
      ImageView newWashNowImageLogo = ViewBindings.findChildViewById(rootView, id);
      if (newWashNowImageLogo == null) {
        break missingId;
      }

      id = R.id.new_wash_now_location_card_view;
      LinearLayout newWashNowLocationCardView = ViewBindings.findChildViewById(rootView, id);
      if (newWashNowLocationCardView == null) {
        break missingId;
      }

      id = R.id.new_wash_now_location_text;
      TextView newWashNowLocationText = ViewBindings.findChildViewById(rootView, id);
      if (newWashNowLocationText == null) {
        break missingId;
      }

      id = R.id.thank_you_wash_now_btn_wash;
      MainButton thankYouWashNowBtnWash = ViewBindings.findChildViewById(rootView, id);
      if (thankYouWashNowBtnWash == null) {
        break missingId;
      }

      id = R.id.wash_now_car_wash_name;
      TextView washNowCarWashName = ViewBindings.findChildViewById(rootView, id);
      if (washNowCarWashName == null) {
        break missingId;
      }

      id = R.id.wash_now_weather_container;
      LinearLayout washNowWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (washNowWeatherContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, while the lookups above only require
      // it to contain the ids.
      return new FragmentWashNowNewBinding((ConstraintLayout) rootView,
          binding_cardViewLoyaltyStatus, newWashNowBackgroundView, newWashNowDistance,
          newWashNowImageLogo, newWashNowLocationCardView, newWashNowLocationText,
          thankYouWashNowBtnWash, washNowCarWashName, washNowWeatherContainer);
    }
    // Reached only through a break. For example, a missing wash_now_weather_container leaves id at
    // R.id.wash_now_weather_container, so the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
