/*
 * ButterKnife binding for SandboxFailActivity: it looks up the refresh button under the given root
 * view, stores it in mRefreshBtn, and routes its clicks to onRefreshClick. unbind reverses both
 * steps and may run only once.
 */
package com.jalvolio.cwf.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.util.custom_views.MainButton;

public class SandboxFailActivity_ViewBinding implements Unbinder {
  private SandboxFailActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener after the target's field has been
   * cleared.
   */
  private View view7f0902b4;

  public SandboxFailActivity_ViewBinding(SandboxFailActivity target) {
    // The one-argument form searches from the window's decor view, so the layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SandboxFailActivity_ViewBinding(final SandboxFailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method so
    // that failure points to them.
    view = Utils.findRequiredView(source, R.id.sandbox_fail_btn, "field 'mRefreshBtn' and method 'onRefreshClick'");
    target.mRefreshBtn = Utils.castView(view, R.id.sandbox_fail_btn, "field 'mRefreshBtn'", MainButton.class);
    view7f0902b4 = view;
    // The debouncing listener drops clicks that follow too closely, so a fast double tap does not
    // start two refresh requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClick();
      }
    });
  }

  @Override
  public void unbind() {
    SandboxFailActivity target = this.target;
    // target is cleared right after this check, so a second unbind throws instead of failing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshBtn = null;

    // Removing the listener breaks the button's reference to the anonymous listener, which holds
    // the activity.
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
  }
}
