/*
 * Fades pages by scroll position: an invisible page gets alpha 0, and left or right pages blend
 * linearly between minAlpha one page away and full opacity at position 0.
 */
package unnamed;

import android.view.View;

/**
 * 透明
 *
 */
public class AlphaPageTransformer extends BasePageTransformer {

    /**
     * View不可见时最小透明度
     */
    public float minAlpha = 0.4f;

    public AlphaPageTransformer() {

    }

    public AlphaPageTransformer(float minAlpha) {
        setMinAlpha(minAlpha);
    }

    @Override
    public void handleInvisiblePage(View view, float position) {
        ViewAnimUtil.setAlpha(view, 0f);
    }

    @Override
    public void handleLeftPage(View view, float position) {
        // Position -1 gives minAlpha and 0 gives 1; with minAlpha 0.4 and position -0.5 the result
        // is 0.4 + 0.5 * 0.6 = 0.7.
        ViewAnimUtil.setAlpha(view, minAlpha + (1f + position) * (1f - minAlpha));
    }

    @Override
    public void handleRightPage(View view, float position) {
        ViewAnimUtil.setAlpha(view, minAlpha + (1f - position) * (1f - minAlpha));
    }

    /**
     * 设置View不可见状态时最小透明度 [0.0,1.0]
     */
    public void setMinAlpha(float minAlpha) {
        // Values outside [0,1] are ignored, so the previous value stays.
        if (minAlpha >= 0f && minAlpha <= 1f) {
            this.minAlpha = minAlpha;
        }
    }
}
