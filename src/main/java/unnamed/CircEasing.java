/*
 * Circular easing: moves a value from b at time 0 to b + c at time d along a quarter-circle arc.
 */
package unnamed;

public class CircEasing implements Easing {
    @Override
    public double easeInOut(double time, double b, double c, double d) {
        // Time is measured in half-durations, so a value below 1 is the first half; otherwise it
        // is shifted by 2 for the second half.
        if ((time /= d / 2.0) < 1.0) {
            return -c / 2.0 * (Math.sqrt(1 - time * time) - 1) + b;
        } else {
            return c / 2.0 * (Math.sqrt(1 - (time -= 2.0) * time) + 1) + b;
        }

    }

    @Override
    public double easeIn(double time, double b, double c, double d) {
        return -c * (Math.sqrt(1 - (time = time / d) * time) - 1) + b;
    }

    @Override
    public double easeOut(double time, double b, double c, double d) {
        return c * (Math.sqrt(1 - (time = time / d - 1) * time) ) + b;
    }
}
