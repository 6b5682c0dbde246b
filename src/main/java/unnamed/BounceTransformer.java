/*
 * Rotates a page about the middle of its bottom edge by an angle proportional to progress.
 * resetState puts the same pivot back with zero rotation, and applyFinal just reapplies the
 * progress step at the end value.
 */
package unnamed;

import android.view.View;

/**
 * 以底部中心为支点，按进度变换页面
 */
public class BounceTransformer extends BasePageTransformer {

    /**
     * Rotation reached at progress 1, so with the default 15 a progress of 0.5 gives 7.5.
     */
    public float offsetRange = 15f;

    public BounceTransformer() {
    }

    public BounceTransformer(float offsetRange) {
        setOffsetRange(offsetRange);
    }

    public void setOffsetRange(float offsetRange) {
        // Values outside 0 to 40 are ignored and the previous value stays, which is 15 for a new
        // instance.
        if (offsetRange >= 0 && offsetRange <= 40) {
            this.offsetRange = offsetRange;
        }
    }

    @Override
    public void resetState(View view, float position) {
        ViewAnimUtil.setPivotX(view, 0.5f * view.getMeasuredWidth());
        ViewAnimUtil.setPivotY(view, (float) view.getMeasuredHeight());
        ViewAnimUtil.setRotation(view, 0f);
    }

    @Override
    public void applyProgress(View view, float progress) {
        float offset = offsetRange * progress;
        // The pivot is set again on every step, so it follows the view's current measured size.
        ViewAnimUtil.setPivotX(view, 0.5f * view.getMeasuredWidth());
        ViewAnimUtil.setPivotY(view, (float) view.getMeasuredHeight());
        ViewAnimUtil.setRotation(view, offset);

    }

    @Override
    public void applyFinal(View view, float endProgress) {
        applyProgress(view, endProgress);
    }
}
