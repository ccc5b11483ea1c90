// Stand-in for com.viewpagerindicator.CirclePageIndicator (ViewPagerIndicator, served only as an
// apklib): draws one circle per page of its ViewPager, the current page's filled.
package com.viewpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CirclePageIndicator extends View {

    private final Paint mStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // None of the library's styling attributes is read from attrs here, so the radius, colours
        // and stroke width are always fixed.
        mRadius = 3 * getResources().getDisplayMetrics().density;
        mStroke.setStyle(Paint.Style.STROKE);
        mStroke.setColor(Color.GRAY);
        mStroke.setStrokeWidth(mRadius / 3);
        mFill.setColor(Color.WHITE);
    }

    /** Follows the pager's pages: redraws whenever the current page changes. */
    public void setViewPager(ViewPager viewPager) {
        mViewPager = viewPager;
        // Unlike the library, this does not check that the pager has an adapter, and the fill
        // jumps on page selection instead of following the scroll.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return mViewPager == null || mViewPager.getAdapter() == null ? 0 : mViewPager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getPaddingLeft() + getPaddingRight() + getCount() * 3 * mRadius * 2);
        int height = (int) (getPaddingTop() + getPaddingBottom() + 2 * mRadius + mStroke.getStrokeWidth()) + 1;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) return;
        float gap = 3 * mRadius;
        float startX = getWidth() / 2f - (count - 1) * gap / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = startX + i * gap;
            if (i == mViewPager.getCurrentItem()) canvas.drawCircle(cx, cy, mRadius, mFill);
            canvas.drawCircle(cx, cy, mRadius, mStroke);
        }
    }
}
