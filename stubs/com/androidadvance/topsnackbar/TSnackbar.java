// Stand-in for com.androidadvance.topsnackbar.TSnackbar (topsnackbar library, not served):
// a message bar shown at the top of the given view, with only the members the app calls.
package com.androidadvance.topsnackbar;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalvolio.cwf.R;

public class TSnackbar {

    public static final int LENGTH_INDEFINITE = -2;

    private final ViewGroup mParent;
    private final FrameLayout mView;
    private final int mDuration;

    private TSnackbar(ViewGroup parent, CharSequence text, int duration) {
        mParent = parent;
        mDuration = duration;
        mView = new FrameLayout(parent.getContext());
        TextView textView = new TextView(parent.getContext());
        textView.setId(R.id.snackbar_text);
        textView.setText(text);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        mView.addView(textView);
    }

    /** The bar goes into the given view if it is a group, else into its parent. */
    public static TSnackbar make(View view, CharSequence text, int duration) {
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        return new TSnackbar(parent, text, duration);
    }

    public View getView() {
        return mView;
    }

    public boolean isShown() {
        return mView.getParent() != null;
    }

    /** Adds the bar on top of the parent's children; a positive duration (ms) dismisses it later. */
    public void show() {
        if (isShown()) return;
        mParent.addView(mView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (mDuration > 0) {
            mView.postDelayed(this::dismiss, mDuration);
        }
    }

    public void dismiss() {
        if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
    }
}
