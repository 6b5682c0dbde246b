package unnamed;

import androidx.annotation.Nullable;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.RestrictTo;

/**
 * Interface for ImageView widgets which want to expose the tinting functionality for the
 * foreground drawable.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public interface ImageTintable {

    /**
     * Applies a tint to the foreground drawable.
     *
     * @param tintList the tint color to apply
     */
    void setSupportImageTintList(@Nullable ColorStateList tintList);

    /**
     * @return the tint color currently being applied to the foreground drawable. May be {@code null}
     *         if a tint isn't being applied.
     */
    @Nullable
    ColorStateList getSupportImageTintList();

    /**
     * Specifies the blending mode used to apply the tint to the foreground drawable.
     *
     * @param tintMode the tint blending mode for this view
     */
    void setSupportImageTintMode(@Nullable PorterDuff.Mode tintMode);

    /**
     * @return the blending mode used to apply the tint to the foreground drawable
     */
    @Nullable
    PorterDuff.Mode getSupportImageTintMode();
}
