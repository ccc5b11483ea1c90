/*
 * Wraps the item_add_new_field layout, a ConstraintLayout root holding one required TextView,
 * btAddField. inflate builds the tree and bind looks that view up, throwing with its id's name if
 * it is absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ItemAddNewFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btAddField;

  private ItemAddNewFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btAddField) {
    this.rootView = rootView;
    this.btAddField = btAddField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false and attaches by hand, so bind receives the item root rather than
   * the parent. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemAddNewFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_new_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddNewFieldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is read from a different R class than the layout resource used in inflate, which
      // comes from the imported R.
      id = com.autospa.mos.R.id.btAddField;
      TextView btAddField = ViewBindings.findChildViewById(rootView, id);
      if (btAddField == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; reaching here means btAddField was
      // found.
      return new ItemAddNewFieldBinding((ConstraintLayout) rootView, btAddField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
