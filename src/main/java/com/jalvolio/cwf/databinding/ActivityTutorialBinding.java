/*
 * Binds the activity_tutorial layout, a LinearLayout root holding a ViewPager, a
 * CirclePageIndicator, a LinearLayout and two Buttons, to typed fields. inflate builds the tree
 * and hands its root to bind. bind finds the five views in order and throws with the missing id's
 * name when one is absent. The private constructor then sets them as public final fields.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;
import com.jalvolio.cwf.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSkip;

  /**
   * This type comes from the com.viewpagerindicator library. The layout must declare this class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CirclePageIndicator circlePagerIndicator;

  @NonNull
  public final LinearLayout controllerContainer;

  @NonNull
  public final ViewPager tutorialPager;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnSkip, @NonNull CirclePageIndicator circlePagerIndicator,
      @NonNull LinearLayout controllerContainer, @NonNull ViewPager tutorialPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSkip = btnSkip;
    this.circlePagerIndicator = circlePagerIndicator;
    this.controllerContainer = controllerContainer;
    this.tutorialPager = tutorialPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's own root rather than the parent. Attaching, when
    // asked, is done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block with id still set, so only a full set of
    // views reaches the constructor.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.circle_pager_indicator;
      // The generic result is cast to CirclePageIndicator at this assignment.
      CirclePageIndicator circlePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePagerIndicator == null) {
        break missingId;
      }

      id = R.id.controller_container;
      LinearLayout controllerContainer = ViewBindings.findChildViewById(rootView, id);
      if (controllerContainer == null) {
        break missingId;
      }

      id = R.id.tutorial_pager;
      ViewPager tutorialPager = ViewBindings.findChildViewById(rootView, id);
      if (tutorialPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTutorialBinding((LinearLayout) rootView, btnNext, btnSkip,
          circlePagerIndicator, controllerContainer, tutorialPager);
    }
    // getResourceName resolves the recorded id to its package:type/name form. For example, a
    // missing pager is reported as id/tutorial_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
