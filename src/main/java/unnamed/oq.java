package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class oq extends qr {


    /**
     * Divides every start delay, so larger values give shorter delays; a(float) rejects 0.
     */
    public float d = 3.0f;
    /**
     * The edge is measured from this gravity; START and END are resolved to LEFT or RIGHT by
     * layout direction when used.
     */
    public int e = Gravity.BOTTOM;

    /**
     * 设置运动的起始和结束位置相对于场景根所靠的边。
     *
     * @param side 边的 Gravity 值
     */
    public void a(int side) {
        this.e = side;
    }

    /**
     * 设置传播速度，不能为 0。
     *
     * @param propagationSpeed 传播速度
     */
    public void a(float propagationSpeed) {
        // A zero speed would divide the delay by zero.
        if (propagationSpeed == 0) {
            throw new IllegalArgumentException("propagationSpeed may not be 0");
        }
        this.d = propagationSpeed;
    }

    /**
     * Computes the start delay of a view from its distance to the epicenter
     * of the transition.
     */
    @Override
    public long a(ViewGroup sceneRoot, rq transition, yq startValues, yq endValues) {
        // With no values on either side there is no position to measure, so the delay is 0.
        if (startValues == null && endValues == null) {
            return 0;
        }
        Rect epicenter = transition.getEpicenter();
        final yq calcValues;
        int direction;
        // An appearing view (end values present, start not visible) uses its end position and a
        // positive delay; otherwise the start position with a negative sign.
        if (endValues != null && b(startValues) != View.VISIBLE) {
            direction = 1;
            calcValues = endValues;
        } else {
            direction = -1;
            calcValues = startValues;
        }
        int x = c(calcValues);
        int y = d(calcValues);
        int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Scene bounds in screen coordinates, shifted by the root's translation.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            // With no epicenter, the center of the scene root stands in.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // Distance from the edge over the scene width or height, e.g. 300 px over 1000 px gives
        // 0.3.
        float fraction = (float) a(sceneRoot, x, y, epicenterX,
                epicenterY, left, top, right, bottom)
                / a(sceneRoot);
        long duration = transition.getDuration();
        if (duration < 0) {
            // A negative duration means unset; 300 ms is used instead.
            duration = 300; // default duration
        }
        // Example: duration 300, direction 1, d 3, fraction 0.3 gives round(30.0) = 30 ms;
        // direction -1 gives -30.
        return Math.round((duration * direction / d * fraction));
    }

    /**
     * Using the View center, calculates the distance between the
     * center and the edge to use for calculating the duration of the
     * animation. For example, the distance for RIGHT would be the distance between
     * the View center and the left edge of the parent view.
     */
    private  int a(View view, int x, int y, int epicenterX,
                                          int epicenterY, int left, int top, int right, int bottom) {
        int distance;
        // START and END become LEFT or RIGHT by the view's layout direction, so the switch sees
        // only absolute edges.
        int edge = e;
        if (edge == Gravity.START) {
            boolean isRtl = be.x(view) == View.LAYOUT_DIRECTION_RTL;
            edge = isRtl ? Gravity.RIGHT : Gravity.LEFT;
        } else if (edge == Gravity.END) {
            boolean isRtl = be.x(view) == View.LAYOUT_DIRECTION_RTL;
            edge = isRtl ? Gravity.LEFT : Gravity.RIGHT;
        }
        switch (edge) {
            case Gravity.LEFT:
                // For LEFT the distance runs from the view center to the right edge, plus the
                // vertical offset from the epicenter.
                distance = right - x + Math.abs(epicenterY - y);
                break;
            case Gravity.TOP:
                distance = bottom - y + Math.abs(epicenterX - x);
                break;
            case Gravity.RIGHT:
                distance = x - left + Math.abs(epicenterY - y);
                break;
            case Gravity.BOTTOM:
                distance = y - top + Math.abs(epicenterX - x);
                break;
            // Any other gravity gives distance 0 and so no delay.
            default:
                distance = 0;
                break;
        }
        return distance;
    }

    /**
     * Returns the width of the scene root for horizontal edges,
     * its height otherwise.
     */
    private  int a(ViewGroup sceneRoot) {
        int slideDimension;
        // START and END count as horizontal without RTL mapping; only the axis matters here.
        if (e == Gravity.LEFT || e == Gravity.RIGHT
                || e == Gravity.START || e == Gravity.END) {
            slideDimension = sceneRoot.getWidth();
        } else {
            slideDimension = sceneRoot.getHeight();
        }
        return slideDimension;
    }
}
