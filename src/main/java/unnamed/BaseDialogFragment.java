/*
 * Subclassing dialogs skip any show issued after the host has saved its state; that call is
 * dropped, not queued, so the dialog never appears for it.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs; showing one whose state is already saved does not throw.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void show(FragmentManager manager, String tag) {
        if (manager.isStateSaved()) {
            return;
        }
        super.show(manager, tag);
    }
}
