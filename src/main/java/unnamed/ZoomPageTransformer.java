/*
 * Fades and scales a page according to its position. resetPage hides the page, showPage restores
 * full opacity, no shift and full size, and transformPage derives alpha, horizontal offset and
 * scale from position.
 */
package unnamed;

import android.view.View;

public class ZoomPageTransformer extends BasePageTransformer {
    public float scale = 0.8f;



    public ZoomPageTransformer(float scale) {

        setMinScale(scale);

    }

    public ZoomPageTransformer() {



    }

    @Override
    public void resetPage(View view, float position) {
        ViewAnimUtil.setAlpha(view, 0);

    }

    @Override
    public void showPage(View view, float position) {
        ViewAnimUtil.setAlpha(view, 1);
        ViewAnimUtil.setTranslationX(view, 0);
        ViewAnimUtil.setScaleX(view, 1);
        ViewAnimUtil.setScaleY(view, 1);
    }

    @Override
    public void transformPage(View view, float position) {
        float alpha = 0;
        //转换缩放，淡入淡出
        alpha = 1.0f - position;
        ViewAnimUtil.setAlpha(view, 1 - position);

        ViewAnimUtil.setTranslationX(view, -view.getWidth() * position);
        // Scale moves from the minimum scale toward 1 as alpha rises. For example, with scale 0.8
        // and position 0.5, alpha is 0.5, the factor is 0.8 + 0.2 × 0.5 = 0.9, and the page is
        // shifted by half its width.
        float scaleFactor = scale + (1 - scale) * alpha;
        ViewAnimUtil.setScaleX(view, scaleFactor);
        ViewAnimUtil.setScaleY(view, scaleFactor);

    }

    public void setMinScale(float scale) {
        //只接受0.6~1之间的值
        if (scale >= 0.6f && scale <= 1f) {
            this.scale = scale;
        }
    }
}
