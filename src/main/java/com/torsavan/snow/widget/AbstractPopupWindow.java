package com.torsavan.snow.widget;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Base of the app's popup windows: dims the activity behind them.
 */
public abstract class AbstractPopupWindow {
    protected final Activity activity;

    protected AbstractPopupWindow(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the alpha of the activity's window: below 1 dims it, 1 restores it.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public interface DismissCallbackListener {
        void dismissCallback();
    }
}
