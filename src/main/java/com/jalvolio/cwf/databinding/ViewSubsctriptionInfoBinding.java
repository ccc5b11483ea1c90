/*
 * Gathers the ten child views of the view_subsctription_info layout into final fields alongside
 * the LinearLayout root: a Button, a CardView and eight TextViews. inflate produces the root from
 * that layout and always routes it through bind, so both entry points share the same checks. bind
 * resolves each ID in the order shown and constructs the binding only once every view has been
 * found. Because the constructor is private, no instance exists with a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewSubsctriptionInfoBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is typed as LinearLayout by the
   * cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button viewSubscriptionInfoCancelBtn;

  @NonNull
  public final TextView viewSubscriptionInfoCardMask;

  @NonNull
  public final CardView viewSubscriptionInfoChangeCard;

  @NonNull
  public final TextView viewSubscriptionInfoEndText;

  @NonNull
  public final TextView viewSubscriptionInfoMonthText;

  @NonNull
  public final TextView viewSubscriptionInfoName;

  @NonNull
  public final TextView viewSubscriptionInfoRenews;

  @NonNull
  public final TextView viewSubscriptionInfoTotalPrice;

  @NonNull
  public final TextView viewSubscriptionInfoWashAmount;

  @NonNull
  public final TextView viewSubscriptionInfoWashText;

  private ViewSubsctriptionInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button viewSubscriptionInfoCancelBtn, @NonNull TextView viewSubscriptionInfoCardMask,
      @NonNull CardView viewSubscriptionInfoChangeCard,
      @NonNull TextView viewSubscriptionInfoEndText,
      @NonNull TextView viewSubscriptionInfoMonthText, @NonNull TextView viewSubscriptionInfoName,
      @NonNull TextView viewSubscriptionInfoRenews,
      @NonNull TextView viewSubscriptionInfoTotalPrice,
      @NonNull TextView viewSubscriptionInfoWashAmount,
      @NonNull TextView viewSubscriptionInfoWashText) {
    this.rootView = rootView;
    this.viewSubscriptionInfoCancelBtn = viewSubscriptionInfoCancelBtn;
    this.viewSubscriptionInfoCardMask = viewSubscriptionInfoCardMask;
    this.viewSubscriptionInfoChangeCard = viewSubscriptionInfoChangeCard;
    this.viewSubscriptionInfoEndText = viewSubscriptionInfoEndText;
    this.viewSubscriptionInfoMonthText = viewSubscriptionInfoMonthText;
    this.viewSubscriptionInfoName = viewSubscriptionInfoName;
    this.viewSubscriptionInfoRenews = viewSubscriptionInfoRenews;
    this.viewSubscriptionInfoTotalPrice = viewSubscriptionInfoTotalPrice;
    this.viewSubscriptionInfoWashAmount = viewSubscriptionInfoWashAmount;
    this.viewSubscriptionInfoWashText = viewSubscriptionInfoWashText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSubsctriptionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent: the root keeps no parent
    // LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSubsctriptionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so inflate returns the layout's own root
    // and attaching stays under the attachToParent flag below.
    View root = inflater.inflate(R.layout.view_subsctription_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSubsctriptionInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Any break lands just past this block, where the last value written to id identifies the
    // missing view.
    missingId: {
      id = R.id.view_subscription_info_cancel_btn;
      Button viewSubscriptionInfoCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoCancelBtn == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_card_mask;
      TextView viewSubscriptionInfoCardMask = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoCardMask == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_change_card;
      // findChildViewById is generic in its return type. A view with this ID that is not a
      // CardView therefore fails with ClassCastException at this assignment rather than returning
      // null.
      CardView viewSubscriptionInfoChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoChangeCard == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_end_text;
      TextView viewSubscriptionInfoEndText = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoEndText == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_month_text;
      TextView viewSubscriptionInfoMonthText = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoMonthText == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_name;
      TextView viewSubscriptionInfoName = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoName == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_renews;
      TextView viewSubscriptionInfoRenews = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoRenews == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_total_price;
      TextView viewSubscriptionInfoTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_wash_amount;
      TextView viewSubscriptionInfoWashAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoWashAmount == null) {
        break missingId;
      }

      id = R.id.view_subscription_info_wash_text;
      TextView viewSubscriptionInfoWashText = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfoWashText == null) {
        break missingId;
      }

      // All ten lookups succeeded to get here; a root that is not a LinearLayout raises
      // ClassCastException at this cast.
      return new ViewSubsctriptionInfoBinding((LinearLayout) rootView, viewSubscriptionInfoCancelBtn,
          viewSubscriptionInfoCardMask, viewSubscriptionInfoChangeCard,
          viewSubscriptionInfoEndText, viewSubscriptionInfoMonthText, viewSubscriptionInfoName,
          viewSubscriptionInfoRenews, viewSubscriptionInfoTotalPrice,
          viewSubscriptionInfoWashAmount, viewSubscriptionInfoWashText);
    }
    // For example, a layout lacking the wash_text view yields a message ending in
    // id/view_subscription_info_wash_text after the package name, since that ID was the last one
    // assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
