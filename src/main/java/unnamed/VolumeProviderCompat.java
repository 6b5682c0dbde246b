/*
 * Wraps android.media.VolumeProvider behind Object: createVolumeProvider forwards its two
 * callbacks to a VolumeCallback, and setVolumeProviderVolume sets its current volume.
 */
package unnamed;

import android.media.VolumeProvider;

@RequiresApi(21)
public class VolumeProviderCompat {

    public interface VolumeCallback {
        void onSetVolumeTo2(int i);

        void onAdjustVolume2(int i);
    }

    /**
     * Arguments pass unchanged to callback; a null callback throws NullPointerException at the
     * first call.
     */
    public static Object createVolumeProvider(final int volumeProviderType, int maxVolume, int currentVolume, final VolumeCallback callback) {
        return new VolumeProvider(volumeProviderType, maxVolume, currentVolume) {
            @Override // android.media.VolumeProvider
            public void onAdjustVolume(int direction) {
                callback.onAdjustVolume2(direction);
            }

            @Override // android.media.VolumeProvider
            public void onSetVolumeTo(int volume2) {
                callback.onSetVolumeTo2(volume2);
            }
        };
    }

    /**
     * Needs the object from createVolumeProvider; anything else fails the cast with
     * ClassCastException.
     */
    public static void setVolumeProviderVolume(Object volumeProvider, int volume) {
        ((VolumeProvider) volumeProvider).setCurrentVolume(volume);
    }
}
