/*
 * Binding adapters for SeekBar. One sets android:progress only when it differs from the current
 * value. The other installs a single change listener that forwards to whichever callbacks and
 * two-way binding listener are bound, or clears the listener when none is. The nested interfaces
 * are the callback types for the start, stop and progress attributes.
 */
package unnamed;

import androidx.databinding.BindingAdapter;
import android.widget.SeekBar;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods(value = {
        @BindingMethod(type = android.widget.SeekBar.class,
                attribute = "android:progress"),
})
public class SeekBarBindingAdapter2 {
    @BindingAdapter("android:progress")
    public static void setSeekBarProgress(SeekBar SeekBar, int progress) {
        // Skipping equal values stops a loop: setProgress fires onProgressChanged, which triggers
        // progressAttrChanged and can lead the two-way binding to set progress again.
        if (progress != SeekBar.getProgress()) {
            SeekBar.setProgress(progress);
        }
    }

    // With requireAll false the adapter runs when any subset of these attributes is set; missing
    // ones arrive as null.
    @BindingAdapter(value = {"android:onStartTrackingTouch", "android:onStopTrackingTouch",
            "android:onProgressChanged", "android:progressAttrChanged"}, requireAll = false)
    public static void setSeekBarListeners(final SeekBar SeekBar,
            final OnStartTrackingTouchListener startTrackingTouch,
            final OnStopTrackingTouchListener stopTrackingTouch,
            final OnProgressChangedListener progressChanged,
            final InverseBindingListener progressAttrChanged) {

        if (startTrackingTouch != null || stopTrackingTouch != null || progressChanged != null
                || progressAttrChanged != null) {
            // A SeekBar keeps one change listener, so every bound callback shares this one.
            SeekBar.setOnSeekBarChangeListener(new android.widget.SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                    if (startTrackingTouch != null) {
                        startTrackingTouch.onStartTrackingTouch(seekBar);
                    }
                }

                @Override
                public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                    if (stopTrackingTouch != null) {
                        stopTrackingTouch.onStopTrackingTouch(seekBar);
                    }
                }

                @Override
                public void onProgressChanged(android.widget.SeekBar seekBar, int progress,
                        boolean b) {
                    if (progressChanged != null) {
                        progressChanged.onProgressChanged(seekBar, progress, b);
                    }
                    // Runs after the user callback, for user and programmatic changes alike, so a
                    // two-way bound value reads the new progress.
                    if (progressAttrChanged != null) {
                        progressAttrChanged.onChange();
                    }
                }
            });
        } else {
            // Clears any listener set by an earlier binding.
            SeekBar.setOnSeekBarChangeListener(null);
        }
    }


    public interface OnStopTrackingTouchListener {
        void onStopTrackingTouch(android.widget.SeekBar seekBarCompat);
    }

    public interface OnStartTrackingTouchListener {
        void onStartTrackingTouch(android.widget.SeekBar seekBarCompat);
    }

    // fromuser is true when the change came from the user.
    public interface OnProgressChangedListener {
        void onProgressChanged(android.widget.SeekBar seekBarCompat,
                int progress, boolean fromuser);
    }
}
