/*
 * Holds typed references to the five named views of the view_search_position_without_location
 * layout, whose root is a CardView. inflate creates the tree and passes it to bind, and bind can
 * also bind a tree inflated elsewhere. bind looks up each id below the root in a fixed order and
 * returns an instance only when all five are found. Otherwise it throws a NullPointerException
 * naming the first missing resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewSearchPositionWithoutLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is a different object from searchPositionWithoutRootView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView searchPositionWithoutLocationCloseInfo;

  @NonNull
  public final LinearLayout searchPositionWithoutLocationTimeContainer;

  @NonNull
  public final TextView searchPositionWithoutLocationWashAdress;

  @NonNull
  public final TextView searchPositionWithoutLocationWashName;

  /**
   * Found by id below the root, so it is a child RelativeLayout, not the CardView that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout searchPositionWithoutRootView;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private ViewSearchPositionWithoutLocationBinding(@NonNull CardView rootView,
      @NonNull TextView searchPositionWithoutLocationCloseInfo,
      @NonNull LinearLayout searchPositionWithoutLocationTimeContainer,
      @NonNull TextView searchPositionWithoutLocationWashAdress,
      @NonNull TextView searchPositionWithoutLocationWashName,
      @NonNull RelativeLayout searchPositionWithoutRootView) {
    this.rootView = rootView;
    this.searchPositionWithoutLocationCloseInfo = searchPositionWithoutLocationCloseInfo;
    this.searchPositionWithoutLocationTimeContainer = searchPositionWithoutLocationTimeContainer;
    this.searchPositionWithoutLocationWashAdress = searchPositionWithoutLocationWashAdress;
    this.searchPositionWithoutLocationWashName = searchPositionWithoutLocationWashName;
    this.searchPositionWithoutRootView = searchPositionWithoutRootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ViewSearchPositionWithoutLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only supplies layout params, then attaches with
   * addView when asked; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewSearchPositionWithoutLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_position_without_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchPositionWithoutLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the close-info text and time container are found but
    // search_position_without_location_wash_adress is not, the break leaves that id in id, the
    // last two views are never searched, and the message names it.
    missingId: {
      id = R.id.search_position_without_location_close_info;
      TextView searchPositionWithoutLocationCloseInfo = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWithoutLocationCloseInfo == null) {
        break missingId;
      }

      id = R.id.search_position_without_location_time_container;
      LinearLayout searchPositionWithoutLocationTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWithoutLocationTimeContainer == null) {
        break missingId;
      }

      id = R.id.search_position_without_location_wash_adress;
      TextView searchPositionWithoutLocationWashAdress = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWithoutLocationWashAdress == null) {
        break missingId;
      }

      id = R.id.search_position_without_location_wash_name;
      TextView searchPositionWithoutLocationWashName = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWithoutLocationWashName == null) {
        break missingId;
      }

      id = R.id.search_position_without_root_view;
      RelativeLayout searchPositionWithoutRootView = ViewBindings.findChildViewById(rootView, id);
      if (searchPositionWithoutRootView == null) {
        break missingId;
      }

      // The CardView cast happens only after all five lookups succeed; a root of another type
      // fails with a ClassCastException.
      return new ViewSearchPositionWithoutLocationBinding((CardView) rootView,
          searchPositionWithoutLocationCloseInfo, searchPositionWithoutLocationTimeContainer,
          searchPositionWithoutLocationWashAdress, searchPositionWithoutLocationWashName,
          searchPositionWithoutRootView);
    }
    // Maps the id left by the break to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
