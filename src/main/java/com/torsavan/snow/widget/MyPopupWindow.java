package com.torsavan.snow.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A menu shown at the bottom of the screen. view is the inflated layout and pwindow the window
 * that holds it.
 */
public class MyPopupWindow extends AbstractPopupWindow {
    public View view;
    public PopupWindow pwindow;

    public MyPopupWindow(Activity activity) {
        super(activity);
    }

    /**
     * Inflates layoutId and shows it width by height at the bottom of the window that holds
     * parentId, raised by offsetY. callback runs once it shows, dismissCallback when it closes.
     */
    public void inflaterLayoutBottomFileFragMune(int layoutId, int parentId, int width, int height, int offsetY,
                                                  CallbackListener callback, final DismissCallbackListener dismissCallback) {
        view = LayoutInflater.from(activity).inflate(layoutId, null);
        pwindow = new PopupWindow(view, width, height, true);
        pwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pwindow.setOutsideTouchable(true);
        pwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismissCallback.dismissCallback();
            }
        });
        pwindow.showAtLocation((View) activity.findViewById(parentId), Gravity.BOTTOM, 0, offsetY);
        callback.callback();
    }

    public interface CallbackListener {
        void callback();
    }
}
