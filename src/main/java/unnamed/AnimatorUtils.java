/*
 * Builds an ObjectAnimator that moves a PointF property of the target along the points of a Path.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.Property;

public class AnimatorUtils {

    public static <T> ObjectAnimator createPathAnimator(T target, Property<T, PointF> property, Path path) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(target, property, null, path);
        return objectAnimator;
    }

}
