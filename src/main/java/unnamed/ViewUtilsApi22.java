/*
 * Sets a view's four edges in one call by invoking View's non-public setLeftTopRightBottom method
 * through reflection. The method is looked up once, on first use, and cached in static fields
 * shared by every instance; if the lookup fails, each call does nothing.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@RequiresApi(22)
public class ViewUtilsApi22 extends ViewUtilsBase{
    public static final String TAG = "ViewUtilsApi22";

    public static Method setLeftTopRightBottomMethod;
    public static boolean initialized;

    @Override
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        ensureMethodLoaded();
        if (setLeftTopRightBottomMethod != null) {
            try {
                setLeftTopRightBottomMethod.invoke(view, left, top, right, bottom);
            } catch (IllegalAccessException e) {
                // ignored
            } catch (InvocationTargetException e) {
                // An exception thrown inside the target method is rethrown unwrapped, as a
                // RuntimeException carrying the original cause.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    @SuppressLint("PrivateApi")
    private void ensureMethodLoaded() {
        if (!initialized) {
            try {
                setLeftTopRightBottomMethod = View.class.getDeclaredMethod("setLeftTopRightBottom",
                        int.class, int.class, int.class, int.class);
                setLeftTopRightBottomMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                Log.i(TAG, "Failed to retrieve setLeftTopRightBottom method", e);
            }
            // Set even after a failed lookup, so the reflection lookup is never retried.
            initialized = true;
        }
    }

}
