package ca.lorleria.feature.common.ui;

import android.view.animation.Interpolator;

/**
 * An Interpolator that divides its range into sections according to a provided set of points. The points are
 * arranged temporally in the array and should range continuously from 0 to 1
 * since the input to the interpolator represents the percentage of animation
 * complete (fraction elapsed).
 */
abstract class PiecewiseInterpolator implements Interpolator {

    private final float[] values;
    private final float segmentWidth;

    /**
     * @param values an array of floating-point points to which intervals should be interpolated.
     *                     The interval between [0..1] will be stretched between new values
     */
    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // With n values there are n - 1 equal segments; for example, 5 values give segments 0.25
        // wide. At least two values are needed.
        segmentWidth = 1.0f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float t) {
        // Inputs outside (0, 1) clamp to 1 and 0, not to the first and last values.
        if(t >= 1.0f) {
            return 1.0f;
        }
        if(t <= 0.0f) {
            return 0.0f;
        }
        // Interpolation: output = value at slot start + fraction * (next value - value at slot start)
        // Where fraction is relative progress in segment
        // Compute the animation's interpolation slot with guard on array bounds
        int slot = Math.min((int) ((values.length - 1) * t), values.length - 2);
        // Compute where the current slot starts
        final float curSlot = slot * segmentWidth;
        // Compute the relative fraction that we're through the slot
        float fraction = (t - curSlot) / segmentWidth;
        // Example: values {0, 0.8, 1} and t = 0.75 give slot 1, curSlot 0.5 and fraction 0.5, so
        // the result is 0.8 + 0.5 * 0.2 = 0.9.
        return values[slot] + fraction * (values[slot + 1] - values[slot]);
    }
}
