/*
 * A directional page transformer that zooms out and fades pages as they leave the centre.
 * transformLeft handles negative positions and transformRight handles positive ones, and hideView
 * sets alpha to zero. minScale and minAlpha default to 0.85 and 0.65, and the setters accept only
 * values from 0.6 to 1.0.
 */
package unnamed;

import android.view.View;

public class ZoomFadeTransformer extends DirectionalPageTransformer {
    /**
     * 支持的最小缩放比例
     */
    public float minScale = 0.85f;

    /**
     * 支持的最小透明度
     */
    public float minAlpha = 0.65f;

    public ZoomFadeTransformer() {
    }

    /**
     * 根据当前条目的缩放比例以及透明度，来调整当前条目的位置，即当前条目位置准心的调整
     */
    @Override
    public void transformLeft(View page, float position) {
        // Example: position -0.1 gives scale max(0.85, 0.9) = 0.9, and any position at or below
        // -0.15 stays at 0.85.
        float scale = Math.max(minScale, 1 + position);

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Example: scale 0.9 on a 1000x2000 page gives 1000 * 0.1 / 2 - 2000 * 0.1 / 4 = 50 - 50 =
        // 0.
        float translateValue = ((pageWidth * (1 - scale) / 2) - (pageHeight * (1 - scale) / 2 / 2));
        ViewAnimUtil.setTranslationX(page, translateValue);
        ViewAnimUtil.setScaleX(page, scale);
        ViewAnimUtil.setScaleY(page, scale);

        // With scale 0.9 and the default values, alpha = 0.65 + 0.35 * 0.05 / 0.15 ≈ 0.767.
        float alpha = minAlpha + (1 - minAlpha) * (scale - minScale) / (1 - minScale);
        ViewAnimUtil.setAlpha(page, alpha);
    }

    @Override
    public void transformRight(View page, float position) {
        float scale = Math.max(minScale, 1 - position);

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Mirrors transformLeft: a page at the same distance gets the same size of shift with the
        // opposite sign.
        float translateValue = -(pageWidth * (1 - scale) / 2) + (pageHeight * (1 - scale) / 2 / 2);
        ViewAnimUtil.setTranslationX(page, translateValue);
        ViewAnimUtil.setScaleX(page, scale);
        ViewAnimUtil.setScaleY(page, scale);

        float alpha = minAlpha + (1 - minAlpha) * (scale - minScale) / (1 - minScale);
        ViewAnimUtil.setAlpha(page, alpha);
    }

    @Override
    public void hideView(View view, float position) {
        ViewAnimUtil.setAlpha(view, 0);
    }

    public void setMinAlpha(float minAlpha) {
        // Out-of-range values, and NaN because its comparisons are false, are dropped without
        // notice and the previous value stays.
        if (!(minAlpha >= 0.6f && minAlpha <= 1.0f))
            return;
        this.minAlpha = minAlpha;
    }

    /**
     * Takes alpha first and scale second, the reverse of ScalePageTransformer's constructor; an
     * out-of-range argument leaves its default in place.
     */
    public ZoomFadeTransformer(float minAlpha, float minScale) {
        setMinAlpha(minAlpha);
        setMinScale(minScale);
    }

    public void setMinScale(float minScale) {
        // The lower bound of 0.6 keeps pages from shrinking below 60 percent of their size.
        if (!(minScale >= 0.6f && minScale <= 1.0f))
            return;
        this.minScale = minScale;
    }
}
