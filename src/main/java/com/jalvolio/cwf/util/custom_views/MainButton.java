/*
 * A button that switches between a normal labelled button, a round progress spinner and a finished
 * image. It wraps an inner CustomButton, a ProgressBar and an ImageView taken from an inflated
 * layout. setButtonState drives the changes. Moving to progress animates the width down to the
 * height and then shows the spinner. Moving back to button animates from the height to the width
 * saved at the last shrink. The finish state swaps the views at once, with no animation. Clicks
 * and the enabled look are routed through this view, and the inner button's colors are reapplied
 * whenever it is enabled again.
 */
package com.jalvolio.cwf.util.custom_views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvolio.cwf.R;
import com.jalvolio.cwf.models.internal_models.ButtonStateEnum;

public class MainButton extends FrameLayout {

    /**
     * The state starts as a plain button, so a request for STATE_BUTTON before any other state
     * does nothing.
     */
    private ButtonStateEnum mCurrentState = ButtonStateEnum.STATE_BUTTON;
    private String mButtonText;

    private int mButtonColor;
    private int mButtonStroke;
    private CustomButton mButton;
    private ImageView mImageView;
    private ProgressBar mProgressBar;
    /**
     * The width to grow back to. It is recorded when the button shrinks.
     */
    private int mStartWidth;
    private boolean mButtonEnabled = true;

    public MainButton(Context context) {
        super(context);
        init(null);
    }

    public MainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MainButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(@Nullable AttributeSet set) {

        // Inflates the layout into this FrameLayout; the layout must contain views with the ids
        // button, progress_bar and image.
        inflate(getContext(), R.layout.main_button, this);
        mButton = findViewById(R.id.button);
        mProgressBar = findViewById(R.id.progress_bar);
        mImageView = findViewById(R.id.image);

        mButton.setVisibility(VISIBLE);
        mImageView.setVisibility(GONE);
        mProgressBar.setVisibility(GONE);

        // A view is not laid out yet during construction, so this is normally 0; the grow
        // animation handles 0 by using the current width.
        mStartWidth = this.getWidth();

        // Without attributes the stored colors stay 0 and the text stays null, while the inner
        // button keeps the colors from its own init.
        if (set == null)
            return;

        TypedArray array = getContext().obtainStyledAttributes(set, R.styleable.MainButton);
        // Index 1 is the label, index 2 the text color and index 3 a flag that, when false,
        // removes the press elevation animation.
        mButtonText = array.getString(1);

        mButtonColor = array.getColor(0, ContextCompat.getColor(getContext(), R.color.colorMainButton));
        mButtonStroke = array.getColor(0, ContextCompat.getColor(getContext(), R.color.colorSubtleBackground));
        int textColor = array.getColor(2, ContextCompat.getColor(getContext(), R.color.colorWhite));

        //noinspection ConstantConditions
        if (!array.getBoolean(3, true))
            mButton.setStateListAnimator(null);

        array.recycle();

        mButton.setText(mButtonText);
        mButton.setTextColor(textColor);

        // Passes the colors down so the inner button rebuilds its selector with them.
        mButton.init(mButtonColor, mButtonStroke);
    }

    /**
     * Repeating the current state is ignored, so a running animation is not started again.
     */
    public void setButtonState(ButtonStateEnum state) {
        if (mCurrentState != state) {
            mCurrentState = state;

            switch (mCurrentState) {
                case STATE_BUTTON:
                    buttonAnimationIncrease();
                    break;
                case STATE_PROGRESS:
                    buttonAnimationDecrease();
                    break;
                case STATE_FINISH:
                    mButton.setVisibility(GONE);
                    mImageView.setVisibility(VISIBLE);
                    mProgressBar.setVisibility(GONE);

                    break;
            }
        }
    }

    @Override
    public boolean performClick() {

        // Only a button that is enabled and in STATE_BUTTON reaches super.performClick. In any
        // other state the short circuit skips it, so click listeners are not notified and false is
        // returned.
        return mCurrentState == ButtonStateEnum.STATE_BUTTON && mButtonEnabled && super.performClick();
    }

    public void setText(String text) {
        mButtonText = text;
        mButton.setText(text);
    }

    /** Kotlin callers set the word as the property {@code text}, which needs this getter too. */
    public String getText() {
        return mButtonText;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mButton.setClickable(!enabled);
        mButton.setEnabled(enabled);
        mButtonEnabled = enabled;
        // When enabled, the full selector is rebuilt from the stored colors. When disabled, only
        // the flat disabled drawable is set, so it shows no pressed look.
        if (enabled) {
            mButton.init(mButtonColor, mButtonStroke);
        } else {
            mButton.setBackground(mButton.createDisableDrawable());
        }
    }
    public ButtonStateEnum getCurrentState() {
        return mCurrentState;
    }

    private void buttonAnimationDecrease() {
        mButton.setText(null);
        // Saves the full width before shrinking so buttonAnimationIncrease can restore it.
        mStartWidth = MainButton.this.getWidth();

        // Animates the width down to the height over 150 ms; for example, a 300 by 48 button ends
        // as a 48 by 48 square.
        ValueAnimator animator = ValueAnimator.ofInt(getWidth(), getHeight())
                .setDuration(150);
        // Each frame writes the new width into the layout params and sets them back, which asks
        // for a new layout at that width.
        animator.addUpdateListener(valueAnimator -> {
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = animatedValue;
            setLayoutParams(layoutParams);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mImageView.setVisibility(GONE);
                mProgressBar.setVisibility(VISIBLE);
                mButton.setVisibility(GONE);

            }
        });

        animator.start();
    }

    private void buttonAnimationIncrease() {
        mButton.setVisibility(VISIBLE);
        mImageView.setVisibility(GONE);
        mProgressBar.setVisibility(GONE);

        // Grows back to the width recorded at the last shrink, or to the current width if there
        // has been no shrink yet.
        if (mStartWidth == 0)
            mStartWidth = getWidth();
        // Runs the shrink in reverse: from the square height back out to the saved width.
        ValueAnimator animator = ValueAnimator.ofInt(getHeight(), mStartWidth)
                .setDuration(150);
        animator.addUpdateListener(valueAnimator -> {
            int animatedValue = (int) valueAnimator.getAnimatedValue();
            ViewGroup.LayoutParams layoutParams = getLayoutParams();
            layoutParams.width = animatedValue;
            setLayoutParams(layoutParams);
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The text cleared by the shrink is put back only after the grow ends, so it is
                // not squeezed while the width is changing.
                mButton.setText(mButtonText);
                mButton.setVisibility(VISIBLE);
                mImageView.setVisibility(GONE);
                mProgressBar.setVisibility(GONE);
            }
        });

        animator.start();
    }
}
