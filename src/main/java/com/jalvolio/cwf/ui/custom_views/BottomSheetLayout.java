package com.jalvolio.cwf.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout that shows one sheet view at its bottom over its content. While a sheet is showing, a
 * touch on the content outside it dismisses it (unless content touches are not intercepted), and
 * the Back key goes to the OnBackButtonListener (or dismisses the sheet when none is set) before
 * the activity sees it: the layout holds the focus while the sheet shows.
 */
public class BottomSheetLayout extends FrameLayout {

    public interface OnBackButtonListener {
        void onBackButtonClick();
    }

    public interface OnSheetDismissedListener {
        void onDismissed(BottomSheetLayout bottomSheetLayout);
    }

    private final List<OnSheetDismissedListener> mDismissedListeners = new ArrayList<>();
    private OnBackButtonListener mBackButtonListener;
    private View mSheetView;
    private float mPeekSheetTranslation = -1;
    private boolean mInterceptContentTouch = true;

    public BottomSheetLayout(Context context) {
        this(context, null);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces any sheet already showing, without notifying the dismissed listeners.
     */
    public void showWithSheetView(View sheetView) {
        if (mSheetView != null) {
            removeView(mSheetView);
        }
        ViewGroup.LayoutParams params = sheetView.getLayoutParams();
        LayoutParams layoutParams = params != null ? new LayoutParams(params)
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        mSheetView = sheetView;
        mPeekSheetTranslation = -1;
        addView(sheetView, layoutParams);
        setFocusableInTouchMode(true);
        requestFocus();
    }

    public void dismissSheet() {
        if (mSheetView == null) {
            return;
        }
        removeView(mSheetView);
        mSheetView = null;
        setFocusable(false);
        for (OnSheetDismissedListener listener : new ArrayList<>(mDismissedListeners)) {
            listener.onDismissed(this);
        }
    }

    public boolean isSheetShowing() {
        return mSheetView != null;
    }

    /**
     * The visible height of the sheet; a sheet taller than this is shifted down by the rest.
     */
    public void setPeekSheetTranslation(float peekSheetTranslation) {
        mPeekSheetTranslation = peekSheetTranslation;
        if (mSheetView != null) {
            mSheetView.setTranslationY(Math.max(0, mSheetView.getHeight() - peekSheetTranslation));
        }
    }

    public void setInterceptContentTouch(boolean interceptContentTouch) {
        mInterceptContentTouch = interceptContentTouch;
    }

    public void addOnSheetDismissedListener(OnSheetDismissedListener listener) {
        mDismissedListeners.add(listener);
    }

    public void setOnSheetBackButtonListener(OnBackButtonListener listener) {
        mBackButtonListener = listener;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (mSheetView == null || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            return super.dispatchKeyEvent(event);
        }
        if (event.getAction() == KeyEvent.ACTION_UP) {
            if (mBackButtonListener != null) {
                mBackButtonListener.onBackButtonClick();
            } else {
                dismissSheet();
            }
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSheetView != null && mInterceptContentTouch && ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && ev.getY() < mSheetView.getTop() + mSheetView.getTranslationY()) {
            dismissSheet();
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
