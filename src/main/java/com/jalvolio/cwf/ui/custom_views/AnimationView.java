/*
 * Paints a behind wave and then a front wave over it, each filled from its curve down to the
 * bottom edge. The CIRCLE shape clips both to a centred circle; SQUARE leaves them unclipped. The
 * ratio setters call invalidate(), so each animator step redraws. setShowWave, setWaveColor and
 * setShapeType do not, and updateView() is there to request the redraw after them.
 */
package com.jalvolio.cwf.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Two sine waves filled up to a water level, for the loyalty-points "water" animation. The wave
 * shift, water level and amplitude are ratios that ObjectAnimator drives by property name.
 */
public class AnimationView extends View {

    public enum ShapeType {
        CIRCLE,
        SQUARE
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private boolean mShowWave;
    /**
     * Both default colors are ARGB white; the front wave's alpha 0x3C is above the behind wave's
     * 0x28, so the front wave is more opaque.
     */
    private int mBehindWaveColor = 0x28FFFFFF;
    private int mFrontWaveColor = 0x3CFFFFFF;
    private ShapeType mShapeType = ShapeType.CIRCLE;
    /**
     * One unit is one full wavelength, since drawWave adds it to x/width inside 2π; animating from
     * 0 to 1 scrolls a whole cycle and loops without a jump.
     */
    private float mWaveShiftRatio;
    private float mWaterLevelRatio = 0.5f;
    /**
     * Fraction of the view height: 0.05 on a 200 px tall view gives waves 10 px high on each side
     * of the level.
     */
    private float mAmplitudeRatio = 0.05f;

    public AnimationView(Context context) {
        super(context);
    }

    public AnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShowWave(boolean showWave) {
        mShowWave = showWave;
    }

    public void setWaveColor(int behindWaveColor, int frontWaveColor) {
        mBehindWaveColor = behindWaveColor;
        mFrontWaveColor = frontWaveColor;
    }

    public void setShapeType(ShapeType shapeType) {
        mShapeType = shapeType;
    }

    public void updateView() {
        invalidate();
    }

    public float getWaveShiftRatio() {
        return mWaveShiftRatio;
    }

    public void setWaveShiftRatio(float waveShiftRatio) {
        mWaveShiftRatio = waveShiftRatio;
        invalidate();
    }

    public float getWaterLevelRatio() {
        return mWaterLevelRatio;
    }

    public void setWaterLevelRatio(float waterLevelRatio) {
        mWaterLevelRatio = waterLevelRatio;
        invalidate();
    }

    public float getAmplitudeRatio() {
        return mAmplitudeRatio;
    }

    public void setAmplitudeRatio(float amplitudeRatio) {
        mAmplitudeRatio = amplitudeRatio;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Nothing is drawn until setShowWave(true) has been called and layout has given the view a
        // nonzero size; a zero width would also divide by zero in drawWave.
        if (!mShowWave || width == 0 || height == 0) {
            return;
        }
        canvas.save();
        if (mShapeType == ShapeType.CIRCLE) {
            Path clip = new Path();
            // The radius uses the shorter side, so a 200×100 view gets a circle of radius 50 at
            // (100, 50).
            clip.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
            canvas.clipPath(clip);
        }
        // The behind wave is a quarter wavelength ahead so the crests of the two waves do not line
        // up; it is drawn first so the front wave covers it.
        drawWave(canvas, mBehindWaveColor, mWaveShiftRatio + 0.25f, width, height);
        drawWave(canvas, mFrontWaveColor, mWaveShiftRatio, width, height);
        // Restoring drops the circle clip set after save().
        canvas.restore();
    }

    private void drawWave(Canvas canvas, int color, float shift, int width, int height) {
        // Canvas y grows downward, so a level ratio of 0.75 on a 200 px view puts the level at y =
        // 50 and fills the lower three quarters.
        float level = height * (1f - mWaterLevelRatio);
        float amplitude = height * mAmplitudeRatio;
        // mPath is shared by both waves, so without reset the second wave would add to the first
        // wave's path.
        mPath.reset();
        // The path starts at the bottom-left corner and closes back to it, so the filled area lies
        // under the curve.
        mPath.moveTo(0, height);
        // Samples every 4 px; for a width of 10 the points fall at x = 0, 4 and 8, and the lineTo
        // to (width, height) below finishes the shape.
        for (int x = 0; x <= width; x += 4) {
            double angle = 2 * Math.PI * ((double) x / width + shift);
            mPath.lineTo(x, (float) (level + amplitude * Math.sin(angle)));
        }
        mPath.lineTo(width, height);
        mPath.close();
        mPaint.setColor(color);
        canvas.drawPath(mPath, mPaint);
    }
}
