/*
 * Sine-shaped easing curves that map elapsed time to a value running from startValue to startValue
 * + changeInValue.
 */
package unnamed;

public class SineEasing implements Easing {
    @Override
    public double easeInOut(double currentTime, double startValue, double changeInValue, double duration) {
        // At currentTime 0, cos is 1 and the result is startValue. At half the duration the result
        // is startValue + changeInValue/2. At the full duration, cos is -1 and the result is
        // startValue + changeInValue.
        return -changeInValue / 2 * (Math.cos(Math.PI * currentTime / duration) - 1) + startValue;
    }

    @Override
    public double easeOut(double currentTime, double startValue, double changeInValue, double duration) {

        return changeInValue * (Math.sin(currentTime / duration * (Math.PI / 2))) + startValue;
    }

    @Override
    public double easeIn(double currentTime, double startValue, double changeInValue, double duration) {
        return -changeInValue * Math.cos(currentTime / duration * (Math.PI / 2)) + changeInValue + startValue;
    }
}
