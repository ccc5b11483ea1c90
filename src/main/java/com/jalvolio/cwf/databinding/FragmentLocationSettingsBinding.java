/*
 * Binds the location settings screen, whose root is a NestedScrollView containing an image, a
 * MainButton and two text views. inflate produces the tree and forwards it to bind. bind finds
 * each child by id in the order ivLocations, location_settings_btn, location_settings_text,
 * tvLocationSettings, and builds the binding only after all four are found.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class FragmentLocationSettingsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivLocations;

  @NonNull
  public final MainButton locationSettingsBtn;

  @NonNull
  public final TextView locationSettingsText;

  @NonNull
  public final TextView tvLocationSettings;

  private FragmentLocationSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivLocations, @NonNull MainButton locationSettingsBtn,
      @NonNull TextView locationSettingsText, @NonNull TextView tvLocationSettings) {
    this.rootView = rootView;
    this.ivLocations = ivLocations;
    this.locationSettingsBtn = locationSettingsBtn;
    this.locationSettingsText = locationSettingsText;
    this.tvLocationSettings = tvLocationSettings;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is forced to false here, root is the inflated NestedScrollView itself; with
    // true the inflater would return parent instead, and the cast in bind would then apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_location_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivLocations;
      ImageView ivLocations = ViewBindings.findChildViewById(rootView, id);
      if (ivLocations == null) {
        break missingId;
      }

      id = R.id.location_settings_btn;
      // findChildViewById hands back its result as the declared type through an unchecked generic
      // cast. If the view with this id is not a MainButton, the assignment throws
      // ClassCastException instead of taking the missing-id path.
      MainButton locationSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingsBtn == null) {
        break missingId;
      }

      id = R.id.location_settings_text;
      TextView locationSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (locationSettingsText == null) {
        break missingId;
      }

      id = R.id.tvLocationSettings;
      TextView tvLocationSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationSettings == null) {
        break missingId;
      }

      return new FragmentLocationSettingsBinding((NestedScrollView) rootView, ivLocations,
          locationSettingsBtn, locationSettingsText, tvLocationSettings);
    }
    // Only the break path reaches this point. getResourceName needs an id that exists in the app's
    // resources, and here id is one of the four R.id constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
