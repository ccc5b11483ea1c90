/*
 * Binds the view_call_dialog layout: a LinearLayout root with two RelativeLayout containers, four
 * ImageViews and two TextViews. The inflate overloads create the tree and pass it to bind. bind
 * looks up the eight children by ID in declaration order and either builds the binding or throws
 * an exception naming the first missing ID.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

/**
 * Field names follow the IDs one to one, for example view_call_dialog_websait and
 * viewCallDialogWebsait. Renaming an ID in the layout means changing the matching R.id reference
 * in bind, or compilation fails.
 */
public final class ViewCallDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout viewCallDialogCallContainer;

  @NonNull
  public final RelativeLayout viewCallDialogCallShowWebContainer;

  @NonNull
  public final ImageView viewCallDialogGoToCalling;

  @NonNull
  public final ImageView viewCallDialogGoToWebsait;

  @NonNull
  public final ImageView viewCallDialogInternetIcon;

  @NonNull
  public final ImageView viewCallDialogPhoneIcon;

  @NonNull
  public final TextView viewCallDialogPhoneNumber;

  @NonNull
  public final TextView viewCallDialogWebsait;

  /**
   * Private, so each instance comes from bind after all eight children were found; the references
   * are stored unchanged.
   */
  private ViewCallDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout viewCallDialogCallContainer,
      @NonNull RelativeLayout viewCallDialogCallShowWebContainer,
      @NonNull ImageView viewCallDialogGoToCalling, @NonNull ImageView viewCallDialogGoToWebsait,
      @NonNull ImageView viewCallDialogInternetIcon, @NonNull ImageView viewCallDialogPhoneIcon,
      @NonNull TextView viewCallDialogPhoneNumber, @NonNull TextView viewCallDialogWebsait) {
    this.rootView = rootView;
    this.viewCallDialogCallContainer = viewCallDialogCallContainer;
    this.viewCallDialogCallShowWebContainer = viewCallDialogCallShowWebContainer;
    this.viewCallDialogGoToCalling = viewCallDialogGoToCalling;
    this.viewCallDialogGoToWebsait = viewCallDialogGoToWebsait;
    this.viewCallDialogInternetIcon = viewCallDialogInternetIcon;
    this.viewCallDialogPhoneIcon = viewCallDialogPhoneIcon;
    this.viewCallDialogPhoneNumber = viewCallDialogPhoneNumber;
    this.viewCallDialogWebsait = viewCallDialogWebsait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container: the root is unattached and has no parent layout params until the
   * caller places getRoot() somewhere.
   */
  @NonNull
  public static ViewCallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCallDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only provides layout params, and
    // attaching is done in the next step.
    View root = inflater.inflate(R.layout.view_call_dialog, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before any
    // lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCallDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order and stop at the first null. For example, a layout lacking both
    // icons stops at internet_icon, the fifth lookup, so phone_icon is never searched and only
    // internet_icon appears in the message.
    missingId: {
      id = R.id.view_call_dialog_call_container;
      RelativeLayout viewCallDialogCallContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogCallContainer == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_call_show_web_container;
      RelativeLayout viewCallDialogCallShowWebContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogCallShowWebContainer == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_go_to_calling;
      // Each result is typed to its declared variable, so a view of a different type under this ID
      // throws ClassCastException on assignment instead of reaching the null check.
      ImageView viewCallDialogGoToCalling = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogGoToCalling == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_go_to_websait;
      ImageView viewCallDialogGoToWebsait = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogGoToWebsait == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_internet_icon;
      ImageView viewCallDialogInternetIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogInternetIcon == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_phone_icon;
      ImageView viewCallDialogPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogPhoneIcon == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_phone_number;
      TextView viewCallDialogPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_call_dialog_websait;
      TextView viewCallDialogWebsait = ViewBindings.findChildViewById(rootView, id);
      if (viewCallDialogWebsait == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; any other root throws ClassCastException.
      return new ViewCallDialogBinding((LinearLayout) rootView, viewCallDialogCallContainer,
          viewCallDialogCallShowWebContainer, viewCallDialogGoToCalling, viewCallDialogGoToWebsait,
          viewCallDialogInternetIcon, viewCallDialogPhoneIcon, viewCallDialogPhoneNumber,
          viewCallDialogWebsait);
    }
    // For example, a missing phone number view yields "Missing required view with ID:
    // com.jalvolio.cwf:id/view_call_dialog_phone_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
