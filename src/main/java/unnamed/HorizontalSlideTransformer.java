/*
 * Page transformer that shifts each page horizontally by minus its width times its position; the
 * pre- and post-transform hooks do nothing.
 */
package unnamed;

import android.view.View;

/**
 * <p>水平平移的 PageTransformer
 */
public class HorizontalSlideTransformer extends BasePageTransformer {

    @Override
    public void onTransform(View view, float position) {
        // For example, width 1080 at position 0.5 gives 540, so the view moves by -540.
        final float translateX = view.getWidth() * position;
        ViewAnimUtil.translateX(view, -translateX);
    }

    @Override
    public void onPreTransform(View view, float position) {

    }

    @Override
    public void onPostTransform(View view, float position) {

    }
}
