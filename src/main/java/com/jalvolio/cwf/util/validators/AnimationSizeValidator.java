package com.jalvolio.cwf.util.validators;

/**
 * Water level of the loyalty animation.
 */
public class AnimationSizeValidator {

    /**
     * Points as a share of the loyalty minimum, from 0 (empty) to 1 (a free wash is earned). With
     * no minimum the level is full as soon as there are points.
     */
    public static float calculateWaterSize(int points, int minimumPoints) {
        if (points <= 0) {
            return 0f;
        }
        if (minimumPoints <= 0) {
            return 1f;
        }
        return Math.min(1f, (float) points / minimumPoints);
    }
}
