/*
 * Static helpers that wrap a ViewGroup in a GroupOverlay, returned as a ViewAttachListener, or
 * pass a layout-suppression flag to SuppressLayout.apply.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupHelper {
  public static ViewAttachListener getOverlay(@NonNull ViewGroup viewGroup) {
    // the SDK level is read but not used
    int sdkInt = Build.VERSION.SDK_INT;
    return new GroupOverlay(viewGroup);
  }

  public static void suppressLayout(@NonNull ViewGroup viewGroup, boolean suppress) {
    int sdkInt = Build.VERSION.SDK_INT;
    SuppressLayout.apply(viewGroup, suppress);
  }
}
