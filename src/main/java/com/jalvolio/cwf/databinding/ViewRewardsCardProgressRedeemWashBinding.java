/*
 * Holds typed references to the ten named views of the view_rewards_card_progress_redeem_wash
 * layout, whose root is a CardView. The inflate overloads inflate that layout and hand the tree to
 * bind, and bind can also be used directly on a tree inflated elsewhere. bind searches below the
 * root for each id in a fixed order and builds an instance only once all ten are found, so a
 * returned object never holds a null field. The first id that cannot be found is reported by
 * resource name in a NullPointerException, and no instance is created.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewRewardsCardProgressRedeemWashBinding implements ViewBinding {
  /**
   * Private, returned by getRoot as a CardView so callers can use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView rewardsCardDescription;

  @NonNull
  public final TextView rewardsCardFreeWash;

  @NonNull
  public final TextView rewardsCardName;

  @NonNull
  public final TextView rewardsCardPoints;

  @NonNull
  public final ImageView rewardsCardProgress;

  @NonNull
  public final LinearLayout rewardsCardProgressBackground;

  /**
   * Typed as plain View, so only View methods such as visibility or background changes are
   * available on it without a cast.
   */
  @NonNull
  public final View rewardsCardProgressBackgroundRedeem;

  @NonNull
  public final FrameLayout rewardsCardProgressBackgroundRedeemWash;

  @NonNull
  public final LinearLayout rewardsCardProgressIndicator;

  @NonNull
  public final TextView rewardsCardReddemWashText;

  /**
   * Private, so the only way to get an instance is through bind, which checks each argument for
   * null first.
   */
  private ViewRewardsCardProgressRedeemWashBinding(@NonNull CardView rootView,
      @NonNull TextView rewardsCardDescription, @NonNull TextView rewardsCardFreeWash,
      @NonNull TextView rewardsCardName, @NonNull TextView rewardsCardPoints,
      @NonNull ImageView rewardsCardProgress, @NonNull LinearLayout rewardsCardProgressBackground,
      @NonNull View rewardsCardProgressBackgroundRedeem,
      @NonNull FrameLayout rewardsCardProgressBackgroundRedeemWash,
      @NonNull LinearLayout rewardsCardProgressIndicator,
      @NonNull TextView rewardsCardReddemWashText) {
    this.rootView = rootView;
    this.rewardsCardDescription = rewardsCardDescription;
    this.rewardsCardFreeWash = rewardsCardFreeWash;
    this.rewardsCardName = rewardsCardName;
    this.rewardsCardPoints = rewardsCardPoints;
    this.rewardsCardProgress = rewardsCardProgress;
    this.rewardsCardProgressBackground = rewardsCardProgressBackground;
    this.rewardsCardProgressBackgroundRedeem = rewardsCardProgressBackgroundRedeem;
    this.rewardsCardProgressBackgroundRedeemWash = rewardsCardProgressBackgroundRedeemWash;
    this.rewardsCardProgressIndicator = rewardsCardProgressIndicator;
    this.rewardsCardReddemWashText = rewardsCardReddemWashText;
  }

  /**
   * Overrides the View return type of ViewBinding with CardView.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot turn the root's layout_ attributes into layout
   * params.
   */
  @NonNull
  public static ViewRewardsCardProgressRedeemWashBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent is used only to build layout params
   * and the returned root is the layout's CardView; attaching is done afterwards by addView.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewRewardsCardProgressRedeemWashBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_rewards_card_progress_redeem_wash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsCardProgressRedeemWashBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the first nine lookups succeed and rewards_card_reddem_wash_text is not found,
    // id holds that last id at the break, so the exception names it; if rewards_card_description
    // is missing, none of the other nine are searched.
    missingId: {
      id = R.id.rewards_card_description;
      TextView rewardsCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardDescription == null) {
        break missingId;
      }

      id = R.id.rewards_card_free_wash;
      TextView rewardsCardFreeWash = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardFreeWash == null) {
        break missingId;
      }

      id = R.id.rewards_card_name;
      TextView rewardsCardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardName == null) {
        break missingId;
      }

      id = R.id.rewards_card_points;
      TextView rewardsCardPoints = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardPoints == null) {
        break missingId;
      }

      id = R.id.rewards_card_progress;
      ImageView rewardsCardProgress = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardProgress == null) {
        break missingId;
      }

      id = R.id.rewards_card_progress_background;
      LinearLayout rewardsCardProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardProgressBackground == null) {
        break missingId;
      }

      id = R.id.rewards_card_progress_background_redeem;
      View rewardsCardProgressBackgroundRedeem = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardProgressBackgroundRedeem == null) {
        break missingId;
      }

      id = R.id.rewards_card_progress_background_redeem_wash;
      FrameLayout rewardsCardProgressBackgroundRedeemWash = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardProgressBackgroundRedeemWash == null) {
        break missingId;
      }

      id = R.id.rewards_card_progress_indicator;
      LinearLayout rewardsCardProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardProgressIndicator == null) {
        break missingId;
      }

      id = R.id.rewards_card_reddem_wash_text;
      TextView rewardsCardReddemWashText = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCardReddemWashText == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found; a root of another type fails
      // with a ClassCastException instead of the missing-view message.
      return new ViewRewardsCardProgressRedeemWashBinding((CardView) rootView, rewardsCardDescription,
          rewardsCardFreeWash, rewardsCardName, rewardsCardPoints, rewardsCardProgress,
          rewardsCardProgressBackground, rewardsCardProgressBackgroundRedeem,
          rewardsCardProgressBackgroundRedeemWash, rewardsCardProgressIndicator,
          rewardsCardReddemWashText);
    }
    // Resolves the id left by the break to its resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
