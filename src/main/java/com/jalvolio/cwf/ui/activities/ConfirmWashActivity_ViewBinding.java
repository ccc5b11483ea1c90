/*
 * Binds ConfirmWashActivity's views with ButterKnife. It looks up the next button if the layout
 * has one, wires the toolbar back image to onBackCustomPressed through a debounced listener, and
 * loads the parse-error string. unbind() clears the button field and detaches the listener, and it
 * throws if called twice.
 */
package com.jalvolio.cwf.ui.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class ConfirmWashActivity_ViewBinding implements Unbinder {
  private ConfirmWashActivity target;

  private View view2131296513;

  public ConfirmWashActivity_ViewBinding(ConfirmWashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ConfirmWashActivity_ViewBinding(final ConfirmWashActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout lacks this id, mButtonNext is null instead of binding
    // failing.
    target.mButtonNext = Utils.findOptionalViewAsType(source, R.id.fragment_confirm_wash_next_btn, "field 'mButtonNext'", MainButton.class);
    view = Utils.findRequiredView(source, R.id.confirm_toolbar_back_view_image, "method 'onBackCustomPressed'");
    // Kept only so unbind() can remove the listener.
    view2131296513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackCustomPressed();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mError = res.getString(R.string.text_not_parse_error);
  }

  @Override
  public void unbind() {
    ConfirmWashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonNext = null;

    view2131296513.setOnClickListener(null);
    view2131296513 = null;
  }
}
