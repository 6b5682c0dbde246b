/*
 * Bounce easing curve: easeOut builds four parabolic arcs over normalized time, easeIn mirrors it
 * in time and value, and easeInOut runs each at double speed over half the duration.
 */
package unnamed;

/**
 * Implementation of the bounce easing equation.
 */
public class BounceEasing implements Easing {


    @Override
    public double easeIn(double time, double begin, double change, double duration) {
        return change - easeOut(duration - time, 0, change, duration) + begin;
    }

    @Override
    public double easeOut(double t, double b, double c, double d) {
        // 7.5625 is 2.75 squared, so the first arc reaches exactly b + c at t/d = 1/2.75; the
        // later arcs dip to .75, .9375 and .984375 of c before returning to b + c.
        if ((t /= d) < (1 / 2.75)) {
            return c * (7.5625 * t * t) + b;
        } else if (t < (2 / 2.75)) {
            return c * (7.5625 * (t -= (1.5 / 2.75)) * t + .75) + b;
        } else if (t < (2.5 / 2.75)) {
            return c * (7.5625 * (t -= (2.25 / 2.75)) * t + .9375) + b;
        } else {
            return c * (7.5625 * (t -= (2.625 / 2.75)) * t + .984375) + b;
        }
    }

    @Override
    public double easeInOut(double time, double begin, double change, double duration) {
        if (time < duration / 2)
            return easeIn(time * 2, 0, change, duration) * .5 + begin;
        else
            return easeOut(time * 2 - duration, 0, change, duration) * .5
                    + change * .5 + begin;
    }
}
