/*
 * Sets up every fragment in onCreateView: inflate the binding, tie it to the view's lifecycle, and
 * create the view model found by reflection from the subclass's type arguments. Helpers cover the
 * empty-list view, the status bar, the keyboard and a progress dialog. The dialog is made on first
 * use on the activity and dismissed when the view is destroyed. mContext is valid only from
 * onAttach on.
 */
package com.example.baselibrary.base.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.example.baselibrary.R;
import com.example.baselibrary.base.activity.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of the fragments: binds the fragment's layout, creates its view model (the first type
 * argument) and offers the progress dialog and an empty-list view.
 */
public abstract class BaseMFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment {
    protected VM mViewModel;
    protected B mBinding;
    protected Context mContext;
    private ProgressDialog progressDialog;

    public abstract int getContentLayout();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Used later by getEmptyView; it is null before the fragment is attached.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayout(), container, false);
        // The view's lifecycle owner stops binding updates when the view is destroyed, even though
        // the fragment may live on in the back stack.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());
        // Runs on every onCreateView, but the provider keyed to this fragment returns the same
        // instance each time.
        mViewModel = createViewModel();
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Type type = getClass().getGenericSuperclass();
        // Unlike the activity's loop, this one also needs at least two type arguments, so a
        // parameterized ancestor with fewer is climbed past. For Home extends
        // LazyLoadFragment<HomeVM, FragHomeBinding>, the loop stops at once and takes HomeVM.
        while (!(type instanceof ParameterizedType) || !BaseMFragment.class.isAssignableFrom((Class<?>) ((ParameterizedType) type).getRawType())
                || ((ParameterizedType) type).getActualTypeArguments().length < 2) {
            type = (type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type).getGenericSuperclass();
        }
        Type vm = ((ParameterizedType) type).getActualTypeArguments()[0];
        Class<VM> vmClass = (Class<VM>) (vm instanceof ParameterizedType ? ((ParameterizedType) vm).getRawType() : vm);
        // requireActivity throws if the fragment is not attached; during onCreateView it always
        // is.
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(vmClass);
    }

    /** The view a list shows when it has nothing: an icon and a line of text (tv_more). */
    public View getEmptyView() {
        return LayoutInflater.from(mContext).inflate(R.layout.layout_empty_view, null);
    }

    /** Closes the screen that holds this fragment. */
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** Lets the page draw under a transparent status bar (with dark status-bar icons); the page pads its own title. */
    public void setStatusBarTransparent() {
        if (getActivity() == null) {
            return;
        }
        android.view.Window window = getActivity().getWindow();
        // The bar colour set next only takes effect when the window draws its own system bar
        // backgrounds.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE puts the content under the status bar without
        // hiding the bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void showProgressDialog(String message) {
        // A detached or finishing host has no window for the dialog, so the call is dropped.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void showProgressDialog() {
        showProgressDialog("");
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Hides the soft keyboard. */
    public void closrKeyboard() {
        // Null when detached or when nothing has focus; the keyboard is then left alone.
        View focus = getActivity() == null ? null : getActivity().getCurrentFocus();
        if (focus != null) {
            ((android.view.inputmethod.InputMethodManager) focus.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    @Override
    public void onDestroyView() {
        // Closed with the view, so a dialog started by this page does not outlive it.
        dismissProgressDialog();
        super.onDestroyView();
    }
}
