/*
 * Gives typed access to the children of the view_cancel_subscription layout, whose root is a
 * ConstraintLayout: three buttons, a title and three dividers. Callers inflate through either
 * overload, which passes the new tree to bind. bind resolves each id in turn and constructs the
 * binding only when all seven are present. Otherwise it throws an exception that names the first
 * missing id.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewCancelSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button viewCancelSubscriptionCancelSubscription;

  @NonNull
  public final Button viewCancelSubscriptionClose;

  @NonNull
  public final Button viewCancelSubscriptionSupport;

  @NonNull
  public final TextView viewCancelSubscriptionTitle;

  /**
   * The dividers are typed as plain View, so callers get only the base View API on them, such as
   * visibility and layout.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  private ViewCancelSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button viewCancelSubscriptionCancelSubscription,
      @NonNull Button viewCancelSubscriptionClose, @NonNull Button viewCancelSubscriptionSupport,
      @NonNull TextView viewCancelSubscriptionTitle, @NonNull View viewDivider,
      @NonNull View viewDivider2, @NonNull View viewDivider3) {
    this.rootView = rootView;
    this.viewCancelSubscriptionCancelSubscription = viewCancelSubscriptionCancelSubscription;
    this.viewCancelSubscriptionClose = viewCancelSubscriptionClose;
    this.viewCancelSubscriptionSupport = viewCancelSubscriptionSupport;
    this.viewCancelSubscriptionTitle = viewCancelSubscriptionTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root is neither attached nor given container layout params, so
   * the caller places getRoot() itself.
   */
  @NonNull
  public static ViewCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent adds the root with addView after inflation, and a true flag needs a non-null
   * parent. The parent is always passed to the inflater so it can shape the root's layout params.
   */
  @NonNull
  public static ViewCancelSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cancel_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in a fixed order, and each stores its id first so that a break carries the
   * id that failed. If the support button and the title are both absent, the exception names only
   * the support button.
   */
  @NonNull
  public static ViewCancelSubscriptionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one reported in the exception.
    int id;
    missingId: {
      // The first three ids come from a different package's R class than the remaining four. They
      // succeed only if the children in this tree carry those same int values; any other value
      // makes the lookup return null and reach the throw.
      id = com.autospa.mos.R.id.view_cancel_subscription_cancel_subscription;
      Button viewCancelSubscriptionCancelSubscription = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelSubscriptionCancelSubscription == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.view_cancel_subscription_close;
      Button viewCancelSubscriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelSubscriptionClose == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.view_cancel_subscription_support;
      Button viewCancelSubscriptionSupport = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelSubscriptionSupport == null) {
        break missingId;
      }

      // From here on the ids come from this package's own R class.
      id = R.id.view_cancel_subscription_title;
      TextView viewCancelSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider3;
      View viewDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. This cast runs after all lookups, so a missing child
      // is reported before a wrong root type.
      return new ViewCancelSubscriptionBinding((ConstraintLayout) rootView,
          viewCancelSubscriptionCancelSubscription, viewCancelSubscriptionClose,
          viewCancelSubscriptionSupport, viewCancelSubscriptionTitle, viewDivider, viewDivider2,
          viewDivider3);
    }
    // getResourceName builds the readable id for the message. For an id these resources do not
    // know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
