/*
 * Carries no state; each implementer decides what starting and stopping actually do.
 */
package unnamed;

/**
 * A part of a page (a banner, a countdown strip) that runs only while its page is shown: the page
 * calls onStart when it is shown and onStop when it is hidden.
 */
public interface PageLifecycleListener {
    void onStart();

    void onStop();
}
