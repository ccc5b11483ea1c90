/*
 * Binds a ChangePasswordActivity to its layout with ButterKnife. The constructor looks up each
 * required view, casts it and writes it into the activity's fields. It also attaches debounced
 * click listeners that forward to the activity's handlers, and loads two drawables and five
 * strings from the view's context. The five clickable views are kept in fields so unbind() can
 * later detach their listeners. unbind() nulls the activity's view fields and listener references,
 * and a second call throws.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets this to null, and that null is how a repeated unbind is
   * detected.
   */
  private ChangePasswordActivity target;

  /**
   * Views that were given click listeners. They are held only so unbind() can remove those
   * listeners; views without listeners are not kept here.
   */
  private View view2131296474;

  private View view2131296465;

  private View view2131296468;

  private View view2131296476;

  private View view2131296460;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's whole window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType call throws if the id is missing from source or the view is not
    // of the given class. The quoted text only names the field in that error message.
    target.currentPassInput = Utils.findRequiredViewAsType(source, R.id.change_password_activity_current_pass_text, "field 'currentPassInput'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.change_password_activity_new_pass, "field 'newPassword'", EditText.class);
    target.confirmPassord = Utils.findRequiredViewAsType(source, R.id.change_password_activity_confirm_pass, "field 'confirmPassord'", EditText.class);
    target.letterValidImage = Utils.findRequiredViewAsType(source, R.id.change_password_activity_letter_number_character, "field 'letterValidImage'", ImageView.class);
    target.minPassCount = Utils.findRequiredViewAsType(source, R.id.change_password_activity_min_characters, "field 'minPassCount'", ImageView.class);
    // Views with handlers are fetched first as a plain View. The same reference is then both cast
    // into the activity field and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.change_password_activity_new_password_visibility, "field 'passVisibleImage' and method 'onVisibleClick'");
    target.passVisibleImage = Utils.castView(view, R.id.change_password_activity_new_password_visibility, "field 'passVisibleImage'", ImageView.class);
    view2131296474 = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-arms itself on the next
    // main-thread pass, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the one onVisibleClick handler shared by the
        // three visibility icons receives the icon that was tapped.
        target.onVisibleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_activity_confirm_pass_visibility, "field 'confirmVisibleImage' and method 'onVisibleClick'");
    target.confirmVisibleImage = Utils.castView(view, R.id.change_password_activity_confirm_pass_visibility, "field 'confirmVisibleImage'", ImageView.class);
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisibleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_activity_current_pass_visibility, "field 'currentPassVisibleImage' and method 'onVisibleClick'");
    target.currentPassVisibleImage = Utils.castView(view, R.id.change_password_activity_current_pass_visibility, "field 'currentPassVisibleImage'", ImageView.class);
    view2131296468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVisibleClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_password_activity_submit_button, "field 'submitBtn' and method 'onSubmitClick'");
    target.submitBtn = Utils.castView(view, R.id.change_password_activity_submit_button, "field 'submitBtn'", MainButton.class);
    view2131296476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSubmitClick takes no arguments, so the clicked view is not forwarded.
        target.onSubmitClick();
      }
    });
    target.currentPass = Utils.findRequiredViewAsType(source, R.id.change_password_activity_current_pass, "field 'currentPass'", EditText.class);
    target.newPassInput = Utils.findRequiredViewAsType(source, R.id.change_password_activity_new_pass_text, "field 'newPassInput'", TextInputLayout.class);
    target.confirmPassInput = Utils.findRequiredViewAsType(source, R.id.change_password_activity_confirm_pass_text, "field 'confirmPassInput'", TextInputLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.password_toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The close view is only wired to onCloseClick; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.change_password_activity_close, "method 'onCloseClick'");
    view2131296460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // Drawables and strings are resolved once here from the source view's context. They are not
    // refreshed later unless binding runs again.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mActivePasswordBtn = ContextCompat.getDrawable(context, R.drawable.password_active_icon);
    target.mRestPasswordBtn = ContextCompat.getDrawable(context, R.drawable.ic_password_rest);
    target.mSuccessPasswordChanged = res.getString(R.string.success_forgot_password_message);
    target.mUnParseableServerError = res.getString(R.string.text_not_parse_error);
    target.mPasswordWithSpace = res.getString(R.string.text_password_style_error);
    target.mNewPassNotMatch = res.getString(R.string.text_password_do_not_match);
    target.mPasswordUpdated = res.getString(R.string.text_password_was_updated);
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a second unbind: the first call nulls target, so calling again throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the drawables and strings loaded during binding stay on
    // the activity.
    target.currentPassInput = null;
    target.newPassword = null;
    target.confirmPassord = null;
    target.letterValidImage = null;
    target.minPassCount = null;
    target.passVisibleImage = null;
    target.confirmVisibleImage = null;
    target.currentPassVisibleImage = null;
    target.submitBtn = null;
    target.currentPass = null;
    target.newPassInput = null;
    target.confirmPassInput = null;
    target.mToolbarTitle = null;

    // Each listener is removed before the stored view is dropped, breaking the link from the view
    // to the anonymous listener that holds the activity.
    view2131296474.setOnClickListener(null);
    view2131296474 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
    view2131296468.setOnClickListener(null);
    view2131296468 = null;
    view2131296476.setOnClickListener(null);
    view2131296476 = null;
    view2131296460.setOnClickListener(null);
    view2131296460 = null;
  }
}
