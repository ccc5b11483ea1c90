/*
 * Gives typed access to the wash-plan details layout: the root LinearLayout and the RecyclerView
 * that lists wash services. inflate creates the view tree and hands it to bind, which finds the
 * RecyclerView by id and refuses to build the binding if it is absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class FragmentDetailsWashPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView washDetailsWashServices;

  private FragmentDetailsWashPlansBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView washDetailsWashServices) {
    this.rootView = rootView;
    this.washDetailsWashServices = washDetailsWashServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailsWashPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent and no attachment, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailsWashPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_details_wash_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailsWashPlansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wash_details_wash_services;
      RecyclerView washDetailsWashServices = ViewBindings.findChildViewById(rootView, id);
      if (washDetailsWashServices == null) {
        break missingId;
      }

      return new FragmentDetailsWashPlansBinding((LinearLayout) rootView, washDetailsWashServices);
    }
    // Reached only through the break; id still holds R.id.wash_details_wash_services, so
    // getResourceName turns it into a readable name of the form
    // package:id/wash_details_wash_services for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
