/*
 * Gives typed references to the fragment_sync layout: a ConstraintLayout root with a no-data text
 * and a progress container. inflate always ends in bind. bind looks up both children in order,
 * builds the binding only when both exist, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView syncNoDataText;

  @NonNull
  public final LinearLayout syncProgressContainer;

  private FragmentSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView syncNoDataText, @NonNull LinearLayout syncProgressContainer) {
    this.rootView = rootView;
    this.syncNoDataText = syncNoDataText;
    this.syncProgressContainer = syncProgressContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets container layout params only once it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be generated from the XML. Attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the message names sync_no_data_text.
      id = R.id.sync_no_data_text;
      TextView syncNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (syncNoDataText == null) {
        break missingId;
      }

      id = R.id.sync_progress_container;
      LinearLayout syncProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (syncProgressContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentSyncBinding((ConstraintLayout) rootView, syncNoDataText,
          syncProgressContainer);
    }
    // Converts the failing int id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
