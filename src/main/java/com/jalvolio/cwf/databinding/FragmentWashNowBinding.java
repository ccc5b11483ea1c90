/*
 * Holds typed references to the views of the fragment_wash_now layout, so a screen can reach them
 * without doing its own lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and constructs the object only
 * when every child is present. Otherwise it throws a NullPointerException naming the first id it
 * could not find. The object keeps only the references it was given and holds no other state.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.ui.custom_views.AnimationView;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentWashNowBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private and reachable only through getRoot, which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainButton thankYouWashNowBtnWash;

  @NonNull
  public final TextView thankYouWashNowPointsOrWash;

  @NonNull
  public final TextView washNowCarWashAddress;

  @NonNull
  public final TextView washNowCarWashName;

  @NonNull
  public final TextView washNowCloseText;

  @NonNull
  public final ImageView washNowDetailsRightBtn;

  @NonNull
  public final TextView washNowDistance;

  @NonNull
  public final LinearLayout washNowDistanceContainer;

  /**
   * Same object as rootView. bind casts the root itself instead of searching for a child, so this
   * field and getRoot return one instance.
   */
  @NonNull
  public final RelativeLayout washNowFragmentRoot;

  @NonNull
  public final TextView washNowInfoTextFragment;

  @NonNull
  public final ImageView washNowLogo;

  @NonNull
  public final AnimationView washNowMyAnimation;

  @NonNull
  public final RelativeLayout washNowWashNameContainer;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private FragmentWashNowBinding(@NonNull RelativeLayout rootView,
      @NonNull MainButton thankYouWashNowBtnWash, @NonNull TextView thankYouWashNowPointsOrWash,
      @NonNull TextView washNowCarWashAddress, @NonNull TextView washNowCarWashName,
      @NonNull TextView washNowCloseText, @NonNull ImageView washNowDetailsRightBtn,
      @NonNull TextView washNowDistance, @NonNull LinearLayout washNowDistanceContainer,
      @NonNull RelativeLayout washNowFragmentRoot, @NonNull TextView washNowInfoTextFragment,
      @NonNull ImageView washNowLogo, @NonNull AnimationView washNowMyAnimation,
      @NonNull RelativeLayout washNowWashNameContainer) {
    this.rootView = rootView;
    this.thankYouWashNowBtnWash = thankYouWashNowBtnWash;
    this.thankYouWashNowPointsOrWash = thankYouWashNowPointsOrWash;
    this.washNowCarWashAddress = washNowCarWashAddress;
    this.washNowCarWashName = washNowCarWashName;
    this.washNowCloseText = washNowCloseText;
    this.washNowDetailsRightBtn = washNowDetailsRightBtn;
    this.washNowDistance = washNowDistance;
    this.washNowDistanceContainer = washNowDistanceContainer;
    this.washNowFragmentRoot = washNowFragmentRoot;
    this.washNowInfoTextFragment = washNowInfoTextFragment;
    this.washNowLogo = washNowLogo;
    this.washNowMyAnimation = washNowMyAnimation;
    this.washNowWashNameContainer = washNowWashNameContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is not attached to any container and the caller must
   * add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentWashNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach false, so a non-null parent only supplies layout
   * params. Attaching happens afterwards through addView, which lets bind run on the layout's own
   * root; inflating with attach true would return the parent instead. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FragmentWashNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wash_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child below rootView in a fixed order and reuses id at every step, so a
   * failed lookup leaves id holding the missing view's id. For example, if wash_now_logo is
   * absent, the break leaves id at R.id.wash_now_logo, the return is skipped, and the exception
   * text ends with that resource's full name.
   */
  @NonNull
  public static FragmentWashNowBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each break jumps past the return to the exception code below, so reaching the
    // return means every lookup succeeded.
    missingId: {
      id = R.id.thank_you_wash_now_btn_wash;
      MainButton thankYouWashNowBtnWash = ViewBindings.findChildViewById(rootView, id);
      if (thankYouWashNowBtnWash == null) {
        break missingId;
      }

      id = R.id.thank_you_wash_now_points_or_wash;
      TextView thankYouWashNowPointsOrWash = ViewBindings.findChildViewById(rootView, id);
      if (thankYouWashNowPointsOrWash == null) {
        break missingId;
      }

      id = R.id.wash_now_car_wash_address;
      TextView washNowCarWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (washNowCarWashAddress == null) {
        break missingId;
      }

      id = R.id.wash_now_car_wash_name;
      TextView washNowCarWashName = ViewBindings.findChildViewById(rootView, id);
      if (washNowCarWashName == null) {
        break missingId;
      }

      id = R.id.wash_now_close_text;
      TextView washNowCloseText = ViewBindings.findChildViewById(rootView, id);
      if (washNowCloseText == null) {
        break missingId;
      }

      id = R.id.wash_now_details_right_btn;
      ImageView washNowDetailsRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (washNowDetailsRightBtn == null) {
        break missingId;
      }

      id = R.id.wash_now_distance;
      TextView washNowDistance = ViewBindings.findChildViewById(rootView, id);
      if (washNowDistance == null) {
        break missingId;
      }

      id = R.id.wash_now_distance_container;
      LinearLayout washNowDistanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (washNowDistanceContainer == null) {
        break missingId;
      }

      // This field is obtained by casting the root, not by a lookup, so a root that is not a
      // RelativeLayout fails here with ClassCastException once the earlier lookups have passed.
      RelativeLayout washNowFragmentRoot = (RelativeLayout) rootView;

      id = R.id.wash_now_info_text_fragment;
      TextView washNowInfoTextFragment = ViewBindings.findChildViewById(rootView, id);
      if (washNowInfoTextFragment == null) {
        break missingId;
      }

      id = R.id.wash_now_logo;
      ImageView washNowLogo = ViewBindings.findChildViewById(rootView, id);
      if (washNowLogo == null) {
        break missingId;
      }

      id = R.id.wash_now_my_animation;
      AnimationView washNowMyAnimation = ViewBindings.findChildViewById(rootView, id);
      if (washNowMyAnimation == null) {
        break missingId;
      }

      id = R.id.wash_now_wash_name_container;
      RelativeLayout washNowWashNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (washNowWashNameContainer == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once, already cast, as
      // washNowFragmentRoot.
      return new FragmentWashNowBinding((RelativeLayout) rootView, thankYouWashNowBtnWash,
          thankYouWashNowPointsOrWash, washNowCarWashAddress, washNowCarWashName, washNowCloseText,
          washNowDetailsRightBtn, washNowDistance, washNowDistanceContainer, washNowFragmentRoot,
          washNowInfoTextFragment, washNowLogo, washNowMyAnimation, washNowWashNameContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message names
    // the view; id is the one whose lookup just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
