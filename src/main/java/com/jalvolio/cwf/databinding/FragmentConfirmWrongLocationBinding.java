/*
 * Gives typed access to fragment_confirm_wrong_location, a RelativeLayout with four text views, a
 * back LinearLayout, a navigate MainButton, and a nested container wrapped in a
 * ViewWrongLocationBinding. inflate creates the tree and passes its root to bind. bind checks
 * seven ids in a fixed order and wraps the last one in a child binding. It returns the outer
 * binding only when every id is found; otherwise it throws NullPointerException with the resource
 * name of the first id missing.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentConfirmWrongLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found under fragment_confirm_verified_extreme_express; Android keeps one R.id value per name,
   * so this is the same id that FragmentConfirmVerifiedBinding uses for its field of the same
   * name.
   */
  @NonNull
  public final TextView fragmentConfirmVerifiedExtremeExpress;

  @NonNull
  public final LinearLayout fragmentConfirmWrongLocationAttendantBack;

  @NonNull
  public final MainButton fragmentConfirmWrongLocationNavigate;

  @NonNull
  public final TextView fragmentConfirmWrongLocationWashAddress;

  @NonNull
  public final TextView fragmentConfirmWrongLocationWashAddressTime;

  @NonNull
  public final TextView fragmentConfirmWrongLocationWashDistance;

  /**
   * A ViewWrongLocationBinding found under view_verify_wash_time_container, the same id that
   * FragmentConfirmVerifiedBinding wraps with a different binding class, so the field name follows
   * the id and not the type.
   */
  @NonNull
  public final ViewWrongLocationBinding viewVerifyWashTimeContainer;

  private FragmentConfirmWrongLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fragmentConfirmVerifiedExtremeExpress,
      @NonNull LinearLayout fragmentConfirmWrongLocationAttendantBack,
      @NonNull MainButton fragmentConfirmWrongLocationNavigate,
      @NonNull TextView fragmentConfirmWrongLocationWashAddress,
      @NonNull TextView fragmentConfirmWrongLocationWashAddressTime,
      @NonNull TextView fragmentConfirmWrongLocationWashDistance,
      @NonNull ViewWrongLocationBinding viewVerifyWashTimeContainer) {
    this.rootView = rootView;
    this.fragmentConfirmVerifiedExtremeExpress = fragmentConfirmVerifiedExtremeExpress;
    this.fragmentConfirmWrongLocationAttendantBack = fragmentConfirmWrongLocationAttendantBack;
    this.fragmentConfirmWrongLocationNavigate = fragmentConfirmWrongLocationNavigate;
    this.fragmentConfirmWrongLocationWashAddress = fragmentConfirmWrongLocationWashAddress;
    this.fragmentConfirmWrongLocationWashAddressTime = fragmentConfirmWrongLocationWashAddressTime;
    this.fragmentConfirmWrongLocationWashDistance = fragmentConfirmWrongLocationWashDistance;
    this.viewVerifyWashTimeContainer = viewVerifyWashTimeContainer;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmWrongLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the tree detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmWrongLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root that bind expects; a true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_confirm_wrong_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmWrongLocationBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out with its id for the error below.
    int id;
    // Lookups go in field order and stop at the first null: if the distance text and the nested
    // container are both missing, only fragment_confirm_wrong_location_wash_distance is reported.
    missingId: {
      id = R.id.fragment_confirm_verified_extreme_express;
      TextView fragmentConfirmVerifiedExtremeExpress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmVerifiedExtremeExpress == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_wrong_location_attendant_back;
      LinearLayout fragmentConfirmWrongLocationAttendantBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmWrongLocationAttendantBack == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_wrong_location_navigate;
      MainButton fragmentConfirmWrongLocationNavigate = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmWrongLocationNavigate == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_wrong_location_wash_address;
      TextView fragmentConfirmWrongLocationWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmWrongLocationWashAddress == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_wrong_location_wash_address_time;
      TextView fragmentConfirmWrongLocationWashAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmWrongLocationWashAddressTime == null) {
        break missingId;
      }

      id = R.id.fragment_confirm_wrong_location_wash_distance;
      TextView fragmentConfirmWrongLocationWashDistance = ViewBindings.findChildViewById(rootView, id);
      if (fragmentConfirmWrongLocationWashDistance == null) {
        break missingId;
      }

      id = R.id.view_verify_wash_time_container;
      // Kept untyped because its only use is being passed to ViewWrongLocationBinding.bind below.
      View viewVerifyWashTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewVerifyWashTimeContainer == null) {
        break missingId;
      }
      // Called only once the view is known non-null; an exception from this inner bind is not
      // caught, so it ends this method without an outer binding.
      ViewWrongLocationBinding binding_viewVerifyWashTimeContainer = ViewWrongLocationBinding.bind(viewVerifyWashTimeContainer);

      // The root cast follows all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after every id has been found.
      return new FragmentConfirmWrongLocationBinding((RelativeLayout) rootView,
          fragmentConfirmVerifiedExtremeExpress, fragmentConfirmWrongLocationAttendantBack,
          fragmentConfirmWrongLocationNavigate, fragmentConfirmWrongLocationWashAddress,
          fragmentConfirmWrongLocationWashAddressTime, fragmentConfirmWrongLocationWashDistance,
          binding_viewVerifyWashTimeContainer);
    }
    // id names the lookup that triggered the break, so the message points at that resource and not
    // at later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
