/*
 * Key for the window a view is attached to. Two tokens are equal when their WindowIds are equal,
 * and hashCode follows the same rule, so tokens from different views of one window collapse to one
 * hash-map key. View.getWindowId needs API 18.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowId;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class WindowToken implements BinderToken {
    public final WindowId windowId;

    public WindowToken(@NonNull View view) {
        // The view should be attached to a window when this runs; windowId is used unchecked in
        // equals and hashCode.
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WindowToken && ((WindowToken) obj).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
