/*
 * Shows an on-screen keypad in a full-screen, undimmed, bottom-aligned dialog and feeds its keys
 * into an EditText passed through setEditText before creation. The PwdInputMethodView reports each
 * key as a string: "-2" closes the dialog, "-1" deletes one character, and anything else is typed
 * at the cursor. Tapping the view with id max_layout also closes the dialog. With no EditText set,
 * the keypad is shown but not wired to anything.
 */
package com.example.baselibrary.dialog;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.R;
import com.example.baselibrary.view.pay.PwdInputMethodView;

import unnamed.BaseDialogFragment;

public class PwdInputMethodViewDialog extends BaseDialogFragment {

    public EditText mEditText;

    private void init(Dialog dialog) {
        MyUtils.viewClicks(dialog.findViewById(R.id.max_layout), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
        if (mEditText != null) {
            PwdInputMethodView methodView = dialog.findViewById(R.id.input_method_view);
            methodView.setInputReceiver(new PwdInputMethodView.InputReceiver() {
                public void receive(String newWord) {
                    if (String.valueOf(-2).equals(newWord)) {
                        dismiss();
                    } else {
                        // getSelectionStart is -1 when the field has no cursor; in that case
                        // nothing is deleted below and typed keys are appended.
                        int selectedPosition = mEditText.getSelectionStart();
                        Editable editable = mEditText.getEditableText();
                        if (String.valueOf(-1).equals(newWord)) {
                            // Deletes the character before the cursor; for example, text "123"
                            // with the cursor at 2 becomes "13". At position 0 nothing happens.
                            if (selectedPosition > 0) {
                                editable.delete(selectedPosition - 1, selectedPosition);
                            }
                        } else {
                            // Inserts at the cursor when it is inside the text; for example, "123"
                            // with the cursor at 1 and key "9" gives "1923". A cursor at the end
                            // or at -1 appends instead.
                            if (selectedPosition >= 0 && selectedPosition < editable.length()) {
                                editable.insert(selectedPosition, newWord);
                            } else {
                                editable.append(newWord);
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    @androidx.annotation.NonNull
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_pwdinput_method_view);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0F);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        init(dialog);
        return dialog;
    }

    public PwdInputMethodViewDialog setEditText(EditText editText) {
        mEditText = editText;
        return this;
    }
}
