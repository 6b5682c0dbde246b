/*
 * Overrides b and c to give ViewAnimUtil an offset of minus page width times position and the page
 * center, then 1 + position (b) or 1 - position (c) for the last three calls; a is empty.
 */
package unnamed;

import android.view.View;

public class SlideScaleTransformer extends BasePageTransformer {
    @Override
    public void b(View page, float position) {
        ViewAnimUtil.j(page, -page.getWidth() * position);
        ViewAnimUtil.c(page, page.getWidth() * 0.5f);
        ViewAnimUtil.d(page, page.getHeight() * 0.5f);
        // Example: position -0.25 gives 0.75 here and an offset of a quarter of the page width.
        ViewAnimUtil.h(page, 1 + position);
        ViewAnimUtil.i(page, 1 + position);
        ViewAnimUtil.a(page, (1 + position));
    }

    @Override
    public void c(View page, float position) {
        ViewAnimUtil.j(page, -page.getWidth() * position);
        ViewAnimUtil.c(page, page.getWidth() * 0.5f);
        ViewAnimUtil.d(page, page.getHeight() * 0.5f);
        ViewAnimUtil.h(page, 1 - position);
        ViewAnimUtil.i(page, 1 - position);
        ViewAnimUtil.a(page, (1 - position));

    }

    @Override
    public void a(View page, float position) {

    }

}
