/*
 * Starts the web view screen with a URL extra, and the rules screen.
 */
package com.torsavan.snow.util;

import android.app.Activity;
import android.content.Intent;

import com.torsavan.snow.App;
import com.torsavan.snow.activity.OuterWebViewActivity;
import com.torsavan.snow.activity.RulesSetActivity;

/**
 * Starts the app's screens.
 */
public class IntentManager {
    /**
     * Opens the page at url in the app's web view screen.
     */
    public static void start2OuterWebViewActivity(String url) {
        Intent intent = new Intent(App.getInstance(), OuterWebViewActivity.class);
        intent.putExtra(OuterWebViewActivity.EXTRA_URL, url);
        // Needed because the start comes from the application context, not from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }

    public static void start2RulesSetActivity(Activity activity) {
        // Started from the given activity, so no new-task flag is needed.
        activity.startActivity(new Intent(activity, RulesSetActivity.class));
    }
}
