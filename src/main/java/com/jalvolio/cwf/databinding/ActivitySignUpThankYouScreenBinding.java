/*
 * Binds the activity_sign_up_thank_you_screen layout, whose root is a NestedScrollView, to
 * thirteen typed child views: one MainButton, one ImageView, one ProgressBar, three LinearLayouts
 * and seven TextViews. inflate creates the tree detached, adds it to a parent if asked, then calls
 * bind. bind finds each child in a fixed order and stops at the first one absent. The private
 * constructor stores the root and every view in public final fields, so a binding exists only when
 * all thirteen were found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivitySignUpThankYouScreenBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. Every child field below lies beneath it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MainButton activitySignUpThankYouScreenContinueBtn;

  @NonNull
  public final TextView activitySignUpThankYouScreenEmail;

  @NonNull
  public final ImageView activitySignUpThankYouScreenIcon;

  @NonNull
  public final LinearLayout activitySignUpThankYouScreenItemFirst;

  @NonNull
  public final LinearLayout activitySignUpThankYouScreenItemSecond;

  @NonNull
  public final LinearLayout activitySignUpThankYouScreenItemThird;

  @NonNull
  public final TextView activitySignUpThankYouScreenLink;

  @NonNull
  public final ProgressBar activitySignUpThankYouScreenProgressBar;

  @NonNull
  public final TextView activitySignUpThankYouScreenResendEmail;

  @NonNull
  public final TextView activitySignUpThankYouScreenTextFirst;

  @NonNull
  public final TextView activitySignUpThankYouScreenTextSecond;

  @NonNull
  public final TextView activitySignUpThankYouScreenTitle;

  @NonNull
  public final TextView activitySignUpThankYouScreenVerification;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivitySignUpThankYouScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull MainButton activitySignUpThankYouScreenContinueBtn,
      @NonNull TextView activitySignUpThankYouScreenEmail,
      @NonNull ImageView activitySignUpThankYouScreenIcon,
      @NonNull LinearLayout activitySignUpThankYouScreenItemFirst,
      @NonNull LinearLayout activitySignUpThankYouScreenItemSecond,
      @NonNull LinearLayout activitySignUpThankYouScreenItemThird,
      @NonNull TextView activitySignUpThankYouScreenLink,
      @NonNull ProgressBar activitySignUpThankYouScreenProgressBar,
      @NonNull TextView activitySignUpThankYouScreenResendEmail,
      @NonNull TextView activitySignUpThankYouScreenTextFirst,
      @NonNull TextView activitySignUpThankYouScreenTextSecond,
      @NonNull TextView activitySignUpThankYouScreenTitle,
      @NonNull TextView activitySignUpThankYouScreenVerification) {
    this.rootView = rootView;
    this.activitySignUpThankYouScreenContinueBtn = activitySignUpThankYouScreenContinueBtn;
    this.activitySignUpThankYouScreenEmail = activitySignUpThankYouScreenEmail;
    this.activitySignUpThankYouScreenIcon = activitySignUpThankYouScreenIcon;
    this.activitySignUpThankYouScreenItemFirst = activitySignUpThankYouScreenItemFirst;
    this.activitySignUpThankYouScreenItemSecond = activitySignUpThankYouScreenItemSecond;
    this.activitySignUpThankYouScreenItemThird = activitySignUpThankYouScreenItemThird;
    this.activitySignUpThankYouScreenLink = activitySignUpThankYouScreenLink;
    this.activitySignUpThankYouScreenProgressBar = activitySignUpThankYouScreenProgressBar;
    this.activitySignUpThankYouScreenResendEmail = activitySignUpThankYouScreenResendEmail;
    this.activitySignUpThankYouScreenTextFirst = activitySignUpThankYouScreenTextFirst;
    this.activitySignUpThankYouScreenTextSecond = activitySignUpThankYouScreenTextSecond;
    this.activitySignUpThankYouScreenTitle = activitySignUpThankYouScreenTitle;
    this.activitySignUpThankYouScreenVerification = activitySignUpThankYouScreenVerification;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpThankYouScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpThankYouScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root, which is what bind expects. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_sign_up_thank_you_screen, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpThankYouScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the lookup just tried. The error therefore names
    // the first view not found, and the later views are never looked up.
    missingId: {
      id = com.autospa.mos.R.id.activity_sign_up_thank_you_screen_continue_btn;
      // The generic result is cast to MainButton at this assignment. A view of another class under
      // this id throws ClassCastException rather than breaking out.
      MainButton activitySignUpThankYouScreenContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenContinueBtn == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.activity_sign_up_thank_you_screen_email;
      TextView activitySignUpThankYouScreenEmail = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenEmail == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor's parameters. Removing any of these ids
      // from the layout makes every bind call throw.
      id = R.id.activity_sign_up_thank_you_screen_icon;
      ImageView activitySignUpThankYouScreenIcon = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenIcon == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_item_first;
      // The three LinearLayouts are checked in the order first, second, third. The first one
      // missing stops the search.
      LinearLayout activitySignUpThankYouScreenItemFirst = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenItemFirst == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_item_second;
      LinearLayout activitySignUpThankYouScreenItemSecond = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenItemSecond == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_item_third;
      LinearLayout activitySignUpThankYouScreenItemThird = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenItemThird == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_link;
      TextView activitySignUpThankYouScreenLink = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenLink == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.activity_sign_up_thank_you_screen_progress_bar;
      ProgressBar activitySignUpThankYouScreenProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenProgressBar == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.activity_sign_up_thank_you_screen_resend_email;
      TextView activitySignUpThankYouScreenResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenResendEmail == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_text_first;
      TextView activitySignUpThankYouScreenTextFirst = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenTextFirst == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_text_second;
      TextView activitySignUpThankYouScreenTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenTextSecond == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_title;
      TextView activitySignUpThankYouScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenTitle == null) {
        break missingId;
      }

      id = R.id.activity_sign_up_thank_you_screen_verification;
      TextView activitySignUpThankYouScreenVerification = ViewBindings.findChildViewById(rootView, id);
      if (activitySignUpThankYouScreenVerification == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly. Seven neighbours
      // share the TextView type, so a swap would still compile and bind the wrong views to the
      // fields.
      return new ActivitySignUpThankYouScreenBinding((NestedScrollView) rootView,
          activitySignUpThankYouScreenContinueBtn, activitySignUpThankYouScreenEmail,
          activitySignUpThankYouScreenIcon, activitySignUpThankYouScreenItemFirst,
          activitySignUpThankYouScreenItemSecond, activitySignUpThankYouScreenItemThird,
          activitySignUpThankYouScreenLink, activitySignUpThankYouScreenProgressBar,
          activitySignUpThankYouScreenResendEmail, activitySignUpThankYouScreenTextFirst,
          activitySignUpThankYouScreenTextSecond, activitySignUpThankYouScreenTitle,
          activitySignUpThankYouScreenVerification);
    }
    // Reached only by a break. For example, a missing title yields a message ending in
    // id/activity_sign_up_thank_you_screen_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise on bind's result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
