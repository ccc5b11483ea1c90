/*
 * Holds typed references to every view listed in the additional-info layout, so callers reach them
 * as fields instead of repeated id lookups. Each instance is built by bind: the inflate overloads
 * inflate the layout and then call it. bind looks each view up by id in a fixed order and wraps
 * the toolbar in its own nested binding. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public final class ActivityAdditionalInfoBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the inflated layout, returned by getRoot. It is distinct from the public
   * root field, which is an inner ConstraintLayout found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MainButton btSave;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardFirstName;

  @NonNull
  public final CardView cardLastName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvFields;

  /**
   * Binding built over the view with the toolbar id, so that view's own children are reached
   * through it rather than through this class.
   */
  @NonNull
  public final ViewBaseToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAdditionalInfo;

  @NonNull
  public final AppCompatTextView tvEmail;

  @NonNull
  public final AppCompatTextView tvFirstName;

  @NonNull
  public final AppCompatTextView tvLastName;

  @NonNull
  public final AppCompatTextView tvVersionName;

  /**
   * Private, so instances come from bind, which passes only views it has already found to be
   * non-null; that is what backs the NonNull annotations on the fields.
   */
  private ActivityAdditionalInfoBinding(@NonNull LinearLayout rootView, @NonNull MainButton btSave,
      @NonNull CardView cardEmail, @NonNull CardView cardFirstName, @NonNull CardView cardLastName,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull LinearLayout llProgress, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvFields, @NonNull ViewBaseToolbarBinding toolbar,
      @NonNull AppCompatTextView tvAdditionalInfo, @NonNull AppCompatTextView tvEmail,
      @NonNull AppCompatTextView tvFirstName, @NonNull AppCompatTextView tvLastName,
      @NonNull AppCompatTextView tvVersionName) {
    this.rootView = rootView;
    this.btSave = btSave;
    this.cardEmail = cardEmail;
    this.cardFirstName = cardFirstName;
    this.cardLastName = cardLastName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.llProgress = llProgress;
    this.root = root;
    this.rvFields = rvFields;
    this.toolbar = toolbar;
    this.tvAdditionalInfo = tvAdditionalInfo;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdditionalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand when asked, so a given
    // parent can still supply layout parameters. When attachToParent is true, parent must not be
    // null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdditionalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.autospa.mos.R.id.btSave;
      MainButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      CardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardFirstName;
      CardView cardFirstName = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstName == null) {
        break missingId;
      }

      id = R.id.cardLastName;
      CardView cardLastName = ViewBindings.findChildViewById(rootView, id);
      if (cardLastName == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.rvFields;
      RecyclerView rvFields = ViewBindings.findChildViewById(rootView, id);
      if (rvFields == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.toolbar;
      // Looked up as a plain View because the field holds a binding rather than a view;
      // ViewBaseToolbarBinding.bind then builds that binding from it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ViewBaseToolbarBinding binding_toolbar = ViewBaseToolbarBinding.bind(toolbar);

      id = com.autospa.mos.R.id.tvAdditionalInfo;
      AppCompatTextView tvAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      AppCompatTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvFirstName;
      AppCompatTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      AppCompatTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = com.autospa.mos.R.id.tvVersionName;
      AppCompatTextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast requires the layout's
      // outermost element to be a LinearLayout, or it fails with ClassCastException instead of the
      // missing-view message.
      return new ActivityAdditionalInfoBinding((LinearLayout) rootView, btSave, cardEmail,
          cardFirstName, cardLastName, etEmail, etFirstName, etLastName, llProgress, root, rvFields,
          binding_toolbar, tvAdditionalInfo, tvEmail, tvFirstName, tvLastName, tvVersionName);
    }
    // id still holds the value assigned just before the break, so the message names exactly the
    // view that was not found. getResourceName gives a qualified name of the form
    // package:id/entry, for example one ending in id/tvEmail when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
