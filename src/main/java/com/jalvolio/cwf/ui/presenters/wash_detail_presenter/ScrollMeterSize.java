/*
 * Gives a ViewPager a fixed height equal to the window height minus two header views, a margin
 * dimension and the action bar size. bind stores the views and the activity, then runs calculate,
 * which registers a one-shot global layout listener on each header and applies a height at once.
 * Each listener records its header's measured height in a shared field and applies the height
 * again, so the pager may be resized up to three times per calculate. updateScreenSize repeats
 * this cycle, and unBind drops the references so that applyPagerHeight stops resizing.
 */
package com.jalvolio.cwf.ui.presenters.wash_detail_presenter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.jalvolio.cwf.R;

/*
 * Sizes the pager so it fills the window height left over after the two header views,
 * a margin and the toolbar.
 * */
public class ScrollMeterSize {

    private static final String TAG = "ScrollMeterSize";
    /**
     * Header heights in pixels start at 0 and keep their last values until a listener overwrites
     * them, so the immediate pass uses zero or stale heights.
     */
    private int mFirstHeight;
    private int mSecondHeight;

    private RelativeLayout mFirstView;
    private RelativeLayout mSecondView;

    private ViewPager mPager;

    private LinearLayout mRootLayout;

    private Activity mContext;

    public void bind(Activity context, final RelativeLayout firstView,
                     final RelativeLayout secondView, final ViewPager pager,
                     final LinearLayout rootLayout) {

        mFirstView = firstView;
        mSecondView = secondView;
        mPager = pager;
        mRootLayout = rootLayout;
        mContext = context;

        calculate();

    }

    private void calculate() {
        // All five references must be non-null; otherwise calculate registers nothing and leaves
        // the pager unchanged.
        if (mFirstView != null &&
                mSecondView != null &&
                mPager != null &&
                mRootLayout != null &&
                mContext != null) {

            mFirstView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself before measuring, so each
                                    // calculate call measures this header only once.
                                    mFirstView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    mFirstHeight = mFirstView.getHeight();
                                    // isVisible returns true for GONE, so a header that is GONE
                                    // contributes 0 rather than its height.
                                    if (isVisible(mFirstView))
                                        mFirstHeight = 0;
                                    applyPagerHeight();
                                }
                            }
                    );

            mSecondView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(
                            new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    mSecondView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    mSecondHeight = mSecondView.getHeight();
                                    if (isVisible(mSecondView))
                                        mSecondHeight = 0;
                                    applyPagerHeight();
                                }
                            }
                    );


            // The height is computed right away from whatever header heights the listeners have
            // stored so far, and again as each listener captures its header's height.
            applyPagerHeight();
        }
    }

    private void applyPagerHeight() {
        if (mPager == null || mContext == null)
            return;
        // A new params object replaces the pager's existing one, so its width becomes WRAP_CONTENT
        // and any margins or weight set earlier are lost.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // For example, a 1920 px window, headers of 300 and 200 px, a 24 px margin and a 168 px
        // action bar (178 px after the added 10) give 1920 - 300 - 200 - 24 - 178 = 1218.
        params.height = Math.round(getWindowHeight() -
                mFirstHeight -
                mSecondHeight -
                mContext.getResources().getDimension(R.dimen.margin_8) -
                getToolBarSize())
        ;
        mPager.setLayoutParams(params);
    }

    public void unBind() {
        mFirstView = null;
        mSecondView = null;
        mPager = null;
        mRootLayout = null;
        mContext = null;
    }

    /**
     * Resolves the theme's actionBarSize to pixels and adds 10, or returns 0 if the theme does not
     * define it; mContext is dereferenced without a null check, so callers must test it first.
     */
    private int getToolBarSize() {

        int actionBarHeight = 0;
        TypedValue tv = new TypedValue();
        if (mContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, mContext.getResources().getDisplayMetrics()) + 10;
        }
        return actionBarHeight;
    }

    /**
     * Uses the default display's metrics rather than the measured size of the root layout.
     */
    private int getWindowHeight() {
        int height, width;
        DisplayMetrics metrics = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        height = metrics.heightPixels;
        width = metrics.widthPixels;
        return height;
    }

    /**
     * Adds a fresh pair of one-shot listeners and reapplies the height from the stored header
     * heights.
     */
    public void updateScreenSize() {
        calculate();
    }

    private boolean isVisible(View view) {
        return view.getVisibility() == View.GONE;
    }
}
