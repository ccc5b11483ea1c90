/*
 * Draws a row of page dots under a horizontally scrolling RecyclerView and moves a solid dot
 * between them as the user swipes. getItemOffsets reserves a strip of mIndicatorHeight pixels
 * under each item, and onDrawOver paints into that strip after the children are drawn. onDrawOver
 * centres the row, draws one faint dot per item, then asks drawHighlights for the active dot. The
 * active dot is placed from the first visible child's scroll offset. Both passes share one Paint,
 * so each one sets the colour it needs before drawing.
 */
package com.jalvolio.cwf.adapters.recycler_view_adapters

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvolio.cwf.R

import kotlin.math.max

class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration {
    /**
     * ARGB value, translucent black, used for both the faint and the active dots. The view
     * constructor replaces it with the app's primary colour.
     */
    private var colorActive: Int = 0xDE000000.toInt()
    /**
     * Height of the bottom strip reserved for the dots. The dots are drawn at its vertical centre.
     */
    private val mIndicatorHeight: Int = (30 * DP).toInt()

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth = DP * 4

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength = DP * 6

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = DP * 6

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator: Interpolator = AccelerateDecelerateInterpolator()
    private val mPaint: Paint = Paint()

    constructor() : super() {
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    // Uses the app's primary color; the paint keeps its default style
    constructor(view: View) : super() {
        colorActive = view.context.getColor(R.color.colorPrimary)
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val adapter = parent.adapter
        // Without an adapter there is nothing to count, so nothing is drawn.
        val itemCount = adapter?.itemCount ?: return

        // A single item, or an empty list, gets no indicator.
        if (itemCount <= 1) return

        val totalLength: Float = mIndicatorItemLength * itemCount
        val paddingBetweenItems: Float = max(
            0,
            itemCount - 1
        ) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // Centres the row. With DP = 2 and 3 items, each dot is 12 and each gap is 12, so the row
        // is 36 + 24 = 60 wide. In a 400-wide parent it starts at 170, and the first dot's centre
        // is at 176.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        drawInactiveIndicators(c, indicatorStartX + mIndicatorItemLength / 2, indicatorPosY, itemCount)

        // Needs a LinearLayoutManager. Any other layout manager fails the cast, and a missing one
        // fails the !! below.
        val layoutManager = parent.layoutManager as LinearLayoutManager?
        val activePosition = layoutManager!!.findFirstVisibleItemPosition()
        if (activePosition == RecyclerView.NO_POSITION) return
        val activeChild = layoutManager.findViewByPosition(activePosition)!!
        val left = activeChild.left
        val width = activeChild.width
        drawHighlights(c,
            indicatorStartX + mIndicatorItemLength / 2, indicatorPosY, activePosition,
            mInterpolator.getInterpolation(
                (-left).toFloat() / width
            )
        )
    }

    private fun drawInactiveIndicators(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        itemCount: Int
    ) {
        // Inactive dots use the active colour but alpha 20. Setting the colour first matters,
        // because setting a colour also resets the alpha.
        mPaint.color = colorActive
        mPaint.alpha = 20
        val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw a dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint)
            start += itemWidth
        }
    }

    private fun drawHighlights(
        c: Canvas,
        indicatorStartX: Float,
        indicatorPosY: Float,
        highlightPosition: Int,
        progress: Float
    ) {
        // Setting the colour again restores its own alpha, undoing the faint alpha left by
        // drawInactiveIndicators.
        mPaint.color = colorActive

        val itemWidth: Float = mIndicatorItemLength + mIndicatorItemPadding
        if (progress == 0f) {
            // no swipe, draw a normal indicator
            val highlightStart: Float = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(
                highlightStart,
                indicatorPosY,
                mIndicatorItemLength / 2,
                mPaint
            )
        } else {
            var highlightStart: Float = indicatorStartX + itemWidth * highlightPosition
            // calculate partial highlight
            val partialLength: Float = mIndicatorItemLength * progress + mIndicatorItemPadding * progress
            c.drawCircle(highlightStart + partialLength, indicatorPosY, mIndicatorItemLength / 2, mPaint)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets this bottom offset, which keeps room for the dots under the content.
        outRect.bottom = mIndicatorHeight
    }

    companion object {
        /**
         * Pixels per dp from the system display metrics. All sizes above are multiples of it.
         */
        private val DP: Float = Resources.getSystem().displayMetrics.density
    }
}
