/*
 * Declares two callbacks, each receiving a Context: one for attach, one for detach.
 */
package unnamed;

import android.content.Context;

public interface ContextCallback {
  void onAttach(Context context);

  void onDetach(Context context);
}
