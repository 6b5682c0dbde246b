/*
 * Wraps an AlertDialogFragment.Builder so callers can pass OnClickListener callbacks for the two
 * buttons. The setters forward to that builder and return this for chaining. show() builds the
 * dialog from everything set so far and displays it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import com.example.baselibrary.interfaces.OnClickListener;

/**
 * Builds and shows an AlertDialogFragment for callers whose buttons take an OnClickListener; a
 * button's listener gets the dialog.
 */
public class ConfirmDialogBuilder {
    private final AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder();

    public ConfirmDialogBuilder setMessage(CharSequence message) {
        builder.setMessage(message);
        return this;
    }

    public ConfirmDialogBuilder setPositiveButton(CharSequence text, OnClickListener<Object> listener) {
        // A null listener is passed through as null. Otherwise the lambda drops the button index
        // and hands only the dialog to listener.listener.
        builder.setPositiveButton(text, listener == null ? null : (dialog, which) -> listener.listener(dialog));
        return this;
    }

    public ConfirmDialogBuilder setNegativeButton(CharSequence text, OnClickListener<Object> listener) {
        builder.setNegativeButton(text, listener == null ? null : (dialog, which) -> listener.listener(dialog));
        return this;
    }

    public AlertDialogFragment show(FragmentManager manager, String tag) {
        // Each call creates a new dialog from the same builder, so calling show twice gives two
        // dialogs with the same settings.
        AlertDialogFragment dialog = builder.create();
        dialog.show(manager, tag);
        return dialog;
    }
}
