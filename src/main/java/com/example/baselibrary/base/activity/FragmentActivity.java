/*
 * Shows a single fragment directly in the window's content frame, so a subclass needs no layout of
 * its own.
 */
package com.example.baselibrary.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * A screen that is only a host for one fragment (F), which fills the whole window.
 */
public class FragmentActivity<F extends Fragment> extends AppCompatActivity {
    protected Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Shows the fragment in the window, in place of the one shown before. */
    public void showFragment(F fragment) {
        // android.R.id.content is the window's root frame. commitNowAllowingStateLoss applies the
        // change at once, even after state was saved, in which case the change may not be
        // restored.
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitNowAllowingStateLoss();
    }
}
