/*
 * Binds the monthly pass screen: a ConstraintLayout root with a wash button, a background view,
 * distance and location texts, a logo image, two LinearLayout containers, a wash name text, and an
 * included monthly pass card. The card is exposed as its own ViewMonthlyPassBinding rather than as
 * a raw view. bind walks nine ids in declaration order, stops at the first one not found, and
 * wraps the included card with ViewMonthlyPassBinding.bind before moving on to the last lookup.
 * Only a complete set of lookups reaches the private constructor.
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

public final class FragmentMonthlyPassNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainButton monthlyPassWashNowBtnWash;

  /**
   * Declared as plain View, so any widget type with the id new_wash_now_background_view is
   * accepted, and no narrower cast is applied.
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
  public final LinearLayout rootWeatherContainer;

  /**
   * Holds a binding object for the included card, so callers reach the card through that binding
   * rather than through the raw View found by id.
   */
  @NonNull
  public final ViewMonthlyPassBinding viewMonthlyPassCard;

  @NonNull
  public final TextView washNowWashNameContainer;

  private FragmentMonthlyPassNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MainButton monthlyPassWashNowBtnWash, @NonNull View newWashNowBackgroundView,
      @NonNull TextView newWashNowDistance, @NonNull ImageView newWashNowImageLogo,
      @NonNull LinearLayout newWashNowLocationCardView, @NonNull TextView newWashNowLocationText,
      @NonNull LinearLayout rootWeatherContainer, @NonNull ViewMonthlyPassBinding viewMonthlyPassCard,
      @NonNull TextView washNowWashNameContainer) {
    this.rootView = rootView;
    this.monthlyPassWashNowBtnWash = monthlyPassWashNowBtnWash;
    this.newWashNowBackgroundView = newWashNowBackgroundView;
    this.newWashNowDistance = newWashNowDistance;
    this.newWashNowImageLogo = newWashNowImageLogo;
    this.newWashNowLocationCardView = newWashNowLocationCardView;
    this.newWashNowLocationText = newWashNowLocationText;
    this.rootWeatherContainer = rootWeatherContainer;
    this.viewMonthlyPassCard = viewMonthlyPassCard;
    this.washNowWashNameContainer = washNowWashNameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthlyPassNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthlyPassNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_monthly_pass_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthlyPassNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.monthly_pass_wash_now_btn_wash;
      MainButton monthlyPassWashNowBtnWash = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPassWashNowBtnWash == null) {
        break missingId;
      }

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

      id = R.id.root_weather_container;
      LinearLayout rootWeatherContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootWeatherContainer == null) {
        break missingId;
      }

      id = R.id.view_monthly_pass_card;
      // The included card is first located as a generic View by its id. It is then passed to
      // ViewMonthlyPassBinding.bind to obtain the typed wrapper stored in the field.
      View viewMonthlyPassCard = ViewBindings.findChildViewById(rootView, id);
      if (viewMonthlyPassCard == null) {
        break missingId;
      }
      // This nested bind runs before wash_now_wash_name_container is looked up. If it throws, the
      // outer lookup never happens, and the error comes from the nested call rather than from the
      // missing-id path below.
      ViewMonthlyPassBinding binding_viewMonthlyPassCard = ViewMonthlyPassBinding.bind(viewMonthlyPassCard);

      id = R.id.wash_now_wash_name_container;
      TextView washNowWashNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (washNowWashNameContainer == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the View found at view_monthly_pass_card;
      // the raw view is not kept in any field.
      return new FragmentMonthlyPassNewBinding((ConstraintLayout) rootView,
          monthlyPassWashNowBtnWash, newWashNowBackgroundView, newWashNowDistance,
          newWashNowImageLogo, newWashNowLocationCardView, newWashNowLocationText,
          rootWeatherContainer, binding_viewMonthlyPassCard, washNowWashNameContainer);
    }
    // Example: if the first seven lookups succeed but view_monthly_pass_card is absent, id equals
    // R.id.view_monthly_pass_card when control lands here. The exception message then ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
