/*
 * Binds the dialog's five view fields and routes clicks on the web row and the call row to its
 * shared onClick, which receives the clicked view. The web container serves both as the
 * mWebContainer field and as a click source, while the call container is only a click source. Both
 * clickable views are held in fields so unbind can detach their listeners. unbind clears every
 * bound field on the target and throws if called again.
 */
package com.jalvolio.cwf.dialogs;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;

public class TransferActionDialog_ViewBinding implements Unbinder {
  private TransferActionDialog target;

  private View view2131297208;

  private View view2131297207;

  @UiThread
  public TransferActionDialog_ViewBinding(TransferActionDialog target, View source) {
    this.target = target;

    View view;
    // The web container is looked up once and then cast to RelativeLayout, failing if the layout
    // gives another type.
    view = Utils.findRequiredView(source, R.id.view_call_dialog_call_show_web_container, "field 'mWebContainer' and method 'onClick'");
    target.mWebContainer = Utils.castView(view, R.id.view_call_dialog_call_show_web_container, "field 'mWebContainer'", RelativeLayout.class);
    view2131297208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    // These four views are only displayed or hidden, so they get fields but no listeners.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.view_call_dialog_phone_number, "field 'mPhone'", TextView.class);
    target.mCallBtn = Utils.findRequiredViewAsType(source, R.id.view_call_dialog_go_to_calling, "field 'mCallBtn'", ImageView.class);
    target.mWebAdress = Utils.findRequiredViewAsType(source, R.id.view_call_dialog_websait, "field 'mWebAdress'", TextView.class);
    target.mWebBtn = Utils.findRequiredViewAsType(source, R.id.view_call_dialog_go_to_websait, "field 'mWebBtn'", ImageView.class);
    // The call container has no field on the target; it is looked up only to attach the listener.
    view = Utils.findRequiredView(source, R.id.view_call_dialog_call_container, "method 'onClick'");
    view2131297207 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy allows clearing the target's fields after this.target is nulled; the null check
    // makes a repeated unbind throw.
    TransferActionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebContainer = null;
    target.mPhone = null;
    target.mCallBtn = null;
    target.mWebAdress = null;
    target.mWebBtn = null;

    // Detaching the listeners keeps later clicks from calling onClick on a dialog whose view
    // fields are now null.
    view2131297208.setOnClickListener(null);
    view2131297208 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
  }
}
