/*
 * Supplies the list footer's views to BaseLoadMoreView. getRootView inflates
 * layout_load_more_view, and the four getters pick its loading, complete, end and fail children
 * out of the holder. endView remembers the last end view seen, so getLoadEndView sets endText and
 * runs viewCallback only when a new view instance appears. setViewCallback can still run a
 * callback registered later on the end view already shown.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weilai.juanlijihe.R;

/**
 * The footer of the paged lists: a spinner while loading, and at the end a line of text (tv_more,
 * "no more" unless given) that a screen can restyle through setViewCallback.
 */
public class LoadMoreView extends BaseLoadMoreView {
    /**
     * Read only when a new end view is bound; changing it afterwards does not update an end view
     * already shown.
     */
    public String endText;
    public Callback<View> viewCallback;
    public View endView;

    public LoadMoreView() {
        // The no-argument form uses the default end text.
        this("亲，没有更多了～");
    }

    public LoadMoreView(String endText) {
        this.endText = endText;
    }

    /** Hands the end view to the callback now (if it exists) and each time it is bound. */
    public void setViewCallback(Callback<View> viewCallback) {
        this.viewCallback = viewCallback;
        // Both must be present. A null callback removes the hook, and with no end view yet the
        // callback waits for getLoadEndView.
        if (endView != null && viewCallback != null) {
            viewCallback.onResult(endView);
        }
    }

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout parameters and the view is not
        // added to it here.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_load_more_view, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        View view = holder.getView(R.id.load_more_load_end_view);
        // The identity check stops repeated binds of the same footer view from resetting the text
        // or calling the callback again. A different holder's view gets both.
        if (endView != view) {
            endView = view;
            ((TextView) view.findViewById(R.id.tv_more)).setText(endText);
            if (viewCallback != null) {
                viewCallback.onResult(view);
            }
        }
        return view;
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
