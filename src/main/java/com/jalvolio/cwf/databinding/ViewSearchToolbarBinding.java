/*
 * Holds typed references to the views of the view_search_toolbar layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes it to bind, and bind can also take a tree
 * inflated elsewhere. bind looks up six children by id in a fixed order and creates an instance
 * only when all are found. The seventh reference, searchToolbarMainView, is the root itself. A
 * missing child ends binding with a NullPointerException naming its resource.
 */
package com.jalvolio.cwf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvolio.cwf.R;

public final class ViewSearchToolbarBinding implements ViewBinding {
  /**
   * Same object as searchToolbarMainView, since bind passes the root for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView searchToolbarBackBtn;

  @NonNull
  public final ImageView searchToolbarCloseSearch;

  /**
   * Set from the root by a cast, not by lookup, so bind never reports it as missing.
   */
  @NonNull
  public final RelativeLayout searchToolbarMainView;

  @NonNull
  public final EditText searchToolbarSearchEditText;

  @NonNull
  public final TextView searchToolbarSearchText;

  @NonNull
  public final ImageView searchToolbarSearchViewImage;

  @NonNull
  public final ImageView searchToolbarSettings;

  /**
   * Private, so instances come only from bind after each looked-up view has been checked for null.
   */
  private ViewSearchToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView searchToolbarBackBtn, @NonNull ImageView searchToolbarCloseSearch,
      @NonNull RelativeLayout searchToolbarMainView,
      @NonNull EditText searchToolbarSearchEditText, @NonNull TextView searchToolbarSearchText,
      @NonNull ImageView searchToolbarSearchViewImage, @NonNull ImageView searchToolbarSettings) {
    this.rootView = rootView;
    this.searchToolbarBackBtn = searchToolbarBackBtn;
    this.searchToolbarCloseSearch = searchToolbarCloseSearch;
    this.searchToolbarMainView = searchToolbarMainView;
    this.searchToolbarSearchEditText = searchToolbarSearchEditText;
    this.searchToolbarSearchText = searchToolbarSearchText;
    this.searchToolbarSearchViewImage = searchToolbarSearchViewImage;
    this.searchToolbarSettings = searchToolbarSettings;
  }

  /**
   * Narrows the return type to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied as layout params.
   */
  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout params; addView does
   * the attach. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ViewSearchToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchToolbarBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Example: if the back button is found and search_toolbar_close_search is not, id holds that
    // second id at the break, the rest are skipped, and the message names it.
    missingId: {
      id = R.id.search_toolbar_back_btn;
      ImageView searchToolbarBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarBackBtn == null) {
        break missingId;
      }

      id = R.id.search_toolbar_close_search;
      ImageView searchToolbarCloseSearch = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarCloseSearch == null) {
        break missingId;
      }

      // No id check is made for the root itself, so this step cannot break; id still holds the
      // close-search id but is replaced by the next lookup.
      RelativeLayout searchToolbarMainView = (RelativeLayout) rootView;

      id = R.id.search_toolbar_search_edit_text;
      EditText searchToolbarSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarSearchEditText == null) {
        break missingId;
      }

      id = R.id.search_toolbar_search_text;
      TextView searchToolbarSearchText = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarSearchText == null) {
        break missingId;
      }

      id = R.id.search_toolbar_search_view_image;
      ImageView searchToolbarSearchViewImage = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarSearchViewImage == null) {
        break missingId;
      }

      id = R.id.search_toolbar_settings;
      ImageView searchToolbarSettings = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbarSettings == null) {
        break missingId;
      }

      // Both this cast and the earlier one need a RelativeLayout root, or they throw
      // ClassCastException.
      return new ViewSearchToolbarBinding((RelativeLayout) rootView, searchToolbarBackBtn,
          searchToolbarCloseSearch, searchToolbarMainView, searchToolbarSearchEditText,
          searchToolbarSearchText, searchToolbarSearchViewImage, searchToolbarSettings);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
