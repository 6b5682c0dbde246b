/*
 * Switch binding helpers. The class annotations pair the thumb and track attributes with their
 * setters, and setTextAppearance forwards the resource id together with the view's context.
 */
package unnamed;

import android.annotation.TargetApi;
import android.widget.Switch;

import androidx.annotation.RestrictTo;

@TargetApi(14)
@RestrictTo(RestrictTo.Scope.LIBRARY)
@MethodBindings(
        value = {
                @MethodBinding(attribute = "android:thumb", method = "setThumbDrawable", type = Switch.class),
                @MethodBinding(attribute = "android:track", method = "setTrackDrawable", type = Switch.class),
        }
)
public class SwitchAppearanceBinding {

    // Applies the resource to the switch text, passing the view's context.
    @AttributeBinding("android:switchTextAppearance")
    public static void setTextAppearance(Switch v, int resId) {
        v.setSwitchTextAppearance(v.getContext(), resId);
    }

}
