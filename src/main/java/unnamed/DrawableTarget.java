package unnamed;

import androidx.annotation.NonNull;
import android.graphics.drawable.Drawable;

/**
 * A target that can be given drawables and be cleared.
 */
public interface DrawableTarget {

    /**
     * Both setters take non-null drawables; clear() is the separate reset.
     */
    void setPlaceholder(@NonNull Drawable drawable);

    void setErrorDrawable(@NonNull Drawable drawable);

    void clear();
}
