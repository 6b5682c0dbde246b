/*
 * Page transition that scales pages about their centre as they move away from the current position
 * and hides them near the edge; transformPage itself does nothing.
 */
package unnamed;

import android.view.View;

/**
 * Description:	侧面缩放 过渡页
 */
public class SlideScaleTransformer2 extends BasePageTransformer {

    @Override
    public void transformPage(View view, float position) {

    }

    @Override
    public void transformPageLeft(View view, float position) {
        // Example for a 400-pixel-wide page at position -0.5: translationX 200, scale 0.5, alpha
        // 1. At -0.96 the page is hidden with alpha 0.
        ViewPropertyHelper.setTranslationX(view, -view.getWidth() * position);
        ViewPropertyHelper.setPivotX(view, view.getWidth() * 0.5f);
        ViewPropertyHelper.setPivotY(view, view.getHeight() * 0.5f);

        ViewPropertyHelper.setScaleX(view, 1 + position);
        ViewPropertyHelper.setScaleY(view, 1 + position);
        if (position < -0.950f) {
            // This page is way off-screen to the left.
            ViewPropertyHelper.setAlpha(view, 0);
        } else {
            ViewPropertyHelper.setAlpha(view, 1);
        }

    }

    @Override
    public void transformPageRight(View view, float position) {
        // Mirror of the left case with 1 - position as the scale; e.g. 0.3 gives scale 0.7 and
        // translationX -120 on a 400-pixel page.
        ViewPropertyHelper.setTranslationX(view, -view.getWidth() * position);
        ViewPropertyHelper.setPivotX(view, view.getWidth() * 0.5f);
        ViewPropertyHelper.setPivotY(view, view.getHeight() * 0.5f);

        ViewPropertyHelper.setScaleX(view, 1 - position);
        ViewPropertyHelper.setScaleY(view, 1 - position);
        if (position > 0.950f) {
            ViewPropertyHelper.setAlpha(view, 0);
        } else {
            ViewPropertyHelper.setAlpha(view, 1);
        }
    }
}
