/*
 * A button that draws its own rounded background from a fill color and a stroke color, with
 * separate looks for the pressed, enabled and disabled states. The colors come from the MainButton
 * styleable attributes, or from the package-level init(int, int) when an enclosing view supplies
 * them. Either init path stores the colors first and only then builds the state selector, because
 * each drawable reads the stored fields when it is created.
 */
package com.jalvolio.cwf.util.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.R;

public class CustomButton extends AppCompatButton {
    private int mButtonColor;
    private int mButtonStroke;
    public CustomButton(Context context) {
        super(context);
        // These defaults are overwritten right away by init, which reads the same color or its own
        // fallback.
        mButtonColor = ContextCompat.getColor(getContext(), R.color.colorMainButton);
        mButtonStroke = ContextCompat.getColor(getContext(), R.color.colorMainButton);

        init(null);
    }

    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mButtonColor = ContextCompat.getColor(getContext(), R.color.colorMainButton);
        mButtonStroke = ContextCompat.getColor(getContext(), R.color.colorMainButton);

        init(attrs);
    }

    public CustomButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mButtonColor = ContextCompat.getColor(getContext(), R.color.colorMainButton);
        mButtonStroke = ContextCompat.getColor(getContext(), R.color.colorMainButton);

        init(attrs);
    }

    /**
     * Replaces both colors and rebuilds the whole selector, since the existing drawables keep the
     * colors they were built with.
     */
    void init(int buttonColor, int buttonStroke) {
        mButtonColor = buttonColor;
        mButtonStroke = buttonStroke;

        setBackground(getSelectorDrawable());
    }

    private void init(@Nullable AttributeSet set) {
        TypedArray array = getContext().obtainStyledAttributes(set, R.styleable.MainButton);

        // Both colors read index 0 of the MainButton styleable, so when that attribute is given
        // the stroke matches the fill. Only the fallbacks differ: the main button color for the
        // fill and the subtle background color for the stroke.
        mButtonColor = array.getColor(0, ContextCompat.getColor(getContext(), R.color.colorMainButton));
        mButtonStroke = array.getColor(0, ContextCompat.getColor(getContext(), R.color.colorSubtleBackground));
        // The TypedArray has to be recycled after its values are read; none of its values are
        // needed later.
        array.recycle();

        setBackground(getSelectorDrawable());
    }

    /**
     * A StateListDrawable uses the first entry that matches, in the order added. A pressed button
     * therefore gets the faded drawable before the enabled entry is checked, an enabled button
     * that is not pressed gets the solid one, and a disabled button gets the flat grey one.
     */
    private Drawable getSelectorDrawable() {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, createNormalDrawable());
        drawable.addState(new int[]{android.R.attr.state_enabled}, createEnableDrawable());
        drawable.addState(new int[]{-android.R.attr.state_enabled}, createDisableDrawable());
        return drawable;
    }

    private GradientDrawable createNormalDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(2, mButtonStroke);
        // Eight values give the x and y radius of each of the four corners. A radius of 100 px
        // rounds any button up to 200 px tall into a pill shape.
        gradientDrawable.setCornerRadii(new float[]{100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f});
        // An alpha of 60 out of 255 makes the pressed fill mostly transparent, so a press shows as
        // a fade.
        gradientDrawable.setAlpha(60);
        gradientDrawable.setColor(mButtonColor);

        return gradientDrawable;
    }

    private GradientDrawable createEnableDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setStroke(2, mButtonStroke);
        gradientDrawable.setCornerRadii(new float[]{100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f});
        gradientDrawable.setColor(mButtonColor);
        return gradientDrawable;
    }

    /**
     * MainButton calls this to show the disabled look on its own, without rebuilding the whole
     * selector. The fill comes from colorDisabledButton rather than the button colors.
     */
    protected GradientDrawable createDisableDrawable() {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadii(new float[]{100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f});
        gradientDrawable.setStroke(1, null);

        gradientDrawable.setColor(getResources().getColor(R.color.colorDisabledButton));
        return gradientDrawable;
    }
}
