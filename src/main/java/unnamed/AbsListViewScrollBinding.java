/*
 * Binds list scrolling callbacks. setOnScroll installs a single AbsListView.OnScrollListener whose
 * two methods forward to an optional ScrollListener and an optional ScrollStateChangedListener.
 * Because requireAll is false, either listener can arrive as null, so each forwarder checks it
 * before calling. The class annotations pair four list attributes with AbsListView setter names.
 */
package unnamed;

import android.widget.AbsListView;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@MethodBindings(
        value = {
                @MethodBinding(attribute = "android:listSelector", method = "setSelector", type = AbsListView.class),
                @MethodBinding(attribute = "android:scrollingCache", method = "setScrollingCacheEnabled", type = AbsListView.class),
                @MethodBinding(attribute = "android:smoothScrollbar", method = "setSmoothScrollbarEnabled", type = AbsListView.class),
                @MethodBinding(attribute = "android:onMovedToScrapHeap", method = "setRecyclerListener", type = AbsListView.class),
        }
)
public class AbsListViewScrollBinding {


    @AttributeBinding(value = {"android:onScroll", "android:onScrollStateChanged"}, requireAll = false)
    public static void setOnScroll(final AbsListView listView, final ScrollListener scrollListener, final ScrollStateChangedListener stateChanged) {
        // This replaces any scroll listener already set on the view, so a later call wins. Passing
        // two nulls still installs a listener, and that listener does nothing.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (stateChanged != null) {
                    stateChanged.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }


    public interface ScrollListener {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface ScrollStateChangedListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

}
