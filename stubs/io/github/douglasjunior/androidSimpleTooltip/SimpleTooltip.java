// Stand-in for io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip (android-simple-tooltip,
// not served): a PopupWindow holding a content layout and an arrow, anchored above or below a view.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

public class SimpleTooltip {

    private final PopupWindow mPopup;
    private final View mAnchor;
    private final View mContent;
    private final int mGravity;

    private SimpleTooltip(Builder builder) {
        mAnchor = builder.anchorView;
        mGravity = builder.gravity;
        mContent = LayoutInflater.from(builder.context).inflate(builder.contentLayout, null);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView arrow = null;
        // An arrow is drawn only when a drawable is given, whereas the library draws its own arrow
        // by default.
        if (builder.arrowDrawable != null) {
            arrow = new ImageView(builder.context);
            arrow.setImageDrawable(builder.arrowDrawable);
            arrow.setLayoutParams(new LinearLayout.LayoutParams((int) builder.arrowWidth, (int) builder.arrowHeight));
        }
        // Above the anchor the arrow sits under the content, pointing down at it; below, on top.
        if (arrow != null && mGravity != Gravity.TOP) root.addView(arrow);
        // As the library does, the content keeps its own size beside the arrow.
        root.addView(mContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (arrow != null && mGravity == Gravity.TOP) root.addView(arrow);
        mPopup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setOutsideTouchable(builder.dismissOnOutsideTouch);
        mPopup.setFocusable(false);
        if (builder.animated) mPopup.setAnimationStyle(android.R.style.Animation_Dialog);
        if (builder.dismissOnInsideTouch) root.setOnClickListener(v -> dismiss());
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContent.findViewById(id);
    }

    /** Shows the popup centred on the anchor, above it for Gravity.TOP and below it otherwise. */
    public void show() {
        if (mAnchor == null || mAnchor.getWindowToken() == null) return;
        View root = mPopup.getContentView();
        root.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        mAnchor.getLocationInWindow(location);
        int x = location[0] + (mAnchor.getWidth() - root.getMeasuredWidth()) / 2;
        // Only Gravity.TOP puts the popup above the anchor; START, END and CENTER, which the
        // library places beside or over it, all land below here.
        int y = mGravity == Gravity.TOP
                ? location[1] - root.getMeasuredHeight()
                : location[1] + mAnchor.getHeight();
        mPopup.showAtLocation(mAnchor, Gravity.NO_GRAVITY, Math.max(x, 0), Math.max(y, 0));
    }

    public void dismiss() {
        mPopup.dismiss();
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private int gravity = Gravity.BOTTOM;
        private boolean dismissOnOutsideTouch = true;
        private boolean dismissOnInsideTouch = true;
        private boolean animated;
        private int contentLayout;
        private Drawable arrowDrawable;
        private float arrowHeight;
        private float arrowWidth;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder dismissOnOutsideTouch(boolean dismiss) {
            this.dismissOnOutsideTouch = dismiss;
            return this;
        }

        public Builder dismissOnInsideTouch(boolean dismiss) {
            this.dismissOnInsideTouch = dismiss;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder contentView(int layoutRes) {
            this.contentLayout = layoutRes;
            return this;
        }

        public Builder arrowDrawable(Drawable drawable) {
            this.arrowDrawable = drawable;
            return this;
        }

        public Builder arrowHeight(float height) {
            this.arrowHeight = height;
            return this;
        }

        public Builder arrowWidth(float width) {
            this.arrowWidth = width;
            return this;
        }

        /**
         * Unlike the library's build, which throws IllegalArgumentException when no anchor view
         * was set, this accepts a null anchor, and show then does nothing.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}
