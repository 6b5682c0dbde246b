package unnamed;

import android.graphics.Bitmap;

/**
 * Supplies a bitmap.
 */
public interface BitmapProvider {
    /**
     * Returns the bitmap.
     */
    Bitmap getBitmap();
}
