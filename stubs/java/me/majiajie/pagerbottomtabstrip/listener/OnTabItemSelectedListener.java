// Stand-in for me.majiajie pager-bottom-tab-strip, which no registry serves: callback for tab selection changes.
package me.majiajie.pagerbottomtabstrip.listener;

/**
 * onRepeat has an empty default body in this stub; in the library it is abstract, so every
 * listener must implement it.
 */
public interface OnTabItemSelectedListener {

    /** Called when the selection moves from {@code old} to {@code index}. */
    void onSelected(int index, int old);

    /** Called when the already selected tab is tapped again. */
    default void onRepeat(int index) {
    }
}
