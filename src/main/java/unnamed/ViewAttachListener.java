/*
 * Extends ViewListener with callbacks for when a view is attached or detached.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewAttachListener extends ViewListener {
    void onViewAttached(@NonNull View view);

    void onViewDetached(@NonNull View view);
}
