/*
 * Delays loadData until the fragment is both resumed and not hidden. It uses onResume for pager
 * pages and for plain adds, and onHiddenChanged for show and hide. Two flags track the loading:
 * one is set before loadData runs and one after it returns. onHide is called on both pause and
 * hide.
 */
package com.example.baselibrary.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.base.activity.BaseViewModel;

/**
 * A fragment that loads its data when it is first shown, not when it is made: a pager resumes
 * only its current page. With isNeedReload it loads again each time it is shown.
 */
public abstract class LazyLoadFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends BaseMFragment<VM, B> {
    /** Log tag: the fragment's class name. */
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set before loadData runs, so a second call during the load does not start another one.
     */
    private boolean loaded;
    /**
     * Set only after loadData returns, so a throw leaves it false while loaded is true.
     */
    private boolean dataLoaded;

    public abstract void loadData();

    public boolean isNeedReload() {
        return false;
    }

    /** Whether loadData has run to its end at least once. */
    public boolean isDataLoaded() {
        return dataLoaded;
    }

    /** The fragment is now the one shown. */
    public void startLoadData() {
        // Passes on the first show; with isNeedReload true it passes on every show.
        if (!loaded || isNeedReload()) {
            loaded = true;
            loadData();
            dataLoaded = true;
        }
    }

    /** The fragment is no longer the one shown (paused or hidden). */
    public void onHide() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden fragment that resumes waits until onHiddenChanged(false).
        if (!isHidden()) {
            startLoadData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onHide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else if (isResumed()) {
            startLoadData();
        }
    }
}
