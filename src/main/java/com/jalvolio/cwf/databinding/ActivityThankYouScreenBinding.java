/*
 * Binds the activity_thank_you_screen layout. inflate creates the tree and passes its root to
 * bind, which finds five TextViews and one MainButton beneath the ConstraintLayout root and builds
 * the binding. The root is stored twice, as the private rootView returned by getRoot and as the
 * public thankYouRootLayout field, so both refer to the same object.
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
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivityThankYouScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView seeYouAgainText;

  /**
   * Same object as rootView. It is taken from the root itself rather than found by id.
   */
  @NonNull
  public final ConstraintLayout thankYouRootLayout;

  @NonNull
  public final TextView thankYouScreenDescription;

  @NonNull
  public final TextView thankYouText;

  @NonNull
  public final MainButton thankYouWashNowBtnWash;

  @NonNull
  public final TextView thankYouWashNowPointsOrWash;

  @NonNull
  public final TextView washNowInfoTextActivity;

  private ActivityThankYouScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView seeYouAgainText, @NonNull ConstraintLayout thankYouRootLayout,
      @NonNull TextView thankYouScreenDescription, @NonNull TextView thankYouText,
      @NonNull MainButton thankYouWashNowBtnWash, @NonNull TextView thankYouWashNowPointsOrWash,
      @NonNull TextView washNowInfoTextActivity) {
    this.rootView = rootView;
    this.seeYouAgainText = seeYouAgainText;
    this.thankYouRootLayout = thankYouRootLayout;
    this.thankYouScreenDescription = thankYouScreenDescription;
    this.thankYouText = thankYouText;
    this.thankYouWashNowBtnWash = thankYouWashNowBtnWash;
    this.thankYouWashNowPointsOrWash = thankYouWashNowPointsOrWash;
    this.washNowInfoTextActivity = washNowInfoTextActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThankYouScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThankYouScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_thank_you_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThankYouScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves with id holding the lookup that failed, for the message after the block.
    missingId: {
      id = R.id.see_you_again_text;
      TextView seeYouAgainText = ViewBindings.findChildViewById(rootView, id);
      if (seeYouAgainText == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, so the root is cast directly. No id is recorded here because this step cannot
      // break out.
      ConstraintLayout thankYouRootLayout = (ConstraintLayout) rootView;

      id = R.id.thank_you_screen_description;
      TextView thankYouScreenDescription = ViewBindings.findChildViewById(rootView, id);
      if (thankYouScreenDescription == null) {
        break missingId;
      }

      id = R.id.thank_you_text;
      TextView thankYouText = ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      id = R.id.thank_you_wash_now_btn_wash;
      // The generic result is cast to MainButton here. A view of another class under this id
      // throws ClassCastException.
      MainButton thankYouWashNowBtnWash = ViewBindings.findChildViewById(rootView, id);
      if (thankYouWashNowBtnWash == null) {
        break missingId;
      }

      id = R.id.thank_you_wash_now_points_or_wash;
      TextView thankYouWashNowPointsOrWash = ViewBindings.findChildViewById(rootView, id);
      if (thankYouWashNowPointsOrWash == null) {
        break missingId;
      }

      id = R.id.wash_now_info_text_activity;
      TextView washNowInfoTextActivity = ViewBindings.findChildViewById(rootView, id);
      if (washNowInfoTextActivity == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. The five TextViews are
      // interchangeable to the compiler, so a swap would compile and bind the wrong views.
      return new ActivityThankYouScreenBinding((ConstraintLayout) rootView, seeYouAgainText,
          thankYouRootLayout, thankYouScreenDescription, thankYouText, thankYouWashNowBtnWash,
          thankYouWashNowPointsOrWash, washNowInfoTextActivity);
    }
    // Reached only by a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
