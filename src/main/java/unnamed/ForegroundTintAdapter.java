/*
 * Maps the android:foregroundTint layout attribute on FrameLayout to its setForegroundTintList
 * setter for data binding; the class itself is empty.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
    @BindingMethod(type = FrameLayout.class,
        attribute = "android:foregroundTint",
        method = "setForegroundTintList"),
})
public class ForegroundTintAdapter {
}
