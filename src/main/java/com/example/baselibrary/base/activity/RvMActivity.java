/*
 * Ties a list screen's adapter to its view model and its RecyclerView. On an XRecyclerView, it
 * also turns pull-to-refresh and load-more into calls to getData with mPage set first.
 * initRecyclerView needs mViewModel, so it belongs in initView or later.
 */
package com.example.baselibrary.base.activity;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhouyou.recyclerview.XRecyclerView;

import unnamed.RecyclerAdapter;

/**
 * Base of the list screens: the screen's adapter (getAdapter) shows the list and is handed to the
 * view model; a refresh asks getData for page 1 again, a load-more for the next page (mPage).
 */
public abstract class RvMActivity<VM extends BaseRvViewModel<T>, B extends ViewDataBinding, T> extends BaseMActivity<VM, B> {
    /**
     * getData reads this to choose the page. A refresh resets it to 1; a load-more raises it
     * before calling getData.
     */
    protected int mPage = 1;

    public abstract RecyclerView.Adapter getAdapter();

    public abstract void getData();

    @SuppressWarnings("unchecked")
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.Adapter adapter = getAdapter();
        // getAdapter must return a RecyclerAdapter of T, or this cast throws ClassCastException.
        mViewModel.setAdapter((RecyclerAdapter<T>) adapter);
        recyclerView.setAdapter(adapter);
        // A plain RecyclerView only shows the list; it gets no refresh or load-more.
        if (recyclerView instanceof XRecyclerView) {
            ((XRecyclerView) recyclerView).setLoadingListener(new XRecyclerView.LoadingListener() {
                @Override
                public void onRefresh() {
                    mPage = 1;
                    getData();
                }

                @Override
                public void onLoadMore() {
                    // The first load-more asks for page 2.
                    mPage++;
                    getData();
                }
            });
        }
    }
}
