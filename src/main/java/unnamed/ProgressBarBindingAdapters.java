/*
 * Declares, through class annotations alone, which ProgressBar setter data binding calls for each
 * of three tint attributes; the class has no members.
 */
package unnamed;

import android.widget.ProgressBar;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Maps the ProgressBar tint attributes to their setter methods.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // Each entry names an XML attribute and the ProgressBar method that takes its
        // ColorStateList value.
        @BindingMethod(attribute = "android:indeterminateTint", method = "setIndeterminateTintList", type = ProgressBar.class)
        , @BindingMethod(attribute = "android:progressTint", method = "setProgressTintList", type = ProgressBar.class)
        , @BindingMethod(attribute = "android:secondaryProgressTint", method = "setSecondaryProgressTintList", type = ProgressBar.class)
})
public class ProgressBarBindingAdapters {
}
