package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public class ViewGroupHelper {
  /**
   * Always returns a GroupOverlay for the given group, whatever the platform level.
   */
  public static ViewAttachListener getOverlay(@k0 ViewGroup viewGroup) {
    // the SDK level is read but not used
    int sdkInt = Build.VERSION.SDK_INT;
    return new GroupOverlay(viewGroup);
  }

  public static void suppressLayout(@k0 ViewGroup viewGroup, boolean suppress) {
    // The SDK level is read but not used; the call is always delegated to SuppressLayout.apply.
    int sdkInt = Build.VERSION.SDK_INT;
    SuppressLayout.apply(viewGroup, suppress);
  }
}
