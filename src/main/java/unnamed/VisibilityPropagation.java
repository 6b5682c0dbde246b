/*
 * Stores a view's visibility and its on-screen centre in a RecyclerItem's values map under two
 * keys, then reads them back with fallbacks. bindData has to run on an item before the getters
 * return real values. Until then, getStartVisibility gives GONE and the centre getters give -1.
 */
package unnamed;

import android.view.View;

public abstract class VisibilityPropagation extends ItemFactory {

    public static final String VISIBILITY_KEY = "android:visibilityPropagation:visibility";
    public static final String CENTER_KEY = "android:visibilityPropagation:center";

    public static final String[] PROPAGATION_PROPERTIES = {
            VISIBILITY_KEY,
            CENTER_KEY,
    };

    public VisibilityPropagation() {
    }

    @Override
    public void bindData(RecyclerItem data) {
        View view = data.view;
        // A visibility already stored under the android:visibility:visibility key takes precedence
        // over the view's current state.
        Integer visibility = (Integer) data.values.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }
        data.values.put(VISIBILITY_KEY, visibility);

        int[] center = new int[2];
        view.getLocationOnScreen(center);
        // Example: a view at screen x 100 with translationX 10.4 and width 50 gets centre x 100 +
        // 10 + 25 = 135.
        center[0] += Math.round(view.getTranslationX());
        // Integer division drops the odd pixel, so a width of 51 still adds 25.
        center[0] += view.getWidth() / 2;
        center[1] += Math.round(view.getTranslationY());
        center[1] += view.getHeight() / 2;
        data.values.put(CENTER_KEY, center);
    }

    /**
     * Returns the captured view visibility, or GONE when none was captured.
     */
    public int getStartVisibility(RecyclerItem data) {
        if (data == null) {
            return View.GONE;
        }
        Integer visibility = (Integer) data.values.get(VISIBILITY_KEY);
        return visibility == null ? View.GONE : visibility;
    }

    public int getCenterX(RecyclerItem data) {
        return getCenter(data, 0);
    }

    public int getCenterY(RecyclerItem data) {
        return getCenter(data, 1);
    }

    @Override
    public String[] getSupportedTypes() {
        // Both keys written by bindData are reported as the supported properties.
        return PROPAGATION_PROPERTIES;
    }

    public static int getCenter(RecyclerItem data, int index) {
        if (data == null) {
            return -1;
        }
        int[] position = (int[]) data.values.get(CENTER_KEY);
        // Index 0 gives x and 1 gives y; any other index throws ArrayIndexOutOfBoundsException
        // once a centre is stored.
        return position == null ? -1 : position[index];
    }
}
