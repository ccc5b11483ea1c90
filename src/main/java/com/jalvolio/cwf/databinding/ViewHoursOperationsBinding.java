/*
 * Wraps the hours-of-operations layout, which has a LinearLayout root holding a button and a
 * RecyclerView, in a typed holder. The inflate overloads build the tree and pass its root to bind.
 * Bind finds both children by id and throws naming the first one missing. The view that
 * hoursOperationsClosedName refers to is typed Button here, while the row binding uses the same id
 * name for a TextView.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewHoursOperationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so findChildViewById returns it cast to Button, and a view of an unrelated
   * class under this id would fail that cast.
   */
  @NonNull
  public final Button hoursOperationsClosedName;

  /**
   * The list container; callers attach an adapter and layout manager to it after binding.
   */
  @NonNull
  public final RecyclerView hoursOperationsRecycler;

  private ViewHoursOperationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button hoursOperationsClosedName, @NonNull RecyclerView hoursOperationsRecycler) {
    this.rootView = rootView;
    this.hoursOperationsClosedName = hoursOperationsClosedName;
    this.hoursOperationsRecycler = hoursOperationsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHoursOperationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHoursOperationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's LinearLayout rather than the parent, which bind
    // needs in order to cast it; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_hours_operations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHoursOperationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hours_operations_closed_name;
      Button hoursOperationsClosedName = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsClosedName == null) {
        break missingId;
      }

      // Checked after the button, so the RecyclerView's id appears in the error only when the
      // button was found.
      id = R.id.hours_operations_recycler;
      RecyclerView hoursOperationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hoursOperationsRecycler == null) {
        break missingId;
      }

      // Both lookups succeeded at this point, so every public field is non-null as its annotation
      // states.
      return new ViewHoursOperationsBinding((LinearLayout) rootView, hoursOperationsClosedName,
          hoursOperationsRecycler);
    }
    // The id comes from this module's R class, and getResourceName turns it into a readable name
    // or throws Resources.NotFoundException if the resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
