/*
 * Provides typed access to the view_update_plan layout: its LinearLayout root, an inner
 * LinearLayout, two TextViews and a Button. inflate creates the tree and passes the root to bind.
 * bind checks the four IDs in order and throws on the first one missing, so a returned binding
 * always has all four fields set.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewUpdatePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout updatePlaneAboveContainer;

  @NonNull
  public final TextView updatePlaneBaseText;

  @NonNull
  public final Button updatePlaneCancelBtn;

  @NonNull
  public final TextView updatePlaneDescription;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ViewUpdatePlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout updatePlaneAboveContainer, @NonNull TextView updatePlaneBaseText,
      @NonNull Button updatePlaneCancelBtn, @NonNull TextView updatePlaneDescription) {
    this.rootView = rootView;
    this.updatePlaneAboveContainer = updatePlaneAboveContainer;
    this.updatePlaneBaseText = updatePlaneBaseText;
    this.updatePlaneCancelBtn = updatePlaneCancelBtn;
    this.updatePlaneDescription = updatePlaneDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_update_plan, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdatePlanBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out here, so the constructor call is never reached with a null view.
    missingId: {
      id = R.id.update_plane_above_container;
      LinearLayout updatePlaneAboveContainer = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaneAboveContainer == null) {
        break missingId;
      }

      // If update_plane_above_container was found but this ID is absent, id now holds
      // update_plane_base_text, and that is the name reported.
      id = R.id.update_plane_base_text;
      TextView updatePlaneBaseText = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaneBaseText == null) {
        break missingId;
      }

      id = R.id.update_plane_cancel_btn;
      Button updatePlaneCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaneCancelBtn == null) {
        break missingId;
      }

      id = R.id.update_plane_description;
      TextView updatePlaneDescription = ViewBindings.findChildViewById(rootView, id);
      if (updatePlaneDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new ViewUpdatePlanBinding((LinearLayout) rootView, updatePlaneAboveContainer,
          updatePlaneBaseText, updatePlaneCancelBtn, updatePlaneDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
