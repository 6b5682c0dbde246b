/*
 * Defines a drawable animation contract whose callbacks are holder objects instead of the platform
 * Animatable2 callback type. On API 23 and above, getCallback adapts a holder to the platform
 * type, forwarding start and end events to the holder's overridable onStart and onEnd.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public interface AnimatableDrawable extends Animatable {
    abstract class AnimatableCallbackHolder {
        public Animatable2.AnimationCallback callback;

        @RequiresApi(23)
        public Animatable2.AnimationCallback getCallback() {
            // Caching keeps one platform callback per holder. A later unregister through the
            // platform can then match the instance that was registered.
            if (callback == null) {
                callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        AnimatableCallbackHolder.this.onStart(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        AnimatableCallbackHolder.this.onEnd(drawable);
                    }
                };
            }

            return callback;
        }

        public void onEnd(Drawable drawable) {
        }

        public void onStart(Drawable drawable) {
        }
    }

    void registerAnimationCallback(@NonNull AnimatableCallbackHolder callback);

    boolean unregisterAnimationCallback(@NonNull AnimatableCallbackHolder callback);

    void clearAnimationCallbacks();
}
