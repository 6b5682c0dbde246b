/*
 * Fragment that shows the fragment_home_message layout and loads nothing, since its lazy-load hook
 * is empty.
 */
package unnamed;

import android.os.Bundle;

import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.weilai.juanlijihe.R;

public class HomeMessageFragment extends LazyLoadFragment<HomeMessageViewModel, HomeMessageBinding2> {
    /**
     * Attaches an empty Bundle, so the fragment carries no arguments.
     */
    public static HomeMessageFragment newInstance() {
        Bundle args = new Bundle();
        HomeMessageFragment fragment = new HomeMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_home_message;
    }


    @Override
    public void loadData() {

    }

}
