/*
 * Backs the main screen's pager with a replaceable list of fragments. setFragments swaps the list,
 * and refresh must follow for the pager to see the change. During that refresh, getItemPosition
 * gives POSITION_NONE for pages no longer in the list, so the pager drops them. getItemId keys
 * each stored page to its fragment instance, so a page is not matched to a different fragment
 * after a reorder.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main screen's pages, one fragment a tab; only the page shown is resumed, so each tab loads
 * its data when it is first shown.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();

    public MainPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<Fragment> fragments) {
        // The caller's list is copied into this adapter's own list, so later edits to the caller's
        // list do not reach the pager until setFragments is called again.
        this.fragments.clear();
        this.fragments.addAll(fragments);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** Keyed by the fragment, so a page list rebuilt in another order keeps each tab's page. */
    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int position = fragments.indexOf(object);
        // A fragment removed from the list reports POSITION_NONE, so the pager destroys its page
        // on refresh. A fragment still present reports its new index.
        return position < 0 ? POSITION_NONE : position;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
