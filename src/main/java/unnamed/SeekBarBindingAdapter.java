/*
 * Maps the android:thumbTint layout attribute on AbsSeekBar views to the setThumbTintList setter
 * for data binding.
 */
package unnamed;

import android.widget.AbsSeekBar;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(
        {
                @BindingMethod(
                        type = AbsSeekBar.class,
                        attribute = "android:thumbTint",
                        method = "setThumbTintList")
        })
public class SeekBarBindingAdapter {}
