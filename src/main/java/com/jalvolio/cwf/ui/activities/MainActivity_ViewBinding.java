/*
 * Connects a MainActivity to its layout. The constructor binds the logo image, routes clicks on
 * both sign-up buttons to signIn, and copies four strings from resources onto the activity. Unbind
 * clears the logo field and both click listeners, and throws if called a second time.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewBtnSignUpWithEmail;

  private View viewSignUpWithEmail;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.mLogoImage = Utils.findRequiredViewAsType(source, R.id.logo_image_start_screen, "field 'mLogoImage'", ImageView.class);
    // Both buttons share signIn, which tells them apart by view id. Neither button has an activity
    // field; each is kept here only so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_sign_up_with_email, "method 'signIn'");
    viewBtnSignUpWithEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signIn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_up_with_email, "method 'signIn'");
    viewSignUpWithEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signIn(clickedView);
      }
    });
    // These assignments must happen before onCreate checks the message flag, because that check
    // reads mReloginMessage; onCreate binds before testing it for that reason.
    Resources res = source.getContext().getResources();
    target.key = res.getString(R.string.text_sign_in_key);
    target.mUnParseableServerError = res.getString(R.string.text_not_parse_error);
    target.mFacebookErrorMessage = res.getString(R.string.fb_error_message);
    target.mReloginMessage = res.getString(R.string.relogin_message);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogoImage = null;

    viewBtnSignUpWithEmail.setOnClickListener(null);
    viewBtnSignUpWithEmail = null;
    viewSignUpWithEmail.setOnClickListener(null);
    viewSignUpWithEmail = null;
  }
}
