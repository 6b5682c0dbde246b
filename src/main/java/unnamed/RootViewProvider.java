/*
 * Declares one method that returns the implementer's non-null root view.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.view.View;

public interface RootViewProvider {
    @NonNull
    View getRoot();
}
