/*
 * A feedback form whose submit button is enabled only while the entered text is between 10 and 200
 * characters long, inclusive. A TextWatcher re-checks the length after each edit and switches both
 * the button's enabled state and its tint between the accent and gray colors. Tapping submit shows
 * the entered text in a toast.
 */
package com.garberel.dianshang.ui.activity;

import io.reactivex.functions.Consumer;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;

import unnamed.EmptyViewModel;
import unnamed.BaseInputFormBinding;

public class FeedbackActivity extends BaseMActivity<EmptyViewModel, BaseInputFormBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.activity_feedback;
    }

    /**
     * Starts the form with no extras; initView needs no intent data.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, FeedbackActivity.class);
        context.startActivity(starter);
    }

    @Override
    public void initView() {

        setToolBar(mBinding.titleBar.commonTitleTb, mBinding.titleBar.tvTitle);
        setTitleString(getTitle());
        // Starts disabled because the empty field fails the length check, and afterTextChanged
        // only runs once the user edits the text.
        mBinding.submitButton.setEnabled(false);

        MyUtils.viewClicks(mBinding.submitButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reads the field at tap time, so the toast shows the text as it is then.
                String text = mBinding.contentEdit.getText().toString();
                ToastUtils.showToast(mContext,text);
            }
        });
        mBinding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both bounds are inclusive and length counts UTF-16 chars: 9 chars leaves the
                // button gray and disabled, 10 or 200 enable it in the accent color, and 201
                // disables it again.
                if (s.length() >= 10 && s.length() <= 200) {
                    ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    // The tint and the enabled state are set together so the button's color always
                    // matches whether it can be tapped.
                    mBinding.submitButton.setBackgroundTintList(color);
                    mBinding.submitButton.setEnabled(true);
                } else {
                    ColorStateList color = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray));
                    mBinding.submitButton.setBackgroundTintList(color);
                    mBinding.submitButton.setEnabled(false);
                }
            }
        });
    }
}
