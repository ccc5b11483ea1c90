/*
 * Holds typed references to the ten named views of the view_search_wash_position layout, whose
 * root is a CardView. The inflate overloads inflate that layout and pass the tree to bind, and
 * bind can also take a tree inflated elsewhere. bind searches below the root for each id in a
 * fixed order and creates an instance only after all ten are found, so no field of a returned
 * object is null. The first id that cannot be found is named in a NullPointerException, and the
 * ids after it are never searched.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewSearchWashPositionBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView; searchPositionLocationRoot and searchPositionMapContainer
   * are children found below it, not this object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView searchPositionArrow;

  @NonNull
  public final TextView searchPositionCloseInfo;

  @NonNull
  public final TextView searchPositionDistance;

  @NonNull
  public final TextView searchPositionDistanceUnits;

  /**
   * Looked up by id below the root, so despite its name it is a child RelativeLayout, not the
   * CardView from getRoot.
   */
  @NonNull
  public final RelativeLayout searchPositionLocationRoot;

  @NonNull
  public final RelativeLayout searchPositionMapContainer;

  @NonNull
  public final ImageView searchPositionMapPin;

  @NonNull
  public final LinearLayout searchPositionTimeContainer;

  @NonNull
  public final TextView searchPositionWashAddress;

  @NonNull
  public final TextView searchPositionWashName;

  /**
   * Private, so an instance exists only when bind has found and null-checked each of the ten
   * children.
   */
  private ViewSearchWashPositionBinding(@NonNull CardView rootView,
      @NonNull ImageView searchPositionArrow, @NonNull TextView searchPositionCloseInfo,
      @NonNull TextView searchPositionDistance, @NonNull TextView searchPositionDistanceUnits,
      @NonNull RelativeLayout searchPositionLocationRoot,
      @NonNull RelativeLayout searchPositionMapContainer, @NonNull ImageView searchPositionMapPin,
      @NonNull LinearLayout searchPositionTimeContainer, @NonNull TextView searchPositionWashAddress,
      @NonNull TextView searchPositionWashName) {
    this.rootView = rootView;
    this.searchPositionArrow = searchPositionArrow;
    this.searchPositionCloseInfo = searchPositionCloseInfo;
    this.searchPositionDistance = searchPositionDistance;
    this.searchPositionDistanceUnits = searchPositionDistanceUnits;
    this.searchPositionLocationRoot = searchPositionLocationRoot;
    this.searchPositionMapContainer = searchPositionMapContainer;
    this.searchPositionMapPin = searchPositionMapPin;
    this.searchPositionTimeContainer = searchPositionTimeContainer;
    this.searchPositionWashAddress = searchPositionWashAddress;
    this.searchPositionWashName = searchPositionWashName;
  }

  /**
   * Overrides the View return type of ViewBinding with CardView, so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ViewSearchWashPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the parent only supplies layout params and the layout's
   * CardView is what bind receives; addView attaches it afterwards. attachToParent true needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static ViewSearchWashPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_wash_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchWashPositionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the arrow, close info, distance and distance units are found but
    // search_position_location_root is not, id holds that fifth id when the break lands, the last
    // five views are never looked up, and the exception names search_position_location_root.
    missingId: {
      id = R.id.search_position_arrow;
      ImageView searchPositionArrow = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionArrow == null) {
        break missingId;
      }

      id = R.id.search_position_close_info;
      TextView searchPositionCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionCloseInfo == null) {
        break missingId;
      }

      id = R.id.search_position_distance;
      TextView searchPositionDistance = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionDistance == null) {
        break missingId;
      }

      id = R.id.search_position_distance_units;
      TextView searchPositionDistanceUnits = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionDistanceUnits == null) {
        break missingId;
      }

      id = R.id.search_position_location_root;
      RelativeLayout searchPositionLocationRoot = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionLocationRoot == null) {
        break missingId;
      }

      id = R.id.search_position_map_container;
      RelativeLayout searchPositionMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionMapContainer == null) {
        break missingId;
      }

      id = R.id.search_position_map_pin;
      ImageView searchPositionMapPin = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionMapPin == null) {
        break missingId;
      }

      id = R.id.search_position_time_container;
      LinearLayout searchPositionTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionTimeContainer == null) {
        break missingId;
      }

      id = R.id.search_position_wash_address;
      TextView searchPositionWashAddress = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWashAddress == null) {
        break missingId;
      }

      id = R.id.search_position_wash_name;
      TextView searchPositionWashName = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWashName == null) {
        break missingId;
      }

      // The CardView cast runs only after every lookup has succeeded; a root of another type fails
      // with a ClassCastException, not the missing-view message.
      return new ViewSearchWashPositionBinding((CardView) rootView, searchPositionArrow,
          searchPositionCloseInfo, searchPositionDistance, searchPositionDistanceUnits,
          searchPositionLocationRoot, searchPositionMapContainer, searchPositionMapPin,
          searchPositionTimeContainer, searchPositionWashAddress, searchPositionWashName);
    }
    // Converts the numeric id left by the break into its resource name, so the message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
