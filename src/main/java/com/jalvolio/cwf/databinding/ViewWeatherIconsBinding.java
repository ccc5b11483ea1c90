/*
 * Binds the view_weather_icons layout, a LinearLayout with two TextViews and an ImageView, to
 * typed final fields. The inflate overloads create the layout and hand the root to bind. bind
 * looks up the three children in order and stops at the first missing one. The root is exposed
 * twice: through getRoot and through weatherImageRootView.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewWeatherIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstTemperature;

  @NonNull
  public final ImageView firstWeatherImage;

  @NonNull
  public final TextView weatherFirstDay;

  /**
   * The same object as rootView, not a child found by lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout weatherImageRootView;

  /**
   * Private, so instances come only from bind after all three lookups succeed.
   */
  private ViewWeatherIconsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstTemperature, @NonNull ImageView firstWeatherImage,
      @NonNull TextView weatherFirstDay, @NonNull LinearLayout weatherImageRootView) {
    this.rootView = rootView;
    this.firstTemperature = firstTemperature;
    this.firstWeatherImage = firstWeatherImage;
    this.weatherFirstDay = weatherFirstDay;
    this.weatherImageRootView = weatherImageRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeatherIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeatherIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params; attaching happens separately through addView,
    // before bind runs.
    View root = inflater.inflate(R.layout.view_weather_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeatherIconsBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id to report it.
    int id;
    missingId: {
      id = R.id.first_temperature;
      TextView firstTemperature = ViewBindings.findChildViewById(rootView, id);
      if (firstTemperature == null) {
        break missingId;
      }

      id = R.id.first_weather_image;
      ImageView firstWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (firstWeatherImage == null) {
        break missingId;
      }

      id = R.id.weather_first_day;
      TextView weatherFirstDay = ViewBindings.findChildViewById(rootView, id);
      if (weatherFirstDay == null) {
        break missingId;
      }

      // The root itself doubles as weatherImageRootView, so it needs no lookup or null check; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout weatherImageRootView = (LinearLayout) rootView;

      return new ViewWeatherIconsBinding((LinearLayout) rootView, firstTemperature,
          firstWeatherImage, weatherFirstDay, weatherImageRootView);
    }
    // Three ids can end up here: first_temperature, first_weather_image or weather_first_day,
    // whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
