/*
 * Binds the view_plans_special layout into public final fields: a CardView root holding an image,
 * several LinearLayout containers, a plain View, a PriceView, a ProgressBar and five TextViews.
 * Callers reach bind either directly or through the inflate overloads. bind looks up all fourteen
 * children in a fixed order and returns a binding only when every one exists; otherwise it throws
 * a NullPointerException naming the first ID it could not find. A returned binding therefore has
 * no null fields, and the root must be a CardView or the final cast fails.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.PriceView;

public final class ViewPlansSpecialBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView viewPlansImage;

  @NonNull
  public final LinearLayout viewPlansSpecialAbove;

  @NonNull
  public final LinearLayout viewPlansSpecialBelowView;

  /**
   * Typed as plain View, so the lookup accepts whatever widget carries
   * view_plans_special_between_text_id.
   */
  @NonNull
  public final View viewPlansSpecialBetweenTextId;

  @NonNull
  public final LinearLayout viewPlansSpecialDescriptionContainer;

  /**
   * PriceView comes from this app's custom_views package. The lookup result is assigned to this
   * type, so a different widget under view_plans_special_price_view throws ClassCastException in
   * bind.
   */
  @NonNull
  public final PriceView viewPlansSpecialPriceView;

  @NonNull
  public final LinearLayout viewPlansSpecialTextContainer;

  @NonNull
  public final TextView viewPlansSpecialTicketBtnCostContent;

  @NonNull
  public final ProgressBar viewPlansSpecialTicketBtnProgressBar;

  @NonNull
  public final TextView viewPlansSpecialTicketDescription;

  @NonNull
  public final TextView viewPlansSpecialTicketPerMonthText;

  @NonNull
  public final TextView viewPlansSpecialTicketPlanName;

  @NonNull
  public final TextView viewPlansSpecialTicketWashAmount;

  @NonNull
  public final LinearLayout viewPlansSpecialWashCounterContainer;

  /**
   * Only bind calls this constructor, passing children it has already null-checked, in the same
   * order as the field declarations.
   */
  private ViewPlansSpecialBinding(@NonNull CardView rootView, @NonNull ImageView viewPlansImage,
      @NonNull LinearLayout viewPlansSpecialAbove,
      @NonNull LinearLayout viewPlansSpecialBelowView, @NonNull View viewPlansSpecialBetweenTextId,
      @NonNull LinearLayout viewPlansSpecialDescriptionContainer,
      @NonNull PriceView viewPlansSpecialPriceView,
      @NonNull LinearLayout viewPlansSpecialTextContainer,
      @NonNull TextView viewPlansSpecialTicketBtnCostContent,
      @NonNull ProgressBar viewPlansSpecialTicketBtnProgressBar,
      @NonNull TextView viewPlansSpecialTicketDescription,
      @NonNull TextView viewPlansSpecialTicketPerMonthText,
      @NonNull TextView viewPlansSpecialTicketPlanName,
      @NonNull TextView viewPlansSpecialTicketWashAmount,
      @NonNull LinearLayout viewPlansSpecialWashCounterContainer) {
    this.rootView = rootView;
    this.viewPlansImage = viewPlansImage;
    this.viewPlansSpecialAbove = viewPlansSpecialAbove;
    this.viewPlansSpecialBelowView = viewPlansSpecialBelowView;
    this.viewPlansSpecialBetweenTextId = viewPlansSpecialBetweenTextId;
    this.viewPlansSpecialDescriptionContainer = viewPlansSpecialDescriptionContainer;
    this.viewPlansSpecialPriceView = viewPlansSpecialPriceView;
    this.viewPlansSpecialTextContainer = viewPlansSpecialTextContainer;
    this.viewPlansSpecialTicketBtnCostContent = viewPlansSpecialTicketBtnCostContent;
    this.viewPlansSpecialTicketBtnProgressBar = viewPlansSpecialTicketBtnProgressBar;
    this.viewPlansSpecialTicketDescription = viewPlansSpecialTicketDescription;
    this.viewPlansSpecialTicketPerMonthText = viewPlansSpecialTicketPerMonthText;
    this.viewPlansSpecialTicketPlanName = viewPlansSpecialTicketPlanName;
    this.viewPlansSpecialTicketWashAmount = viewPlansSpecialTicketWashAmount;
    this.viewPlansSpecialWashCounterContainer = viewPlansSpecialWashCounterContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlansSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and LayoutInflater does not apply
    // parent-based layout params to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlansSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView root and not the parent. The addView
    // below performs the attach and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_plans_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlansSpecialBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding its ID, which the code
    // after the block turns into the error message. Successful completion returns from inside the
    // block, so the throw is reached only on a miss.
    missingId: {
      // Lookups go in field-name order, which decides the reported ID when several children are
      // absent. If view_plans_image and view_plans_special_wash_counter_container are both
      // missing, the message names view_plans_image and the later lookups are never made.
      id = R.id.view_plans_image;
      ImageView viewPlansImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansImage == null) {
        break missingId;
      }

      id = R.id.view_plans_special_above;
      LinearLayout viewPlansSpecialAbove = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialAbove == null) {
        break missingId;
      }

      id = R.id.view_plans_special_below_view;
      LinearLayout viewPlansSpecialBelowView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialBelowView == null) {
        break missingId;
      }

      id = R.id.view_plans_special_between_text_id;
      View viewPlansSpecialBetweenTextId = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialBetweenTextId == null) {
        break missingId;
      }

      id = R.id.view_plans_special_description_container;
      LinearLayout viewPlansSpecialDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.view_plans_special_price_view;
      // findChildViewById's generic return is cast to the declared variable type on assignment. A
      // view of another class with this ID therefore throws ClassCastException rather than
      // breaking to the missing-ID message.
      PriceView viewPlansSpecialPriceView = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialPriceView == null) {
        break missingId;
      }

      id = R.id.view_plans_special_text_container;
      LinearLayout viewPlansSpecialTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTextContainer == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_btn_cost_content;
      TextView viewPlansSpecialTicketBtnCostContent = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketBtnCostContent == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_btn_progress_bar;
      // The ProgressBar is required like every other child; no lookup here is optional, so
      // removing any of these IDs from the layout makes every bind fail.
      ProgressBar viewPlansSpecialTicketBtnProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketBtnProgressBar == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_description;
      TextView viewPlansSpecialTicketDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketDescription == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_per_month_text;
      TextView viewPlansSpecialTicketPerMonthText = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketPerMonthText == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_plan_name;
      TextView viewPlansSpecialTicketPlanName = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketPlanName == null) {
        break missingId;
      }

      id = R.id.view_plans_special_ticket_wash_amount;
      TextView viewPlansSpecialTicketWashAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialTicketWashAmount == null) {
        break missingId;
      }

      id = R.id.view_plans_special_wash_counter_container;
      LinearLayout viewPlansSpecialWashCounterContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewPlansSpecialWashCounterContainer == null) {
        break missingId;
      }

      // The root is cast to CardView only after all children are found, so a wrong root type
      // surfaces as ClassCastException only for layouts that otherwise bind.
      return new ViewPlansSpecialBinding((CardView) rootView, viewPlansImage, viewPlansSpecialAbove,
          viewPlansSpecialBelowView, viewPlansSpecialBetweenTextId,
          viewPlansSpecialDescriptionContainer, viewPlansSpecialPriceView,
          viewPlansSpecialTextContainer, viewPlansSpecialTicketBtnCostContent,
          viewPlansSpecialTicketBtnProgressBar, viewPlansSpecialTicketDescription,
          viewPlansSpecialTicketPerMonthText, viewPlansSpecialTicketPlanName,
          viewPlansSpecialTicketWashAmount, viewPlansSpecialWashCounterContainer);
    }
    // getResourceName gives the package:type/entry form of the failing ID; if the ID itself is
    // unknown to the resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
