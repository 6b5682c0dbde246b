package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

/**
 * Linearly interpolates the four edges of a Rect, optionally writing into one shared Rect.
 */
public class RectEvaluator implements TypeEvaluator<Rect> {
    public Rect reusableRect;

    /**
     * Construct a RectEvaluator that returns a new Rect on every evaluate() call.
     * To avoid creating an object for each calculation, reuse RectEvaluator(Rect)
     * whenever possible.
     */
    public RectEvaluator() {}

    /**
     * Constructs a RectEvaluator that modifies and returns <code>reuseRect</code>
     * in {@link #evaluate(float, Rect, Rect)} calculations.
     *
     * @param reuseRect A Rect to be modified and returned by evaluate().
     */
    public RectEvaluator(Rect reuseRect) {
        reusableRect = reuseRect;
    }

    /**
     * This function returns the result of linearly interpolating the start and
     * end Rect values, with <code>fraction</code> representing the proportion
     * between the start and end values. The calculation is a simple parametric
     * calculation on each of the separate components in the Rect objects
     * (left, top, right, and bottom).
     *
     * <p>If {@link #RectEvaluator(Rect)} was used to construct this RectEvaluator,
     * the object returned will be the <code>reuseRect</code> passed into the
     * constructor.</p>
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start Rect
     * @param endValue   The end Rect
     * @return A linear interpolation between the start and end values, given the
     * <code>fraction</code> parameter.
     */
    @Override
    public Rect evaluate(float fraction, Rect startValue, Rect endValue) {
        // Each edge's offset is truncated toward zero. From left 0 to 10 at 0.55: 5.5 becomes 5.
        // From 10 to 0: -5.5 becomes -5, giving 5. Fractions outside 0 to 1 extrapolate.
        int left = startValue.left +
                (int) ((endValue.left - startValue.left) * fraction);
        int top = startValue.top +
                (int) ((endValue.top - startValue.top) * fraction);
        int right = startValue.right +
                (int) ((endValue.right - startValue.right) * fraction);
        int bottom = startValue.bottom +
                (int) ((endValue.bottom - startValue.bottom) * fraction);
        if (reusableRect == null) {
            return new Rect(left, top, right, bottom);
        } else {
            // The same Rect is changed on every call, so a caller holding an earlier result sees
            // it change.
            reusableRect.set(left, top, right, bottom);
            return reusableRect;
        }

    }
}
