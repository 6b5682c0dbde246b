/*
 * A banner page transformer that shrinks and fades pages as they move away from the centre. Pages
 * within one page of the centre scale down toward minScale, shift inward to make up for the
 * shrink, and fade toward minAlpha. Pages farther out are made fully transparent.
 */
package unnamed;

import android.view.View;

import com.youth.banner.transformer.BasePageTransformer;

public class ScalePageTransformer extends BasePageTransformer {

    /** ScalePageTransformer 支持默认的最小缩放比例 */
    public static final float DEFAULT_MIN_SCALE = 0.85f;

    /** ScalePageTransformer 支持默认的最小透明度 */
    public static final float DEFAULT_MIN_ALPHA = 0.5f;

    /** ScalePageTransformer 支持的最小缩放比例 */
    public float minScale = DEFAULT_MIN_SCALE;

    /** ScalePageTransformer 支持的最小透明度 */
    public float minAlpha = DEFAULT_MIN_ALPHA;

    public ScalePageTransformer() {
    }

    /**
     * minScale should stay below 1, because the alpha formula divides by 1 - minScale.
     */
    public ScalePageTransformer(float minScale, float minAlpha) {
        this.minScale = minScale;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        // Only pages beyond one page to the left land here; a position of exactly -1 falls into
        // the middle branch.
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 1) {
            //position 左侧（-1,0）右侧（0,1）  取值范围[-1,+]
            float scale = Math.max(minScale, 1 - Math.abs(position));
            //根据当前条目的缩放比例以及透明度，来调整当前条目的位置，即当前条目位置准心的调整
            float vertMargin = pageHeight * (1 - scale) / 2;
            // Example with the defaults: position 0.5 gives scale max(0.85, 0.5) = 0.85, so a
            // 1000x2000 page gets a horzMargin of 75 and a vertMargin of 150.
            float horzMargin = pageWidth * (1 - scale) / 2;
            // Left pages move right and right pages move left, by horzMargin minus half of
            // vertMargin; in the example above that is 75 - 75 = 0.
            if (position < 0) {
                page.setTranslationX(horzMargin - vertMargin / 2);
            } else {
                page.setTranslationX(-horzMargin + vertMargin / 2);
            }

            // 缩放
            page.setScaleX(scale);
            page.setScaleY(scale);

            // 透明
            float alpha = minAlpha + (1 - minAlpha) * (scale - minScale) / (1 - minScale);
            // Alpha runs in a straight line from minAlpha at scale minScale to 1 at scale 1;
            // position 0.1 gives scale 0.9 and alpha 0.5 + 0.5 * 0.05 / 0.15 ≈ 0.667.
            page.setAlpha(alpha);
        } else {
            page.setAlpha(0);
        }
    }
}
