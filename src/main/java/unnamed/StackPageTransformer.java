/*
 * Cancels the pager's horizontal slide so visible pages stay stacked in place and only fade. For
 * example, at position -0.25 a left page keeps its place with alpha 0.75.
 */
package unnamed;

import android.view.View;

public class StackPageTransformer extends BasePageTransformer {
    @Override
    public void handleInvisiblePage(View page, float position) {

    }

    @Override
    public void handleLeftPage(View page, float position) {
        ViewAnimUtil.setTranslationX(page, -page.getWidth() * position);
        ViewAnimUtil.setAlpha(page, position + 1);
    }

    @Override
    public void handleRightPage(View page, float position) {
        ViewAnimUtil.setTranslationX(page, -page.getWidth() * position);
        ViewAnimUtil.setAlpha(page, 1 - position);
    }
}
