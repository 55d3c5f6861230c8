/*
 * Shows one of three tab fragments in a shared container and hides the others as the bottom bar is
 * tapped. The fragment array and the tab-view array are kept in the same order, so index i pairs a
 * bar view with its fragment, and every fragment must be added before selectTab shows or hides it.
 */
package com.torsavan.snow;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.torsavan.snow.activity.BaseActivity;
import com.torsavan.snow.fragment.MainIndexFragment;
import com.torsavan.snow.fragment.MainMyFragment;
import com.torsavan.snow.fragment.MainWorksFragment;

/**
 * Main screen: the home, works and my tabs, switched by the bottom bar.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    private Fragment[] fragments;
    private TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fragments = new Fragment[]{MainIndexFragment.newInstance(), MainWorksFragment.newInstance(), MainMyFragment.newInstance()};
        tabs = new TextView[]{findViewById(R.id.tab_index), findViewById(R.id.tab_works), findViewById(R.id.tab_my)};
        // One transaction adds only the fragments that were not restored; commitNow runs it at
        // once, so they are attached before selectTab's own transaction shows or hides them.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // A recreated screen (e.g. after rotation) gets its tabs back from the saved state.
            Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                ft.add(R.id.content_fl, fragments[i], "tab" + i);
            }
            tabs[i].setOnClickListener(this);
        }
        ft.commitNow();
        // Every creation, including a recreation, starts on the first tab.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        // Compares by identity against the three bar views; a view not among them selects nothing.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                ft.show(fragments[i]);
            } else {
                ft.hide(fragments[i]);
            }
        }
        ft.commitNow();
        // Picking the works tab, index 1, refreshes its data after it has been shown.
        if (index == 1) {
            ((MainWorksFragment) fragments[1]).refreshData();
        }
    }
}
