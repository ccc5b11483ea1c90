/*
 * Runs a looping water-wave animation on an AnimationView whose fill level reflects loyalty
 * points. bind stores the view, the two wave colours and the points model, then setAnimation
 * configures the view and starts three animators together: an endless wave shift, a ten-second
 * level change and a constant amplitude. The level starts at the ratio computed from the current
 * points and either holds still or moves to the ratio after adding or subtracting the point
 * change. unbind cancels the set and drops every reference.
 */
package com.jalvolio.cwf.ui.presenters.animation_presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.jalvolio.cwf.models.internal_models.SendLoyaltyPointsAnimation;
import com.jalvolio.cwf.ui.custom_views.AnimationView;
import com.jalvolio.cwf.util.validators.AnimationSizeValidator;

import java.util.ArrayList;
import java.util.List;

public class WaterAnimationPresenter {

    private static final String TAG = WaterAnimationPresenter.class.getSimpleName();

    private AnimationView mAnimationView;
    /**
     * Each animator drives a property setter on mAnimationView by name. The list gathers them for
     * playTogether.
     */
    private ObjectAnimator mWaveShiftAnim, mWaterLevelAnim, mAmplitudeAnim;
    private List<Animator> mAnimatorList;
    private AnimatorSet mAnimatorSet;
    private int mFirstWaveColor, mSecondWaveColor;
    private SendLoyaltyPointsAnimation mLoyaltyPointsAnimation;

    public void bind(AnimationView view, int firstWaveColor, int secondWaveColor, SendLoyaltyPointsAnimation animation) {
        mAnimationView = view;
        mFirstWaveColor = firstWaveColor;
        mSecondWaveColor = secondWaveColor;
        mLoyaltyPointsAnimation = animation;
        setAnimation();
    }

    private void setAnimation() {
        mAnimationView.setShowWave(true);
        mAnimatorList = new ArrayList<>();
        mAnimationView.setWaveColor(mSecondWaveColor, mFirstWaveColor);
        mAnimationView.setShapeType(AnimationView.ShapeType.SQUARE);
        mAnimationView.updateView();

        mAnimatorSet = new AnimatorSet();

        // ObjectAnimator calls the view's setter for "waveShiftRatio" by reflection. Running 0 to
        // 1 every 2000 ms with linear timing and infinite repeats scrolls the wave at a constant
        // speed.
        mWaveShiftAnim = ObjectAnimator.ofFloat(mAnimationView, "waveShiftRatio", 0f, 1f);
        mWaveShiftAnim.setRepeatCount(ValueAnimator.INFINITE);
        mWaveShiftAnim.setDuration(2000);
        mWaveShiftAnim.setInterpolator(new LinearInterpolator());
        mAnimatorList.add(mWaveShiftAnim);

        // The points model is read here, so bind needs a non-null model.
        float firstLevel = AnimationSizeValidator.calculateWaterSize(mLoyaltyPointsAnimation.getUserPoints(),
                mLoyaltyPointsAnimation.getMinimumPoints());

        // When points are not being recalculated, start and end are the same, so the level holds
        // at the current ratio.
        if (mLoyaltyPointsAnimation != null && !mLoyaltyPointsAnimation.isCalculatePoints()) {
            mWaterLevelAnim = ObjectAnimator.ofFloat(mAnimationView, "waterLevelRatio", firstLevel, firstLevel);
        } else if (mLoyaltyPointsAnimation != null && mLoyaltyPointsAnimation.isCalculatePoints() &
                mLoyaltyPointsAnimation.isPlusPoints()) {
            // Adding case, for example 100 user points and 20 change points animate from the level
            // for 100 to the level for 120.
            int sum = mLoyaltyPointsAnimation.getUserPoints() + mLoyaltyPointsAnimation.getMinusPoints();
            mWaterLevelAnim = ObjectAnimator.ofFloat(mAnimationView, "waterLevelRatio", firstLevel,
                    AnimationSizeValidator.calculateWaterSize(sum, mLoyaltyPointsAnimation.getMinimumPoints()));
        } else if (mLoyaltyPointsAnimation != null && mLoyaltyPointsAnimation.isCalculatePoints() &
                !mLoyaltyPointsAnimation.isPlusPoints()) {

            // Subtracting case, where the same numbers animate from the level for 100 down to the
            // level for 80.
            int sum = mLoyaltyPointsAnimation.getUserPoints() - mLoyaltyPointsAnimation.getMinusPoints();
            mWaterLevelAnim = ObjectAnimator.ofFloat(mAnimationView, "waterLevelRatio", firstLevel,
                    AnimationSizeValidator.calculateWaterSize(sum, mLoyaltyPointsAnimation.getMinimumPoints()));
        }

        // The fill moves over 10 s and slows as it nears the target.
        mWaterLevelAnim.setDuration(10000);
        mWaterLevelAnim.setInterpolator(new DecelerateInterpolator());
        mWaterLevelAnim.setFloatValues();
        mAnimatorList.add(mWaterLevelAnim);

        // Equal start and end values keep the amplitude fixed at 0.05 for the 5 s run.
        mAmplitudeAnim = ObjectAnimator.ofFloat(mAnimationView, "amplitudeRatio", 0.05f, 0.05f);
        mAmplitudeAnim.setDuration(5000);

        mAnimationView.requestLayout();
        mAmplitudeAnim.setInterpolator(new LinearInterpolator());
        mAnimatorList.add(mAmplitudeAnim);

        Log.d(TAG, "setAnimation: ");

        // All three start at once. The infinite wave shift keeps the set running until it is
        // cancelled.
        mAnimatorSet.playTogether(mAnimatorList);
        mAnimatorSet.start();
    }

    /**
     * Cancelling stops the infinite wave animator, which would otherwise keep updating the view.
     * Nulling the fields releases the view. The null check lets unbind run safely before bind or
     * twice.
     */
    public void unbind() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        mWaveShiftAnim = null;
        mWaterLevelAnim = null;
        mAmplitudeAnim = null;
        mAnimatorList = null;
        mAnimatorSet = null;
        mAnimationView = null;
    }
}
