/*
 * Cubic easing: each method maps elapsed time dTime within a cycle dCycle to a value that moves
 * from dStartPos to dStartPos + dSlip.
 */
package unnamed;

/**
 * 立方体平滑函数
 */
public class CubicEasing implements EasingFunction {
    @Override
    public double easeOut(double dTime, double dStartPos, double dSlip, double dCycle) {
        // Shifting t to dTime/dCycle - 1 runs it from -1 to 0, so t³+1 rises from 0 to 1.
        return dSlip * ((dTime = dTime / dCycle - 1.0D) * dTime * dTime + 1.0D) + dStartPos;
    }

    @Override
    public double easeInOut(double dTime, double dStartPos, double dSlip, double dCycle) {
        if ((dTime /= dCycle / 2.0D) < 1.0D)
            return dSlip / 2.0D * dTime * dTime * dTime + dStartPos;
        return dSlip / 2.0D * ((dTime -= 2.0D) * dTime * dTime + 2.0D) + dStartPos;
    }

    @Override
    public double easeIn(double dTime, double dStartPos, double dSlip, double dCycle) {
        return dSlip * (dTime /= dCycle) * dTime * dTime + dStartPos;
    }
}
