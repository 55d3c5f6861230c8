package com.torsavan.snow.fragment;

import androidx.fragment.app.Fragment;

import de.greenrobot.event.EventBus;

/**
 * Base of the main tabs. A tab that registered itself with EventBus is unregistered when it is
 * destroyed.
 */
public class BaseFragment extends Fragment {
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
