/*
 * Gives typed references to the fragment_wash_details_services_list layout: a ConstraintLayout
 * root with a no-data text and a RecyclerView. The inflate overloads inflate that layout and call
 * bind. bind returns a binding only when both children are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentWashDetailsServicesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same sync_no_data_text id as the sync and user-codes bindings, but found only below this
   * binding's own root.
   */
  @NonNull
  public final TextView syncNoDataText;

  @NonNull
  public final RecyclerView washServicesRecycler;

  private FragmentWashDetailsServicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView syncNoDataText, @NonNull RecyclerView washServicesRecycler) {
    this.rootView = rootView;
    this.syncNoDataText = syncNoDataText;
    this.washServicesRecycler = washServicesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWashDetailsServicesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWashDetailsServicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_wash_details_services_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWashDetailsServicesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before the RecyclerView, so that is the id reported when both are absent.
      id = R.id.sync_no_data_text;
      TextView syncNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (syncNoDataText == null) {
        break missingId;
      }

      id = R.id.wash_services_recycler;
      RecyclerView washServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (washServicesRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentWashDetailsServicesListBinding((ConstraintLayout) rootView, syncNoDataText,
          washServicesRecycler);
    }
    // Reached only through the break, where id holds the lookup that returned null. That id is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
