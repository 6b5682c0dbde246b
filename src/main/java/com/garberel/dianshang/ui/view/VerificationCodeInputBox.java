/*
 * Builds six numeric EditTexts in a centred row and moves focus between them with a text watcher
 * and a key listener on each box. A box filled to its one allowed character passes focus to the
 * right and triggers a completeness check. That check joins the boxes in order and reports the
 * code only when none is empty. Delete on an empty box clears and focuses the previous one, so
 * repeated backspace walks left. Focus changes go to the listener, which may be set or replaced at
 * any time.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * A row of one-digit boxes for an SMS code. Typing moves on to the next box, delete on an empty
 * box goes back one, and once every box holds a digit the listener gets the whole code.
 */
public class VerificationCodeInputBox extends LinearLayout {

    /** Told when a box takes the focus and when the code is complete. */
    public interface OnInputListener {
        void onFocus(EditText editText);

        void onInputComplete(String value);
    }

    /**
     * Fixed code length. The boxes, the focus walk and the join all depend on it.
     */
    private static final int BOX_COUNT = 6;

    private final EditText[] boxes = new EditText[BOX_COUNT];
    private OnInputListener mListener;

    public VerificationCodeInputBox(Context context) {
        this(context, null);
    }

    public VerificationCodeInputBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each box is a 44dp square with an eighth of that as margin on each side. At density 2
        // that gives 88px boxes with 11px margins.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
        int margin = size / 8;
        for (int i = 0; i < BOX_COUNT; i++) {
            // Copied into a final local so that each listener knows which box it belongs to.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box, so a length of 1 means the box is full.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextColor(Color.parseColor("#333333"));
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            box.setLayoutParams(params);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only a fill moves on. Clearing to length 0 does nothing here, so clear()
                    // never reports a code.
                    if (s.length() == 1) {
                        // The last box keeps the focus, since there is no next box.
                        if (index + 1 < BOX_COUNT) {
                            boxes[index + 1].requestFocus();
                        }
                        // Runs on every fill, not only on the last box. Filling an earlier gap
                        // after the others are full therefore also completes the code.
                        checkComplete();
                    }
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the press of delete on an empty box after the first is taken. Returning
                    // false lets every other key through, so deleting a digit inside a box is left
                    // to the box.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].getText().length() == 0 && index > 0) {
                        // Clearing the previous box means one delete both moves back and erases
                        // that digit.
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            box.setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && mListener != null) {
                        mListener.onFocus((EditText) v);
                    }
                }
            });
            boxes[i] = box;
            addView(box);
        }
    }

    public void setMListener(OnInputListener listener) {
        this.mListener = listener;
    }

    /** The box that should take the focus now: the first empty one, or the last when all are full. */
    public EditText getfFocus() {
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                box.requestFocus();
                return box;
            }
        }
        boxes[BOX_COUNT - 1].requestFocus();
        return boxes[BOX_COUNT - 1];
    }

    /** Empties every box and puts the focus back on the first. */
    public void clear() {
        // Each box cleared fires its watcher, but with length 0, so no completion or focus move
        // follows.
        for (int i = BOX_COUNT - 1; i >= 0; i--) {
            boxes[i].setText("");
        }
        boxes[0].requestFocus();
    }

    /**
     * Example: the digits 1 to 6 report "123456". If the third box is empty, it returns without
     * reporting.
     */
    private void checkComplete() {
        StringBuilder code = new StringBuilder();
        for (EditText box : boxes) {
            if (box.getText().length() == 0) {
                return;
            }
            code.append(box.getText());
        }
        if (mListener != null) {
            mListener.onInputComplete(code.toString());
        }
    }
}
