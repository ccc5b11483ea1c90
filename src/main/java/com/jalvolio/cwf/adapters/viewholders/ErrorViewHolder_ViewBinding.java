/*
 * Connects an ErrorViewHolder to its row by looking up the single required error text view by id;
 * unbind, allowed once, nulls it.
 */
package com.jalvolio.cwf.adapters.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

/**
 * Butter Knife binding for ErrorViewHolder.
 */
public class ErrorViewHolder_ViewBinding implements Unbinder {
  private ErrorViewHolder target;

  public ErrorViewHolder_ViewBinding(ErrorViewHolder target, View source) {
    this.target = target;

    target.mErrorMessage = Utils.findRequiredViewAsType(source, R.id.error_recycler_error_text, "field 'mErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorViewHolder target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorMessage = null;
  }
}
