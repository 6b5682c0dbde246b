package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.annotation.NonNull;
import androidx.savedstate.SavedStateRegistry;

/**
 * A lifecycle owner that also exposes a SavedStateRegistry.
 */
public interface SavedStateHolder extends LifecycleOwner {

    /**
     * Returns the {@link SavedStateRegistry} of this holder.
     */
    @NonNull
    SavedStateRegistry getSavedStateRegistry();
}
