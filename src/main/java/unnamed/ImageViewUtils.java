/*
 * Calls ImageView's private animateTransform(Matrix) through reflection. The method is looked up
 * lazily on first use, and the result is cached in static fields shared by all callers.
 * saveScaleType and addRestoreListener have empty bodies.
 */
package unnamed;

import io.reactivex.exceptions.Exceptions;
import android.animation.Animator;
import android.graphics.Matrix;
import android.util.Log;
import android.widget.ImageView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ImageViewUtils {
    public static final String TAG = "ImageViewUtils";
    public static Method animateTransformMethod;
    public static boolean reflectionChecked;

    /**
     * Does nothing.
     */
    public static void saveScaleType(ImageView imageView) {
    }
    public static void animateTransform(ImageView imageView, Matrix matrix) {
        lookupAnimateTransform();
        // If the lookup failed, the call does nothing and the matrix is not applied.
        if (animateTransformMethod != null) {
            try {
                animateTransformMethod.invoke(imageView, matrix);
            } catch (IllegalAccessException e) {
                // Ignore
            } catch (InvocationTargetException e) {
                // An exception thrown inside animateTransform is rethrown unchecked with its
                // original cause, while an access failure is dropped silently.
                throw new RuntimeException(e.getCause());
            }
        }
    }
    public static void addRestoreListener(ImageView imageView, Animator animator) {
    }

    /**
     * ImageView.animateTransform() is private, so it is looked up once through
     * getDeclaredMethod() and made accessible.
     */
    public static void lookupAnimateTransform() {
        if (!reflectionChecked) {
            try {
                animateTransformMethod =
                        ImageView.class.getDeclaredMethod("animateTransform", Matrix.class);
                animateTransformMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(TAG, "Failed to retrieve animateTransform method", e);
            }
            // This flag is set even when the lookup fails, so the search runs only once and
            // animateTransformMethod then stays null.
            reflectionChecked = true;
        }
    }
}
