/*
 * Gives typed access to the view_codes_pop_up layout: its LinearLayout root and one text view.
 * Both inflate overloads pass the new tree to bind. bind casts the root, looks up the text view,
 * and throws if that view is absent.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCodesPopUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, taken from the cast root rather than looked up.
   */
  @NonNull
  public final LinearLayout codesPopUpRoot;

  @NonNull
  public final TextView codesPopUpText;

  private ViewCodesPopUpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout codesPopUpRoot, @NonNull TextView codesPopUpText) {
    this.rootView = rootView;
    this.codesPopUpRoot = codesPopUpRoot;
    this.codesPopUpText = codesPopUpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCodesPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCodesPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent adds the root with addView, so it needs a non-null parent. Otherwise the
    // caller attaches getRoot() itself.
    View root = inflater.inflate(R.layout.view_codes_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * codes_pop_up_text is the only id that is looked up, so it is the only id the exception can
   * ever name.
   */
  @NonNull
  public static ViewCodesPopUpBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      // Cast before the lookup, so a root of the wrong type throws ClassCastException before a
      // missing text view is reported.
      LinearLayout codesPopUpRoot = (LinearLayout) rootView;
      id = R.id.codes_pop_up_text;
      TextView codesPopUpText = ViewBindings.findChildViewById(rootView, id);
      if (codesPopUpText == null) {
        break missingId;
      }

      return new ViewCodesPopUpBinding((LinearLayout) rootView, codesPopUpRoot, codesPopUpText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
