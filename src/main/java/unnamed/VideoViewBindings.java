/*
 * Holds no code; its annotations tell data binding which VideoView listener setter each of the
 * four layout attributes onCompletion, onError, onInfo and onPrepared calls.
 */
package unnamed;

import android.widget.VideoView;

import androidx.annotation.RestrictTo;

@RestrictTo({RestrictTo.Scope.LIBRARY})
@BindingMethods({@BindingMethod(attribute = "android:onCompletion", method = "setOnCompletionListener", type = VideoView.class), @BindingMethod(attribute = "android:onError", method = "setOnErrorListener", type = VideoView.class), @BindingMethod(attribute = "android:onInfo", method = "setOnInfoListener", type = VideoView.class), @BindingMethod(attribute = "android:onPrepared", method = "setOnPreparedListener", type = VideoView.class)})
public class VideoViewBindings {
}
