/*
 * Shows a scrolling picker over a list of strings, with cancel and OK buttons. The list set
 * through setStringList is given to the picker when the dialog is created, and the starting
 * selection is read from the picker. After that, onScrollFinished keeps mString and mCurIndex in
 * step as the user scrolls. OK closes the dialog and then passes the chosen string and its index
 * to whichever of the two listeners are set.
 */
package com.example.baselibrary.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.example.baselibrary.R;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.MyDialog;
import com.example.baselibrary.view.EasyPickerView;

import java.util.List;

import unnamed.BaseDialogFragment;

public class SelectorStringDialog extends BaseDialogFragment implements EasyPickerView.OnScrollChangedListener {
    public OnClickListener<String> mOnClickListener;
    public OnClickListener<Integer> mOnClickIntegerListener;
    public List<String> mStringList;
    public EasyPickerView mEasyPickerView;
    public String mString;
    public int mCurIndex;

    private void initView(View view) {
        mEasyPickerView = view.findViewById(R.id.select_string);
        mEasyPickerView.setOnScrollChangedListener(this);
        mEasyPickerView.setDataList(mStringList);
        // Reads the picker's starting index so that pressing OK without scrolling still reports a
        // value. The list must be non-empty, because List.get throws otherwise.
        mString = mStringList.get(mEasyPickerView.getCurIndex());
        mCurIndex = mEasyPickerView.getCurIndex();
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mOnClickListener != null) mOnClickListener.listener(mString);
                if (mOnClickIntegerListener != null) mOnClickIntegerListener.listener(mCurIndex);
            }
        });
    }

    @androidx.annotation.NonNull
    @Override
    public Dialog onCreateDialog(@androidx.annotation.Nullable Bundle savedInstanceState) {
        View green = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selector_string, null);
        Dialog dialog = MyDialog.getButtonDialog(getContext(), green);
        initView(green);
        return dialog;
    }

    /**
     * Left empty so that only the index where scrolling settles updates the selection.
     */
    @Override
    public void onScrollChanged(int curIndex) {
    }

    @Override
    public void onScrollFinished(int curIndex) {
        mCurIndex = curIndex;
        // For the list ["a", "b", "c"], stopping at index 2 sets mCurIndex to 2 and mString to
        // "c".
        mString = mStringList.get(curIndex);
    }

    public SelectorStringDialog setOnClickListener(OnClickListener<String> onClickListener) {
        mOnClickListener = onClickListener;
        return this;
    }

    public SelectorStringDialog setStringList(List<String> stringList) {
        mStringList = stringList;
        return this;
    }

    public SelectorStringDialog setmOnClickIntegerListener(OnClickListener<Integer> onClickIntegerListener) {
        mOnClickIntegerListener = onClickIntegerListener;
        return this;
    }
}
