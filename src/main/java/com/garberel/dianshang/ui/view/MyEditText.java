/*
 * An EditText that tells a listener each time the input method finishes composing text.
 * onCreateInputConnection keeps the base connection in inputConnection and returns a
 * FinishComposingConnection wrapped around it. That wrapper notifies the listener first and then
 * forwards the call. If no base connection was created, the listener still fires, but the call
 * returns false.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

public class MyEditText extends AppCompatEditText {
    public InputConnection inputConnection;
    public OnFinishComposingListener finishComposingListener;
    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
  /**
   * An inner class, so it reads the outer view's listener at call time; a listener set after the
   * connection was created is still used.
   */
  public  class FinishComposingConnection extends InputConnectionWrapper {

        public FinishComposingConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean finishComposingText() {
            if (finishComposingListener!=null){
                finishComposingListener.onComposingFinished();
            }
            if (inputConnection != null) {
                return super.finishComposingText();
            } else {
                return false;
            }
        }
    }

    @Override
    public void clearFocus() {
        super.clearFocus();
    }


    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        inputConnection = super.onCreateInputConnection(outAttrs);
        // mutable=false makes the wrapper reject any later setTarget, so it stays bound to this
        // base connection.
        return new FinishComposingConnection(inputConnection, false); // 使用自定义 InputConnection
    }
    public interface OnFinishComposingListener {
        void onComposingFinished();
    }

    public void setOnFinishComposingListener(OnFinishComposingListener listener) {
        this.finishComposingListener = listener;
    }

}
