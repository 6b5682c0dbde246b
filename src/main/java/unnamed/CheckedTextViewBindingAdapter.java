/*
 * Maps the android:checkMark and android:checkMarkTint layout attributes on CheckedTextView to its
 * setCheckMarkDrawable and setCheckMarkTintList setters, so binding expressions on those
 * attributes call them directly.
 */
package unnamed;

import android.widget.CheckedTextView;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Sets the checkMark tint on a {@link CheckedTextView}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
  @BindingMethod(attribute = "android:checkMark", method = "setCheckMarkDrawable", type = CheckedTextView.class),
  @BindingMethod(attribute = "android:checkMarkTint", method = "setCheckMarkTintList", type = CheckedTextView.class)
})
public class CheckedTextViewBindingAdapter {
}
