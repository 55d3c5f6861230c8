/*
 * Shows a short toast with the text through the application context.
 */
package com.torsavan.snow.util;

import android.widget.Toast;

import com.torsavan.snow.App;

public class ToastManager {
    public static void showToast(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
