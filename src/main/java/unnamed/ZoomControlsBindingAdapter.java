/*
 * Declares through BindingMethods that the android:onZoomIn and android:onZoomOut attributes on
 * ZoomControls are set by calling setOnZoomInClickListener and setOnZoomOutClickListener; the
 * class has no members.
 */
package unnamed;

import android.widget.ZoomControls;

import androidx.annotation.RestrictTo;
import androidx.databinding.BindingMethod;
import androidx.databinding.BindingMethods;

/**
 * Data Binding Adapter for setting the onClick Listeners of
 * {@link android.widget.ZoomControls ZoomControls}
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = ZoomControls.class,
                attribute = "android:onZoomIn",
                method = "setOnZoomInClickListener"),
        @BindingMethod(type = ZoomControls.class,
                attribute = "android:onZoomOut",
                method = "setOnZoomOutClickListener")
})
public class ZoomControlsBindingAdapter {

}
