package com.example.baselibrary.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the screens: binds the screen's layout, creates its view model (the first type
 * argument) and offers the toolbar and the progress dialog.
 */
public abstract class BaseMActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected VM mViewModel;
    protected B mBinding;
    protected Context mContext;
    private TextView titleView;
    private Toolbar toolbar;
    private ProgressDialog progressDialog;

    public abstract int getContentLayout();

    public abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mBinding = DataBindingUtil.setContentView(this, getContentLayout());
        mBinding.setLifecycleOwner(this);
        mViewModel = createViewModel();
        initView();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType) || !BaseMActivity.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())) {
            type = (type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type).getGenericSuperclass();
        }
        Type vm = ((ParameterizedType) type).getActualTypeArguments()[0];
        Class<VM> vmClass = (Class<VM>) (vm instanceof ParameterizedType ? ((ParameterizedType) vm).getRawType() : vm);
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(vmClass);
    }

    /** The screen's toolbar: its left button goes back; the title view shows setTitleString. */
    public void setToolBar(Toolbar toolbar, TextView titleView) {
        this.titleView = titleView;
        this.toolbar = toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLeftClick(true);
            }
        });
    }

    /** The toolbar's left button; it goes back unless a screen sends it elsewhere. */
    public void MyLeftClick(boolean isClickable) {
        onBackPressed();
    }

    /** The toolbar's back button shows this icon; setToolBar comes first. */
    public void setBackArrow(int resId) {
        if (toolbar != null) {
            toolbar.setNavigationIcon(resId);
        }
    }

    public void setTitleString(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /** Hides the soft keyboard. */
    public void closrKeyboard() {
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void showProgressDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** The view a list shows when it has nothing: an icon and a line of text (tv_more). */
    public View getEmptyView() {
        return getLayoutInflater().inflate(com.example.baselibrary.R.layout.layout_empty_view, null);
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
