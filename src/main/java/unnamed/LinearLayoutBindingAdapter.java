/*
 * Tells the data binding compiler that LinearLayout's android:divider and
 * android:measureWithLargestChild attributes are set through setDividerDrawable and
 * setMeasureWithLargestChildEnabled; the class itself has no members.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(attribute = "android:divider",
                method = "setDividerDrawable",
                type = android.widget.LinearLayout.class
        ),
        @BindingMethod(attribute = "android:measureWithLargestChild",
                method = "setMeasureWithLargestChildEnabled",
                type = android.widget.LinearLayout.class
        )

})
public class LinearLayoutBindingAdapter {
}
