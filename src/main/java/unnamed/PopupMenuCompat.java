package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper for accessing features in {@link PopupMenu}.
 */
public final class PopupMenuCompat {

    /**
     * Returns a touch listener that can drag-open the popup owned by the supplied
     * PopupMenu.
     * @param menu a popup menu
     * @return a touch listener
     */
    @Nullable
    public static View.OnTouchListener getDragToOpenListener(@NonNull Object menu) {
        return ((PopupMenu) menu).getDragToOpenListener();
    }

}
